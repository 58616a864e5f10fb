/*
 * Stores SubmissionParent rows in mt_submission_parent, whose delete and update queries address a
 * row by the pair entityId and sessionNumber. The constructor prepares inserts and pooled
 * statements on one RoomDatabase and passes the replace insert plus a delete-by-pair adapter to
 * GenericDaoImpl through setGenericAdapters. The state and createdAt values are stored as a string
 * and a long through SubmissionStateConverter and DateConverter, both when binding and when
 * reading. Each write runs in its own transaction and hands its pooled statement back in finally.
 * The Completable methods defer that work until subscription, and getSubmissionParents re-queries
 * whenever the table changes.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.caltavik.android.database.converters.DateConverter;
import com.caltavik.android.database.converters.SubmissionStateConverter;
import com.caltavik.android.database.entities.mission.SubmissionParent;
import com.caltavik.android.database.enums.SubmissionState;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SubmissionParentDaoImpl extends GenericDaoImpl<SubmissionParent> implements SubmissionParentDao {
  /**
   * Every adapter and statement here is bound to this database, and each write opens its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert with replace on conflict: when a new row clashes with an existing key, the old row is
   * overwritten. insertAndReturnIds uses it directly, and GenericDaoImpl receives it through
   * setGenericAdapters.
   */
  private final EntityInsertionAdapter<SubmissionParent> __insertionAdapterOfSubmissionParent;

  /**
   * Insert with ignore on conflict, used only by insertOrIgnoreCompletable. When the key already
   * exists, the stored row is kept and the new one is dropped without error.
   */
  private final EntityInsertionAdapter<SubmissionParent> __insertionAdapterOfSubmissionParent_1;

  /**
   * Pooled statement that deletes every session row of one entityId. deleteSubmissions acquires it
   * and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEntityId;

  /**
   * Pooled update keyed by entityId and sessionNumber, shared by updateSubmissionStateOf and
   * setSubmissionStateWithType. Every acquire must be matched by a release in finally, or the
   * shared statement is never returned to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSessionState;

  /**
   * Pooled update that sets one state on all session rows of an entityId; setSubmissionState uses
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntityState;

  /**
   * Maps SubmissionState to and from the string kept in the state column.
   */
  private final SubmissionStateConverter __submissionStateConverter = new SubmissionStateConverter();

  /**
   * Maps createdAt between Date and the long kept in the table.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Builds each adapter and statement once per DAO instance. The SQL text is fixed, so only the
   * bound values change between calls.
   */
  public SubmissionParentDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfSubmissionParent = new EntityInsertionAdapter<SubmissionParent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mt_submission_parent` (`entityId`,`sessionNumber`,`state`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionParent entity) {
        // Indexes are 1-based and follow createQuery's column list: 1 entityId, 2 sessionNumber, 3
        // state, 4 createdAt. bindString needs a non-null value, so a null id goes through
        // bindNull instead.
        if (entity.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        // The converter's result is what gets null-checked, so a null state, or one the converter
        // turns into null, is stored as NULL.
        final String _tmp = __submissionStateConverter.toDatabase(entity.getState());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // A null Long from DateConverter leaves column 4 NULL instead of binding a number.
        final Long _tmp_1 = __dateConverter.fromDate(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    // Uses the same column order and bindings as the replace adapter above; only the conflict
    // clause differs.
    this.__insertionAdapterOfSubmissionParent_1 = new EntityInsertionAdapter<SubmissionParent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_submission_parent` (`entityId`,`sessionNumber`,`state`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionParent entity) {
        if (entity.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        final String _tmp = __submissionStateConverter.toDatabase(entity.getState());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    // GenericDao's inserts and deleteAll use these two adapters; the update adapter and the
    // statement below are created but never kept or used.
    setGenericAdapters(__insertionAdapterOfSubmissionParent, new EntityDeletionOrUpdateAdapter<SubmissionParent>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on both key columns. If an entity has sessions 1 and 2 and the
        // entity's session 2 is passed, only the session 2 row is removed.
        return "DELETE FROM `mt_submission_parent` WHERE `entityId` = ? AND `sessionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionParent entity) {
        if (entity.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityId());
        }
        statement.bindLong(2, entity.getSessionNumber());
      }
    });
    new EntityDeletionOrUpdateAdapter<SubmissionParent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_submission_parent` SET `entityId` = ?,`sessionNumber` = ?,`state` = ?,`createdAt` = ? WHERE `entityId` = ? AND `sessionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionParent entity) {
        if (entity.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityId());
        }
        statement.bindLong(2, entity.getSessionNumber());
        final String _tmp = __submissionStateConverter.toDatabase(entity.getState());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final Long _tmp_1 = __dateConverter.fromDate(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEntityId());
        }
        statement.bindLong(6, entity.getSessionNumber());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_submission_parent";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEntityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_submission_parent WHERE entityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSessionState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run state, entityId, sessionNumber, which is why callers bind them as
        // arguments 1, 2 and 3 in that order.
        final String _query = "UPDATE mt_submission_parent SET state = ? WHERE entityId = ?  AND sessionNumber = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntityState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_submission_parent SET state = ? WHERE entityId = ?   ";
        return _query;
      }
    };
  }

  /**
   * Inserts every argument with replace on conflict inside one transaction and returns the SQLite
   * row ids in argument order. If any insert throws, success is never marked and this call's rows
   * are rolled back.
   */
  public List<Long> insertAndReturnIds(final SubmissionParent... submissionParents) {
    // Fails fast, before any transaction is opened, when the thread is inside a Room suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSubmissionParent.insertAndReturnIdsList(submissionParents);
      // The transaction commits only if it is marked successful before endTransaction. The finally
      // always ends the transaction, so an exception rolls it back rather than leaving it open.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Defers the ignore-on-conflict insert until subscription, and every subscription runs it again.
   * Rows whose key already exists stay unchanged and the Completable still completes.
   */
  public io.reactivex.Completable insertOrIgnoreCompletable(final SubmissionParent... submissionParents) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubmissionParent_1.insert(submissionParents);
          __db.setTransactionSuccessful();
          // Returning null is how a Callable<Void> reports success to Completable.fromCallable.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns the rows for one entityId whose sessionNumber equals the type argument, newest
   * createdAt first. The Observable emits the full list on subscription and again after each
   * change to mt_submission_parent. In descending order, rows with a NULL createdAt sort after
   * dated rows, because SQLite treats NULL as the smallest value.
   */
  @Override
  public io.reactivex.Observable<List<SubmissionParent>> getSubmissionParents(final String entityId,
      final int type) {
    final String _sql = "SELECT *  FROM mt_submission_parent WHERE entityId = ? AND sessionNumber = ? order by createdAt desc";
    // The two-argument query comes from Room's pool and is bound once here. Every re-run reuses
    // the same bindings, so the query is released only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // false keeps the query outside a transaction. The table-name array is what Room watches to
    // decide when to run the callable again.
    return RxRoom.createObservable(__db, false, new String[] {"mt_submission_parent"}, new Callable<List<SubmissionParent>>() {
      @Override
      public List<SubmissionParent> call() throws Exception {
        // Each run executes the already-bound statement. The cursor is closed in finally even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter, and a missing column throws.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfSessionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNumber");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // The list is sized from the cursor's row count. No match yields an empty list, never
          // null.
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
            _tmpSessionNumber = _cursor.getInt(_cursorIndexOfSessionNumber);
            final SubmissionState _tmpState;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            // A NULL state column reaches the converter as null, and the resulting value is
            // whatever SubmissionStateConverter returns for null.
            _tmpState = __submissionStateConverter.fromDatabase(_tmp);
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateConverter.toDate(_tmp_1);
            // Each row is built with the four-argument constructor in column order: entityId,
            // sessionNumber, state, createdAt.
            _item = new SubmissionParent(_tmpEntityId,_tmpSessionNumber,_tmpState,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only once the callable is garbage-collected, because the
      // query has to stay bound for as long as the Observable may re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocks the caller while it sets the state of the rows matching both entityId and session.
   * Matching no row is not an error; the update simply changes zero rows, and its count is
   * discarded.
   */
  @Override
  public void updateSubmissionStateOf(final String entityId, final int session,
      final SubmissionState state) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the pool before binding and released in finally after the
    // transaction ends, so it is released even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionState.acquire();
    int _argIndex = 1;
    final String _tmp = __submissionStateConverter.toDatabase(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (entityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, session);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSessionState.release(_stmt);
    }
  }

  /**
   * Deletes every session row of the entity with one statement. A null entityId binds NULL, and
   * because NULL = NULL is not true in SQL, no row matches.
   */
  @Override
  public void deleteSubmissions(final String entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEntityId.acquire();
    int _argIndex = 1;
    if (entityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEntityId.release(_stmt);
    }
  }

  /**
   * Deferred form that sets the same state on all session rows of an entityId. Each subscription
   * runs the update again.
   */
  @Override
  public io.reactivex.Completable setSubmissionState(final String entityId, final SubmissionState state) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired inside call, so each subscription binds and releases its own
        // pooled instance.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntityState.acquire();
        int _argIndex = 1;
        final String _tmp = __submissionStateConverter.toDatabase(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (entityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, entityId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEntityState.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred counterpart of updateSubmissionStateOf. It uses the same pooled statement and
   * argument order, with type bound to sessionNumber as argument 3.
   */
  @Override
  public io.reactivex.Completable setSubmissionStateWithType(final String entityId, final int type,
      final SubmissionState state) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSessionState.acquire();
        int _argIndex = 1;
        final String _tmp = __submissionStateConverter.toDatabase(state);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (entityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, entityId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSessionState.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns an empty list. SubmissionStateConverter and DateConverter are created directly as
   * fields rather than listed here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
