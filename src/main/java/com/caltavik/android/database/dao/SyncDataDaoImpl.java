package com.caltavik.android.database.dao;

import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;

import com.caltavik.android.database.converters.SyncStatusConverter;
import com.caltavik.android.database.entities.sync.SyncData;

import j.j.a.f;

import java.util.Collections;
import java.util.List;

/**
 * Writes SyncData into mt_sync_data. The only operation implemented here is insertAndReturnIds.
 */
@SuppressWarnings("unchecked")
public final class SyncDataDaoImpl implements SyncDataDao {
  private final t0 __db;

  /**
   * INSERT OR REPLACE: under SQLite, a row that clashes on a unique key is deleted and rewritten,
   * so the new syncStatus and tag win instead of the insert failing.
   */
  private final h0<SyncData> __insertionAdapterOfSyncData;

  /**
   * syncStatus is stored as this converter's string in column 2.
   */
  private final SyncStatusConverter __syncStatusConverter = new SyncStatusConverter();

  public SyncDataDaoImpl(t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncData = new h0<SyncData>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `mt_sync_data` (`id`,`syncStatus`,`tag`) VALUES (?,?,?)";
      }

      @Override
      public void g(f statement, SyncData entity) {
        // Bind indexes follow the column list in d(): 1 id, 2 syncStatus, 3 tag.
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
        final String _tmp = __syncStatusConverter.toDatabase(entity.getSyncStatus());
        if (_tmp == null) {
          statement.O1(2);
        } else {
          statement.n(2, _tmp);
        }
        if (entity.getTag() == null) {
          statement.O1(3);
        } else {
          statement.n(3, entity.getTag());
        }
      }
    };
    // These adapters are created but never kept or used.
    new h0<SyncData>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_sync_data` (`id`,`syncStatus`,`tag`) VALUES (?,?,?)";
      }

      @Override
      public void g(f statement, SyncData entity) {
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
        final String _tmp = __syncStatusConverter.toDatabase(entity.getSyncStatus());
        if (_tmp == null) {
          statement.O1(2);
        } else {
          statement.n(2, _tmp);
        }
        if (entity.getTag() == null) {
          statement.O1(3);
        } else {
          statement.n(3, entity.getTag());
        }
      }
    };
    new g0<SyncData>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_sync_data` WHERE `id` = ?";
      }

      @Override
      public void g(f statement, SyncData entity) {
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
      }
    };
    new g0<SyncData>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_sync_data` SET `id` = ?,`syncStatus` = ?,`tag` = ? WHERE `id` = ?";
      }

      @Override
      public void g(f statement, SyncData entity) {
        if (entity.getId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getId());
        }
        final String _tmp = __syncStatusConverter.toDatabase(entity.getSyncStatus());
        if (_tmp == null) {
          statement.O1(2);
        } else {
          statement.n(2, _tmp);
        }
        if (entity.getTag() == null) {
          statement.O1(3);
        } else {
          statement.n(3, entity.getTag());
        }
        if (entity.getId() == null) {
          statement.O1(4);
        } else {
          statement.n(4, entity.getId());
        }
      }
    };
  }

  @Override
  public List<Long> insertAndReturnIds(final SyncData... syncData) {
    // C() is reached only when m() returns normally. h() in finally runs on every path, including
    // when m() throws.
    __db.b();
    __db.c();
    try {
      List<Long> _result = __insertionAdapterOfSyncData.m(syncData);
      __db.C();
      return _result;
    } finally {
      __db.h();
    }
  }

  /**
   * Returns an empty list; the sync status converter is created as a field here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
