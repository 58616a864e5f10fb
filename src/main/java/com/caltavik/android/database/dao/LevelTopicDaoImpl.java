/*
 * Writes and deletes mt_level_topic rows through Room's SQLite layer. The constructor builds an
 * INSERT OR REPLACE adapter and keeps it for insertList. It passes that adapter, together with a
 * delete adapter keyed on topicId and levelId, to the base class through setGenericAdapters.
 * insertList and deleteByIds each first check that they are not inside a suspending transaction.
 * Each then runs its statement inside one database transaction and commits only if the statement
 * finishes without throwing.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.caltavik.android.database.entities.content.course.LevelTopic;

import java.util.Collections;
import java.util.List;

public final class LevelTopicDaoImpl extends GenericDaoImpl<LevelTopic> implements LevelTopicDao {
  /**
   * Opens transactions and compiles the delete statement built at run time; the same instance is
   * also handed to the base class.
   */
  private final RoomDatabase database;

  /**
   * Replacing insert: a row that collides on a uniqueness constraint of mt_level_topic replaces
   * the existing row instead of failing.
   */
  private final EntityInsertionAdapter<LevelTopic> insertionAdapter;

  public LevelTopicDaoImpl(RoomDatabase database) {
    super(database);
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LevelTopic>(database) {
      @Override
      public String createQuery() {
        // The six placeholders are filled by position in bind below, so the column order here and
        // the index order there must stay in step.
        return "INSERT OR REPLACE INTO `mt_level_topic` (`levelId`,`topicId`,`displayOrder`,`isLocked`,`syncTime`,`entityId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LevelTopic entity) {
        if (entity.getLevelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLevelId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicId());
        }
        statement.bindLong(3, entity.getDisplayOrder());
        final int _tmp;
        // isLocked is stored as an integer column, 1 for true and 0 for false.
        _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEntityId());
        }
      }
    };
    // The following statements are built but not kept.
    new EntityInsertionAdapter<LevelTopic>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_level_topic` (`levelId`,`topicId`,`displayOrder`,`isLocked`,`syncTime`,`entityId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LevelTopic entity) {
        if (entity.getLevelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLevelId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicId());
        }
        statement.bindLong(3, entity.getDisplayOrder());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEntityId());
        }
      }
    };
    // The delete adapter binds topicId to the first placeholder and levelId to the second,
    // matching the WHERE order. A null key binds NULL, which equals nothing in SQL, so such an
    // entity deletes no row.
    setGenericAdapters(insertionAdapter, new EntityDeletionOrUpdateAdapter<LevelTopic>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_level_topic` WHERE `topicId` = ? AND `levelId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LevelTopic entity) {
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLevelId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<LevelTopic>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_level_topic` SET `levelId` = ?,`topicId` = ?,`displayOrder` = ?,`isLocked` = ?,`syncTime` = ?,`entityId` = ? WHERE `topicId` = ? AND `levelId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LevelTopic entity) {
        if (entity.getLevelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLevelId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicId());
        }
        statement.bindLong(3, entity.getDisplayOrder());
        final int _tmp;
        _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEntityId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTopicId());
        }
        if (entity.getLevelId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLevelId());
        }
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_level_topic";
        return _query;
      }
    };
  }

  /**
   * Reports no type converters, because every column bound here is a string, a long, or a boolean
   * written as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The whole batch runs in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the call. The returned list holds one row
   * id per item in input order, so three items give three ids.
   */
  @Override
  public List<Long> insertList(List<? extends LevelTopic> items) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(items);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * The given ids are matched against levelId, not topicId, so every topic row under each listed
   * level is removed. For ["L1","L2"] the SQL becomes DELETE FROM mt_level_topic WHERE levelId IN
   * (?,?), with "L1" bound at index 1 and "L2" at index 2. A null list throws at ids.size().
   */
  @Override
  public void deleteByIds(List<String> ids) {
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM mt_level_topic WHERE levelId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which never matches under IN, so it removes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // All bindings are set before the transaction opens; the delete commits only when
    // executeUpdateDelete returns normally.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
