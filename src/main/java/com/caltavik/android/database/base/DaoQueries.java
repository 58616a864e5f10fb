/*
 * Runs raw SQL for the DAOs through Room's own query path. queryStrings reads column 0 of every
 * row, and singleStrings defers that same query until subscription. execute runs one write
 * statement inside a transaction and returns its changed-row count. Every path binds args with
 * bind, so the array order must follow the placeholder order in the SQL.
 */
package com.caltavik.android.database.base;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Small queries shared by the DAO implementations: a list of the first column's texts, and one
 * write statement in a transaction. Arguments are bound in order: null as NULL, numbers and
 * booleans as integers, anything else as text.
 */
public final class DaoQueries {
  private DaoQueries() {
  }

  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (IOException ignored) {
    }
  }

  /**
   * Placeholders are 1-based and filled in array order. Number is tested before Boolean, and
   * longValue drops any fraction. For example, args ("a", 2.7, true, null) bind as the text "a",
   * then 2, then 1, then NULL.
   */
  private static void bind(SupportSQLiteProgram stmt, Object[] args) {
    int _argIndex = 1;
    for (Object _arg : args) {
      if (_arg == null) {
        stmt.bindNull(_argIndex);
      } else if (_arg instanceof Number) {
        stmt.bindLong(_argIndex, ((Number) _arg).longValue());
      } else if (_arg instanceof Boolean) {
        stmt.bindLong(_argIndex, ((Boolean) _arg) ? 1 : 0);
      } else {
        stmt.bindString(_argIndex, _arg.toString());
      }
      _argIndex ++;
    }
  }

  public static List<String> queryStrings(RoomDatabase db, String sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A NULL in the first column stays a null entry rather than being skipped, so the list has
        // one element per row.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's shared pool, so it must not be used after
      // this point.
      _statement.release();
    }
  }

  public static Single<List<String>> singleStrings(final RoomDatabase db, final String sql, final Object... args) {
    return RxRoom.createSingle(() -> queryStrings(db, sql, args));
  }

  public static int execute(RoomDatabase db, String sql, Object... args) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = db.compileStatement(sql);
    bind(_stmt, args);
    db.beginTransaction();
    try {
      // The statement was compiled before the transaction opened. If this call throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the change back.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      closeStatement(_stmt);
    }
  }
}
