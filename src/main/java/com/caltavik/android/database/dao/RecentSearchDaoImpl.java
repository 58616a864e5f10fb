/*
 * Keeps recent searches in mt_recent_search, mapping the search column type to an int column and
 * the user type to a string column through two converters. insertRecentSearch writes through an
 * INSERT OR IGNORE adapter, which keeps the existing row on conflict. The REPLACE and delete
 * adapters are handed to the base class instead. getRecentSearches binds the limit and returns an
 * RxRoom Flowable. The Flowable re-reads the newest rows by rowid each time the table changes.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import com.caltavik.android.database.converters.SearchColumnTypeConverter;
import com.caltavik.android.database.converters.UserTypeConverter;
import com.caltavik.android.database.entities.search.RecentSearch;
import com.caltavik.android.database.entities.search.UserType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecentSearchDaoImpl extends GenericDaoImpl<RecentSearch> implements RecentSearchDao {
  /**
   * The shared database handle for insertRecentSearch's transaction and for the Flowable's
   * queries.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * The IGNORE adapter. Only insertRecentSearch uses it.
   */
  private final androidx.room.EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  /**
   * Maps the user type to and from a string, and may produce null, which is stored as NULL.
   */
  private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

  /**
   * Maps the search column type to and from an int, so its column is bound without a null check.
   */
  private final SearchColumnTypeConverter __searchColumnTypeConverter = new SearchColumnTypeConverter();

  public RecentSearchDaoImpl(androidx.room.RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new androidx.room.EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that clashes with a constraint is silently dropped. The existing
        // row then keeps its timestamp and position, and insertRecentSearch does not throw.
        return "INSERT OR IGNORE INTO `mt_recent_search` (`searchColumnType`,`searchQuery`,`timestamp`,`userType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, RecentSearch value) {
        final int _tmp;
        // The converter returns a primitive int, so there is no null branch and bindLong always
        // runs.
        _tmp = __searchColumnTypeConverter.fromSearchColumnType(value.getSearchColumnType());
        stmt.bindLong(1, _tmp);
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        // The timestamp is stored as given. The read query orders by rowid, not by this column.
        stmt.bindLong(3, value.getTimestamp());
        final String _tmp_1;
        _tmp_1 = __userTypeConverter.fromUserType(value.getUserType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // The REPLACE and DELETE adapters serve the GenericDao writes; the rest are created but not kept
    final androidx.room.EntityInsertionAdapter<RecentSearch> __replaceAdapter = new androidx.room.EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // Unlike the IGNORE adapter above, this one replaces a conflicting row with the new
        // values.
        return "INSERT OR REPLACE INTO `mt_recent_search` (`searchColumnType`,`searchQuery`,`timestamp`,`userType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, RecentSearch value) {
        final int _tmp;
        _tmp = __searchColumnTypeConverter.fromSearchColumnType(value.getSearchColumnType());
        stmt.bindLong(1, _tmp);
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        stmt.bindLong(3, value.getTimestamp());
        final String _tmp_1;
        _tmp_1 = __userTypeConverter.fromUserType(value.getUserType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    setGenericAdapters(__replaceAdapter, new androidx.room.EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // Deletes by searchQuery alone. A null query binds NULL and matches no row.
        return "DELETE FROM `mt_recent_search` WHERE `searchQuery` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, RecentSearch value) {
        if (value.getSearchQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchQuery());
        }
      }
    });
    new androidx.room.EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_recent_search` SET `searchColumnType` = ?,`searchQuery` = ?,`timestamp` = ?,`userType` = ? WHERE `searchQuery` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, RecentSearch value) {
        final int _tmp;
        _tmp = __searchColumnTypeConverter.fromSearchColumnType(value.getSearchColumnType());
        stmt.bindLong(1, _tmp);
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        stmt.bindLong(3, value.getTimestamp());
        final String _tmp_1;
        _tmp_1 = __userTypeConverter.fromUserType(value.getUserType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getSearchQuery() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchQuery());
        }
      }
    };
    new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_recent_search";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because both converters are created in fields, not supplied by Room.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The try/finally makes __db.endTransaction() run even if the insert throws. __db.setTransactionSuccessful() is reached only after
   * the insert call returns.
   */
  @Override
  public void insertRecentSearch(RecentSearch recentSearch) {
    // This is Room's guard against calling this blocking insert inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Flowable<List<RecentSearch>> getRecentSearches(int limit) {
    // Newest means highest rowid first, whatever the timestamp says. SQLite treats a negative
    // LIMIT as no limit. For example, limit 3 over five rows with rowids 1 to 5 returns rowids 5,
    // 4 and 3, and limit 0 returns an empty list.
    final String _sql = "SELECT * FROM mt_recent_search ORDER BY rowid DESC LIMIT ? ";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once here, so every re-emission of the Flowable uses the same cap.
    _statement.bindLong(_argIndex, limit);
    // Room watches mt_recent_search, and each insert or delete triggers a fresh capped list for
    // subscribers.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"mt_recent_search"}, new Callable<List<RecentSearch>>() {
      @Override
      public List<RecentSearch> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once for each run. A missing column throws before
          // any row is read.
          final int _cursorIndexOfSearchColumnType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "searchColumnType");
          final int _cursorIndexOfSearchQuery = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearch _item;
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final UserType _tmpUserType;
            final String _tmp;
            // A NULL user type reaches the converter as null, and the converter decides the
            // resulting UserType.
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserType);
            }
            _tmpUserType = __userTypeConverter.toUserType(_tmp);
            // The constructor takes only the query, timestamp and user type, so the column type
            // has to be set afterwards through its setter.
            _item = new RecentSearch(_tmpSearchQuery,_tmpTimestamp,_tmpUserType);
            final int _tmpSearchColumnType;
            // Read as an int to mirror the bindLong write, then turned back into the column type
            // by the same converter.
            _tmpSearchColumnType = _cursor.getInt(_cursorIndexOfSearchColumnType);
            _item.setSearchColumnType(__searchColumnTypeConverter.toSearchColumnType(_tmpSearchColumnType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement bound with the limit serves every re-query, so it is released to the pool
      // only when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
