package com.caltavik.android.database.dao;

import androidx.room.b1;
import androidx.room.f1.f;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;

import com.caltavik.android.database.entities.content.course.LevelTopic;

import java.util.Collections;
import java.util.List;

/**
 * DAO for mt_level_topic, built on androidx.room. Only the REPLACE insert adapter is kept in a
 * field; insertList and deleteByIds are the only operations implemented here.
 */
public final class LevelTopicDaoImpl implements LevelTopicDao {
  private final t0 database;

  private final h0<LevelTopic> insertionAdapter;

  public LevelTopicDaoImpl(t0 database) {
    this.database = database;
    this.insertionAdapter = new h0<LevelTopic>(database) {
      @Override
      public String d() {
        // INSERT OR REPLACE: a row that conflicts with an existing unique key is deleted and
        // written again, so inserting the same pair twice leaves one row with the newest values.
        return "INSERT OR REPLACE INTO `mt_level_topic` (`levelId`,`topicId`,`displayOrder`,`isLocked`,`syncTime`,`entityId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(j.j.a.f statement, LevelTopic entity) {
        if (entity.getLevelId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getLevelId());
        }
        if (entity.getTopicId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getTopicId());
        }
        statement.M0(3, entity.getDisplayOrder());
        final int _tmp;
        // SQLite has no boolean type, so isLocked is stored as 1 for true and 0 for false.
        _tmp = entity.isLocked() ? 1 : 0;
        statement.M0(4, _tmp);
        statement.M0(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.O1(6);
        } else {
          statement.n(6, entity.getEntityId());
        }
      }
    };
    // The following statements are built but not kept.
    new h0<LevelTopic>(database) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_level_topic` (`levelId`,`topicId`,`displayOrder`,`isLocked`,`syncTime`,`entityId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(j.j.a.f statement, LevelTopic entity) {
        if (entity.getLevelId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getLevelId());
        }
        if (entity.getTopicId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getTopicId());
        }
        statement.M0(3, entity.getDisplayOrder());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        statement.M0(4, _tmp);
        statement.M0(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.O1(6);
        } else {
          statement.n(6, entity.getEntityId());
        }
      }
    };
    new g0<LevelTopic>(database) {
      @Override
      public String d() {
        return "DELETE FROM `mt_level_topic` WHERE `topicId` = ? AND `levelId` = ?";
      }

      @Override
      public void g(j.j.a.f statement, LevelTopic entity) {
        if (entity.getTopicId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getTopicId());
        }
        if (entity.getLevelId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getLevelId());
        }
      }
    };
    new g0<LevelTopic>(database) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_level_topic` SET `levelId` = ?,`topicId` = ?,`displayOrder` = ?,`isLocked` = ?,`syncTime` = ?,`entityId` = ? WHERE `topicId` = ? AND `levelId` = ?";
      }

      @Override
      public void g(j.j.a.f statement, LevelTopic entity) {
        if (entity.getLevelId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getLevelId());
        }
        if (entity.getTopicId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getTopicId());
        }
        statement.M0(3, entity.getDisplayOrder());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        statement.M0(4, _tmp);
        statement.M0(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.O1(6);
        } else {
          statement.n(6, entity.getEntityId());
        }
        if (entity.getTopicId() == null) {
          statement.O1(7);
        } else {
          statement.n(7, entity.getTopicId());
        }
        if (entity.getLevelId() == null) {
          statement.O1(8);
        } else {
          statement.n(8, entity.getLevelId());
        }
      }
    };
    new b1(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_level_topic";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertList(List<? extends LevelTopic> items) {
    this.database.b();
    this.database.c();
    try {
      List<Long> _result = this.insertionAdapter.l(items);
      this.database.C();
      return _result;
    } finally {
      // h() sits in finally so it runs even if insertion throws. C() is reached only when l()
      // returns normally.
      this.database.h();
    }
  }

  @Override
  public void deleteByIds(List<String> ids) {
    this.database.b();
    StringBuilder _stringBuilder = f.b();
    _stringBuilder.append("DELETE FROM mt_level_topic WHERE levelId IN (");
    final int _inputSize = ids.size();
    // The placeholder count comes from ids.size() before any binding, and the loop below sets
    // indexes 1 to size. For example, three ids give three placeholders set at 1, 2 and 3. The
    // list must not change in between.
    f.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final j.j.a.f _stmt = this.database.e(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.O1(_argIndex);
      } else {
        _stmt.n(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is built and its arguments set before c(); only W() and C() run inside the
    // try.
    this.database.c();
    try {
      _stmt.W();
      this.database.C();
    } finally {
      this.database.h();
    }
  }
}
