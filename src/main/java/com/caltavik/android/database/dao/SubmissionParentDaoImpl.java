package com.caltavik.android.database.dao;

import android.database.Cursor;

import androidx.room.b1;
import androidx.room.f1.b;
import androidx.room.f1.c;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;
import androidx.room.w0;
import androidx.room.y0;

import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.SubmissionStateConverter;
import com.caltavik.android.database.entities.mission.SubmissionParent;
import com.caltavik.android.database.enums.SubmissionState;

import j.j.a.f;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps SubmissionParent rows of mt_submission_parent, which the updates and the query address by
 * the pair (entityId, sessionNumber). The type and session arguments below are both bound to
 * sessionNumber.
 */
@SuppressWarnings("unchecked")
public final class SubmissionParentDaoImpl implements SubmissionParentDao {
  private final t0 __db;

  /**
   * INSERT OR REPLACE: under SQLite, a row that clashes on a unique key is deleted and the new
   * values are written, so state and createdAt are overwritten. Used by insertAndReturnIds.
   */
  private final h0<SubmissionParent> __insertionAdapterOfSubmissionParent;

  /**
   * Same column binding as the adapter above, but INSERT OR IGNORE: a clashing row is kept
   * unchanged and the new one is dropped without error. Used by insertOrIgnoreCompletable.
   */
  private final h0<SubmissionParent> __insertionAdapterOfSubmissionParent_1;

  /**
   * Matches on entityId alone, so it removes the rows for every sessionNumber of that entity.
   */
  private final b1 __preparedStmtOfDeleteByEntityId;

  /**
   * Binds state, entityId and sessionNumber in that order. Shared by updateSubmissionStateOf and
   * setSubmissionStateWithType.
   */
  private final b1 __preparedStmtOfUpdateSessionState;

  /**
   * Matches on entityId only, so one call sets the same state on every session row of that entity.
   */
  private final b1 __preparedStmtOfUpdateEntityState;

  /**
   * One converter instance serves every adapter and query in this class, in both directions:
   * toDatabase when binding and fromDatabase when reading.
   */
  private final SubmissionStateConverter __submissionStateConverter = new SubmissionStateConverter();

  /**
   * createdAt is stored through a Long: fromDate when binding and toDate when reading back.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public SubmissionParentDaoImpl(t0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionParent = new h0<SubmissionParent>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `mt_submission_parent` (`entityId`,`sessionNumber`,`state`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(f statement, SubmissionParent entity) {
        // Parameter indexes are 1-based and follow the column list in d(): 1 entityId, 2
        // sessionNumber, 3 state, 4 createdAt.
        if (entity.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getEntityId());
        }
        statement.M0(2, entity.getSessionNumber());
        final String _tmp = __submissionStateConverter.toDatabase(entity.getState());
        if (_tmp == null) {
          statement.O1(3);
        } else {
          statement.n(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.O1(4);
        } else {
          statement.M0(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfSubmissionParent_1 = new h0<SubmissionParent>(__db) {
      @Override
      public String d() {
        return "INSERT OR IGNORE INTO `mt_submission_parent` (`entityId`,`sessionNumber`,`state`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(f statement, SubmissionParent entity) {
        if (entity.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getEntityId());
        }
        statement.M0(2, entity.getSessionNumber());
        final String _tmp = __submissionStateConverter.toDatabase(entity.getState());
        if (_tmp == null) {
          statement.O1(3);
        } else {
          statement.n(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.O1(4);
        } else {
          statement.M0(4, _tmp_1);
        }
      }
    };
    // These adapters and the statement below are created but never kept or used.
    new g0<SubmissionParent>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `mt_submission_parent` WHERE `entityId` = ? AND `sessionNumber` = ?";
      }

      @Override
      public void g(f statement, SubmissionParent entity) {
        if (entity.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getEntityId());
        }
        statement.M0(2, entity.getSessionNumber());
      }
    };
    new g0<SubmissionParent>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `mt_submission_parent` SET `entityId` = ?,`sessionNumber` = ?,`state` = ?,`createdAt` = ? WHERE `entityId` = ? AND `sessionNumber` = ?";
      }

      @Override
      public void g(f statement, SubmissionParent entity) {
        if (entity.getEntityId() == null) {
          statement.O1(1);
        } else {
          statement.n(1, entity.getEntityId());
        }
        statement.M0(2, entity.getSessionNumber());
        final String _tmp = __submissionStateConverter.toDatabase(entity.getState());
        if (_tmp == null) {
          statement.O1(3);
        } else {
          statement.n(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.O1(4);
        } else {
          statement.M0(4, _tmp_1);
        }
        if (entity.getEntityId() == null) {
          statement.O1(5);
        } else {
          statement.n(5, entity.getEntityId());
        }
        statement.M0(6, entity.getSessionNumber());
      }
    };
    new b1(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_submission_parent";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEntityId = new b1(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mt_submission_parent WHERE entityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSessionState = new b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_submission_parent SET state = ? WHERE entityId = ?  AND sessionNumber = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntityState = new b1(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE mt_submission_parent SET state = ? WHERE entityId = ?   ";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAndReturnIds(final SubmissionParent... submissionParents) {
    // Keep this order: b() and c() run before the try, and C() is reached only after m() returns
    // normally. If m() throws, C() is skipped, while h() in finally runs on every path.
    __db.b();
    __db.c();
    try {
      List<Long> _result = __insertionAdapterOfSubmissionParent.m(submissionParents);
      __db.C();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public p.b.b insertOrIgnoreCompletable(final SubmissionParent... submissionParents) {
    // Nothing is written when this method returns. The insert runs only when call() is invoked,
    // and again on each invocation.
    return p.b.b.n(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.c();
        try {
          // Under INSERT OR IGNORE, rows already present under a clashing key keep their existing
          // state and createdAt.
          __insertionAdapterOfSubmissionParent_1.j(submissionParents);
          __db.C();
          return null;
        } finally {
          __db.h();
        }
      }
    });
  }

  @Override
  public p.b.o_2<List<SubmissionParent>> getSubmissionParents(final String entityId,
      final int type) {
    // The type argument fills sessionNumber. Rows come back newest createdAt first; SQLite orders
    // NULL below every value, so rows with a null createdAt come last.
    final String _sql = "SELECT *  FROM mt_submission_parent WHERE entityId = ? AND sessionNumber = ? order by createdAt desc";
    // 2 is the number of ? placeholders in _sql and must change with the query.
    final w0 _statement = w0.a(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.O1(_argIndex);
    } else {
      _statement.n(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.M0(_argIndex, type);
    // The array names mt_submission_parent, the only table this SQL reads; keep the two in step if
    // the query changes.
    return y0.c(__db, false, new String[] {"mt_submission_parent"}, new Callable<List<SubmissionParent>>() {
      @Override
      public List<SubmissionParent> call() throws Exception {
        // The query is run inside call(), so each call of call() reads the current table contents.
        final Cursor _cursor = c.b(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per cursor. The SELECT * column order does
          // not matter, but the names must match these strings.
          final int _cursorIndexOfEntityId = b.e(_cursor, "entityId");
          final int _cursorIndexOfSessionNumber = b.e(_cursor, "sessionNumber");
          final int _cursorIndexOfState = b.e(_cursor, "state");
          final int _cursorIndexOfCreatedAt = b.e(_cursor, "createdAt");
          // Sized from getCount(). An empty result gives an empty list, never null.
          final List<SubmissionParent> _result = new ArrayList<SubmissionParent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubmissionParent _item;
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final int _tmpSessionNumber;
            // Read without an isNull check, unlike the other three columns.
            _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
            final SubmissionState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __submissionStateConverter.fromDatabase(_tmp);
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            // The isNull check lets a missing createdAt reach toDate as null instead of as a
            // getLong value.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
            _item = new SubmissionParent(_tmpEntityId,_tmpSessionNumber,_tmpState,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a converter or the constructor throws
          // mid-loop.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  @Override
  public void updateSubmissionStateOf(final String entityId, final int session,
      final SubmissionState state) {
    __db.b();
    // The statement is handed back with f() in the finally below, so it is returned even if W()
    // throws.
    final f _stmt = __preparedStmtOfUpdateSessionState.a();
    int _argIndex = 1;
    // Bind order must match the SQL: 1 state, 2 entityId, 3 sessionNumber.
    final String _tmp = __submissionStateConverter.toDatabase(state);
    if (_tmp == null) {
      _stmt.O1(_argIndex);
    } else {
      _stmt.n(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (entityId == null) {
      _stmt.O1(_argIndex);
    } else {
      _stmt.n(_argIndex, entityId);
    }
    _argIndex = 3;
    _stmt.M0(_argIndex, session);
    __db.c();
    try {
      _stmt.W();
      __db.C();
    } finally {
      // h() runs before f(_stmt) on every path, including when W() throws.
      __db.h();
      __preparedStmtOfUpdateSessionState.f(_stmt);
    }
  }

  /**
   * Removes every session row of entityId.
   */
  @Override
  public void deleteSubmissions(final String entityId) {
    __db.b();
    final f _stmt = __preparedStmtOfDeleteByEntityId.a();
    int _argIndex = 1;
    if (entityId == null) {
      _stmt.O1(_argIndex);
    } else {
      _stmt.n(_argIndex, entityId);
    }
    __db.c();
    try {
      _stmt.W();
      __db.C();
    } finally {
      __db.h();
      __preparedStmtOfDeleteByEntityId.f(_stmt);
    }
  }

  /**
   * Binding and the UPDATE happen only inside call(). The WHERE clause has no sessionNumber, so
   * all sessions of entityId change.
   */
  @Override
  public p.b.b setSubmissionState(final String entityId, final SubmissionState state) {
    return p.b.b.n(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final f _stmt = __preparedStmtOfUpdateEntityState.a();
        int _argIndex = 1;
        final String _tmp = __submissionStateConverter.toDatabase(state);
        if (_tmp == null) {
          _stmt.O1(_argIndex);
        } else {
          _stmt.n(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (entityId == null) {
          _stmt.O1(_argIndex);
        } else {
          _stmt.n(_argIndex, entityId);
        }
        __db.c();
        try {
          _stmt.W();
          __db.C();
          return null;
        } finally {
          __db.h();
          __preparedStmtOfUpdateEntityState.f(_stmt);
        }
      }
    });
  }

  /**
   * Same UPDATE as updateSubmissionStateOf, with type bound to sessionNumber, but run only when
   * call() runs.
   */
  @Override
  public p.b.b setSubmissionStateWithType(final String entityId, final int type,
      final SubmissionState state) {
    return p.b.b.n(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final f _stmt = __preparedStmtOfUpdateSessionState.a();
        int _argIndex = 1;
        final String _tmp = __submissionStateConverter.toDatabase(state);
        if (_tmp == null) {
          _stmt.O1(_argIndex);
        } else {
          _stmt.n(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (entityId == null) {
          _stmt.O1(_argIndex);
        } else {
          _stmt.n(_argIndex, entityId);
        }
        _argIndex = 3;
        _stmt.M0(_argIndex, type);
        __db.c();
        try {
          _stmt.W();
          __db.C();
          return null;
        } finally {
          __db.h();
          __preparedStmtOfUpdateSessionState.f(_stmt);
        }
      }
    });
  }

  /**
   * Returns an empty list; both converters used above are created as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
