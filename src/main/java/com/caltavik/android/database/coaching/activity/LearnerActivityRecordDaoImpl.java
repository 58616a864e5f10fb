/*
 * Persists LearnerActivityRecord objects in mt_coaching_mission_activity_record, with seven
 * columns from id through draftOrder. The constructor builds an insert-or-replace adapter, which
 * it stores in a field, and a delete adapter that finds a row by id together with sessionNo. It
 * registers both with GenericDaoImpl via setGenericAdapters. insertAndReturnIds runs the stored
 * adapter over a whole batch inside one transaction, so either every record is written or none is.
 */
package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.caltavik.android.database.entities.coaching.activities.LearnerActivityRecord;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerActivityRecordDaoImpl extends GenericDaoImpl<LearnerActivityRecord> implements LearnerActivityRecordDao {
  // Database shared with the base class; used here only to wrap batch inserts in a transaction.
  private final RoomDatabase __db;

  // Insert-or-replace adapter, used both by the base class and by insertAndReturnIds.
  private final EntityInsertionAdapter<LearnerActivityRecord> __insertionAdapterOfLearnerActivityRecord;

  public LearnerActivityRecordDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // A record that clashes with an existing row on a uniqueness constraint replaces that row
    // rather than failing, so saving the record again overwrites it instead of raising an error.
    this.__insertionAdapterOfLearnerActivityRecord = new EntityInsertionAdapter<LearnerActivityRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_coaching_mission_activity_record` (`id`,`userId`,`entityId`,`entityVersion`,`sessionNo`,`duration`,`draftOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          LearnerActivityRecord value) {
        // Placeholder numbers follow the column list; the string columns fall back to SQL NULL
        // when their value is absent.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEntityId());
        }
        // entityVersion is null-checked and then bound as a long, so a missing version is stored
        // as NULL rather than zero.
        if (value.getEntityVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getEntityVersion());
        }
        // sessionNo, duration and draftOrder are bound with no null branch, so these three columns
        // always receive a number.
        statement.bindLong(5, value.getSessionNo());
        statement.bindLong(6, value.getDuration());
        statement.bindLong(7, value.getDraftOrder());
      }
    };
    new EntityInsertionAdapter<LearnerActivityRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_coaching_mission_activity_record` (`id`,`userId`,`entityId`,`entityVersion`,`sessionNo`,`duration`,`draftOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          LearnerActivityRecord value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEntityId());
        }
        if (value.getEntityVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getEntityVersion());
        }
        statement.bindLong(5, value.getSessionNo());
        statement.bindLong(6, value.getDuration());
        statement.bindLong(7, value.getDraftOrder());
      }
    };
    // Deletion matches id and sessionNo together: deleting record r1 with sessionNo 2 removes only
    // that session's row and leaves r1's row for sessionNo 1 in place. A null id matches nothing,
    // because `= NULL` is never true.
    setGenericAdapters(__insertionAdapterOfLearnerActivityRecord, new EntityDeletionOrUpdateAdapter<LearnerActivityRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_coaching_mission_activity_record` WHERE `id` = ? AND `sessionNo` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          LearnerActivityRecord value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // sessionNo is bound without a null check, in second position to match the WHERE clause.
        statement.bindLong(2, value.getSessionNo());
      }
    });
    new EntityDeletionOrUpdateAdapter<LearnerActivityRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_coaching_mission_activity_record` SET `id` = ?,`userId` = ?,`entityId` = ?,`entityVersion` = ?,`sessionNo` = ?,`duration` = ?,`draftOrder` = ? WHERE `id` = ? AND `sessionNo` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          LearnerActivityRecord value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getEntityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEntityId());
        }
        if (value.getEntityVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getEntityVersion());
        }
        statement.bindLong(5, value.getSessionNo());
        statement.bindLong(6, value.getDuration());
        statement.bindLong(7, value.getDraftOrder());
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getId());
        }
        statement.bindLong(9, value.getSessionNo());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM mt_coaching_mission_activity_record";
        return query;
      }
    };
  }

  // No type converters are declared; every column is bound directly as a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns one row id per record in argument order; a call with no records returns an empty list.
  public List<Long> insertAndReturnIds(final LearnerActivityRecord... args) {
    // Room guard that throws if this runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // On any exception setTransactionSuccessful is skipped, so endTransaction in the finally block
    // rolls back the whole batch.
    try {
      final List<Long> _result = __insertionAdapterOfLearnerActivityRecord.insertAndReturnIdsList(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
