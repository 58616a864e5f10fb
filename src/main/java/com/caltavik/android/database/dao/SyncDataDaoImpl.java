/*
 * Persists SyncData rows in mt_sync_data, whose delete query addresses a row by its id column. The
 * constructor builds an insert with replace on conflict and a delete-by-id adapter, and passes
 * both to GenericDaoImpl through setGenericAdapters. insertAndReturnIds reuses the same insert
 * inside a transaction of its own. syncStatus is stored as the string produced by
 * SyncStatusConverter.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.caltavik.android.database.converters.SyncStatusConverter;
import com.caltavik.android.database.entities.sync.SyncData;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SyncDataDaoImpl extends GenericDaoImpl<SyncData> implements SyncDataDao {
  /**
   * The adapters are bound to this database, and insertAndReturnIds opens its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert with replace on conflict: on a key clash, the old row's syncStatus and tag are
   * overwritten by the new values.
   */
  private final EntityInsertionAdapter<SyncData> __insertionAdapterOfSyncData;

  /**
   * Turns the syncStatus value into the string stored in the syncStatus column.
   */
  private final SyncStatusConverter __syncStatusConverter = new SyncStatusConverter();

  public SyncDataDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfSyncData = new EntityInsertionAdapter<SyncData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_sync_data` (`id`,`syncStatus`,`tag`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncData entity) {
        // Binds columns 1 to 3 as id, syncStatus and tag, the order of createQuery's column list.
        // bindString needs a non-null string, so each nullable value goes through bindNull
        // instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The converter's output, not the raw status, is null-checked, so any status the converter
        // maps to null is stored as NULL.
        final String _tmp = __syncStatusConverter.toDatabase(entity.getSyncStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTag());
        }
      }
    };
    // These adapters are created but never kept or used.
    new EntityInsertionAdapter<SyncData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_sync_data` (`id`,`syncStatus`,`tag`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __syncStatusConverter.toDatabase(entity.getSyncStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTag());
        }
      }
    };
    setGenericAdapters(__insertionAdapterOfSyncData, new EntityDeletionOrUpdateAdapter<SyncData>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id alone. A SyncData with a null id binds NULL and deletes
        // nothing, since NULL = NULL is not true in SQL.
        return "DELETE FROM `mt_sync_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<SyncData>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_sync_data` SET `id` = ?,`syncStatus` = ?,`tag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SyncData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = __syncStatusConverter.toDatabase(entity.getSyncStatus());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTag());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
      }
    };
  }

  /**
   * Inserts every item with replace on conflict inside one transaction and returns their SQLite
   * row ids in argument order. Any failure ends the transaction without marking success, so none
   * of this call's rows are kept.
   */
  public List<Long> insertAndReturnIds(final SyncData... syncData) {
    // Throws before a transaction is opened if the thread is inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSyncData.insertAndReturnIdsList(syncData);
      // The transaction is marked successful only after the whole batch has been inserted, so the
      // commit in endTransaction covers every row or none.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, because SyncStatusConverter is created directly as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
