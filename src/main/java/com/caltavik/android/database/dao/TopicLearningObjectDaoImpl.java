/*
 * Implements TopicLearningObjectDao over Room for the mt_topic_learning_object table, whose rows
 * pair a topicId with a contentId and carry a locked flag, a sync time and an entityId. The
 * constructor hands a REPLACE inserter and a delete adapter keyed on topicId and contentId to
 * GenericDaoImpl. It also keeps the inserter and one shared statement for stale-row removal.
 * insertList writes a batch in one transaction, and deleteByLevelAndTopic removes the rows of one
 * entityId whose syncTime is older than a given cutoff.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.caltavik.android.database.entities.content.course.TopicLearningObject;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TopicLearningObjectDaoImpl extends GenericDaoImpl<TopicLearningObject> implements TopicLearningObjectDao {
  /**
   * Database handle used to check the transaction state and to wrap both public writes in
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE-mode inserter, kept so insertList can call it directly inside its own transaction.
   */
  private final EntityInsertionAdapter<TopicLearningObject> __insertionAdapterOfTopicLearningObject;

  /**
   * Reusable prepared delete; each call acquires it, and it must be released afterwards so the
   * next call can acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteStale;

  public TopicLearningObjectDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // With OR REPLACE, a row that breaks a uniqueness constraint overwrites the existing one, so
    // rows fetched again update in place instead of failing.
    this.__insertionAdapterOfTopicLearningObject = new EntityInsertionAdapter<TopicLearningObject>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder numbers in bind: 1 topicId, 2 contentId, 3
        // lockedState, 4 syncTime, 5 entityId.
        return "INSERT OR REPLACE INTO `mt_topic_learning_object` (`topicId`,`contentId`,`lockedState`,`syncTime`,`entityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicLearningObject entity) {
        // Nullable string columns are bound as SQL NULL because bindString rejects null.
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentId());
        }
        // SQLite has no boolean type, so the locked flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.getLockedState() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // syncTime is bound with bindLong and no null check, so each row written here gets a
        // numeric sync time.
        statement.bindLong(4, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEntityId());
        }
      }
    };
    // The following adapters and statements are created but not kept.
    new EntityInsertionAdapter<TopicLearningObject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_topic_learning_object` (`topicId`,`contentId`,`lockedState`,`syncTime`,`entityId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicLearningObject entity) {
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentId());
        }
        final int _tmp = entity.getLockedState() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEntityId());
        }
      }
    };
    setGenericAdapters(__insertionAdapterOfTopicLearningObject, new EntityDeletionOrUpdateAdapter<TopicLearningObject>(__db) {
      @Override
      public String createQuery() {
        // The delete matches only topicId and contentId, so lockedState, syncTime and entityId do
        // not affect which row is removed.
        return "DELETE FROM `mt_topic_learning_object` WHERE `topicId` = ? AND `contentId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicLearningObject entity) {
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<TopicLearningObject>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_topic_learning_object` SET `topicId` = ?,`contentId` = ?,`lockedState` = ?,`syncTime` = ?,`entityId` = ? WHERE `topicId` = ? AND `contentId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TopicLearningObject entity) {
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentId());
        }
        final int _tmp = entity.getLockedState() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getSyncTime());
        if (entity.getEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEntityId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTopicId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContentId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_topic_learning_object";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The strict less-than keeps rows stamped exactly at the cutoff: with a cutoff of 100, a
        // row with syncTime 99 is deleted and one with 100 stays.
        final String _query = "DELETE FROM mt_topic_learning_object WHERE entityId = ? AND syncTime <?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_topic_learning_object SET lockedState = 1 WHERE topicId = ? AND contentId = ? ";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertList(final List<? extends TopicLearningObject> entities) {
    // Room throws if this is called inside a suspending transaction; the batch then commits as a
    // whole or, on an exception, rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity in input order; an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfTopicLearningObject.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLevelAndTopic(final long syncTime, final String entityId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins; acquiring it
    // without a later release would leave it unavailable.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStale.acquire();
    // A null entityId binds NULL, and entityId = NULL is never true in SQL, so nothing is deleted
    // in that case.
    if (entityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, entityId);
    }
    _stmt.bindLong(2, syncTime);
    // The delete runs in its own transaction, and the count of removed rows that
    // executeUpdateDelete returns is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so a failed delete still gives the statement back for the next call.
      __preparedStmtOfDeleteStale.release(_stmt);
    }
  }

  /**
   * Returns an empty list of converter classes, since the boolean is mapped inline and the other
   * columns are strings or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
