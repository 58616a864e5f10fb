package com.caltavik.android.database.dao;

import androidx.room.b1;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;
import com.caltavik.android.database.entities.content.course.TopicLearningObject;
import j.j.a.f;

import java.util.Collections;
import java.util.List;

/**
 * Holds TopicLearningObject rows in mt_topic_learning_object. Only the replace-insert and the
 * stale-row delete are used by the methods below.
 */
public final class TopicLearningObjectDaoImpl implements TopicLearningObjectDao {
  private final t0 __db;

  private final h0<TopicLearningObject> __insertionAdapterOfTopicLearningObject;

  private final b1 __preparedStmtOfDeleteStale;

  public TopicLearningObjectDaoImpl(final t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicLearningObject = new h0<TopicLearningObject>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, a row that conflicts with an existing one replaces it instead of
        // failing the insert, so writing the same data again refreshes the row.
        return "INSERT OR REPLACE INTO `mt_topic_learning_object` (`topicId`,`contentId`,`lockedState`,`syncTime`,`entityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(final f statement, final TopicLearningObject entity) {
        if (entity.getTopicId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getContentId());
        }
        // lockedState is stored as an integer, 1 for true and 0 for false.
        final int _tmp = entity.getLockedState() ? 1 : 0;
        statement.M0(3, _tmp);
        statement.M0(4, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.O1(5);
        } else {
          statement.n(5, entity.getEntityId());
        }
      }
    };
    // The following adapters and statements are created but not kept.
    new h0<TopicLearningObject>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_topic_learning_object` (`topicId`,`contentId`,`lockedState`,`syncTime`,`entityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(final f statement, final TopicLearningObject entity) {
        if (entity.getTopicId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getContentId());
        }
        final int _tmp = entity.getLockedState() ? 1 : 0;
        statement.M0(3, _tmp);
        statement.M0(4, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.O1(5);
        } else {
          statement.n(5, entity.getEntityId());
        }
      }
    };
    new g0<TopicLearningObject>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_topic_learning_object` WHERE `topicId` = ? AND `contentId` = ?";
      }

      @Override
      public void g(final f statement, final TopicLearningObject entity) {
        if (entity.getTopicId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getContentId());
        }
      }
    };
    new g0<TopicLearningObject>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_topic_learning_object` SET `topicId` = ?,`contentId` = ?,`lockedState` = ?,`syncTime` = ?,`entityId` = ? WHERE `topicId` = ? AND `contentId` = ?";
      }

      @Override
      public void g(final f statement, final TopicLearningObject entity) {
        if (entity.getTopicId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.O1(2);
        } else {
          statement.n(2, entity.getContentId());
        }
        final int _tmp = entity.getLockedState() ? 1 : 0;
        statement.M0(3, _tmp);
        statement.M0(4, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.O1(5);
        } else {
          statement.n(5, entity.getEntityId());
        }
        if (entity.getTopicId() == null) {
          statement.O1(6);
        } else {
          statement.n(6, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.O1(7);
        } else {
          statement.n(7, entity.getContentId());
        }
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_topic_learning_object";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStale = new b1(__db) {
      @Override
      public String d() {
        // Deletes only rows of one entityId whose syncTime is strictly older than the bound time.
        // With a time of 100, a row at 99 goes and a row at 100 stays.
        final String _query = "DELETE FROM mt_topic_learning_object WHERE entityId = ? AND syncTime <?";
        return _query;
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_topic_learning_object SET lockedState = 1 WHERE topicId = ? AND contentId = ? ";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertList(final List<? extends TopicLearningObject> entities) {
    __db.b();
    __db.c();
    try {
      final List<Long> _result = __insertionAdapterOfTopicLearningObject.l(entities);
      __db.C();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteByLevelAndTopic(final long syncTime, final String entityId) {
    __db.b();
    final f _stmt = __preparedStmtOfDeleteStale.a();
    if (entityId == null) {
      _stmt.O1(1);
    } else {
      _stmt.n(1, entityId);
    }
    _stmt.M0(2, syncTime);
    __db.c();
    try {
      _stmt.W();
      __db.C();
    } finally {
      __db.h();
      // f(_stmt) sits in finally so it runs after h() even when W() throws.
      __preparedStmtOfDeleteStale.f(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
