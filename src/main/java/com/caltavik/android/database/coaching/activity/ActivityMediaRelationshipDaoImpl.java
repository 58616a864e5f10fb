/*
 * Maps ActivityMediaRelationship objects, each pairing a mediaId with an activityRecordId, onto
 * the mt_activity_media_relationship table. The constructor builds statement adapters against the
 * given RoomDatabase. It hands an insert-or-replace adapter and a delete adapter keyed on both ids
 * to GenericDaoImpl through setGenericAdapters, and also keeps the insert adapter in a field.
 * insertAndReturnIds reuses that same adapter inside a transaction, so a batch insert is
 * all-or-nothing.
 */
package com.caltavik.android.database.coaching.activity;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.caltavik.android.database.entities.coaching.activities.ActivityMediaRelationship;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityMediaRelationshipDaoImpl extends GenericDaoImpl<ActivityMediaRelationship> implements ActivityMediaRelationshipDao {
  // Same database handed to the base class; kept here so insertAndReturnIds can open and close its
  // own transaction.
  private final RoomDatabase __db;

  // Insert-or-replace adapter, shared between the generic operations of the base class and
  // insertAndReturnIds.
  private final EntityInsertionAdapter<ActivityMediaRelationship> __insertionAdapterOfActivityMediaRelationship;

  public ActivityMediaRelationshipDaoImpl(final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    // With OR REPLACE, a new row that clashes with a uniqueness constraint on the table removes
    // the old row instead of raising an error.
    this.__insertionAdapterOfActivityMediaRelationship = new EntityInsertionAdapter<ActivityMediaRelationship>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_activity_media_relationship` (`mediaId`,`activityRecordId`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          ActivityMediaRelationship value) {
        // Placeholders follow the column list, mediaId first and then activityRecordId; a null id
        // is bound as SQL NULL because bindString does not take null.
        if (value.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMediaId());
        }
        if (value.getActivityRecordId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getActivityRecordId());
        }
      }
    };
    new EntityInsertionAdapter<ActivityMediaRelationship>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_activity_media_relationship` (`mediaId`,`activityRecordId`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          ActivityMediaRelationship value) {
        if (value.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMediaId());
        }
        if (value.getActivityRecordId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getActivityRecordId());
        }
      }
    };
    // The delete adapter matches on both ids, and its WHERE clause lists activityRecordId first,
    // so the binding order is the reverse of the insert. Since `= NULL` is never true in SQL, an
    // entity with either id null deletes nothing.
    setGenericAdapters(__insertionAdapterOfActivityMediaRelationship, new EntityDeletionOrUpdateAdapter<ActivityMediaRelationship>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_activity_media_relationship` WHERE `activityRecordId` = ? AND `mediaId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          ActivityMediaRelationship value) {
        if (value.getActivityRecordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getActivityRecordId());
        }
        if (value.getMediaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMediaId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<ActivityMediaRelationship>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_activity_media_relationship` SET `mediaId` = ?,`activityRecordId` = ? WHERE `activityRecordId` = ? AND `mediaId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement,
          ActivityMediaRelationship value) {
        if (value.getMediaId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMediaId());
        }
        if (value.getActivityRecordId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getActivityRecordId());
        }
        if (value.getActivityRecordId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getActivityRecordId());
        }
        if (value.getMediaId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMediaId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM mt_activity_media_relationship";
        return query;
      }
    };
  }

  // Both columns are plain strings, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row ids of the inserted rows, one per argument in argument order; a call with no
  // arguments gives an empty list. Example: two relationships yield a list of two ids.
  public List<Long> insertAndReturnIds(final ActivityMediaRelationship... args) {
    // Room check that fails fast if this is called while a suspending transaction is active on
    // this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If any insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back every row of the batch.
    try {
      final List<Long> _result = __insertionAdapterOfActivityMediaRelationship.insertAndReturnIdsList(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
