/*
 * Keeps one count for each candidate evaluation state in the mt_accreditation_aggregate table, and
 * maps the state to a string column with a shared converter. The constructor builds a REPLACE
 * insertion adapter, which upsertAll uses. It then passes that adapter, together with a delete
 * adapter keyed on the state, to the base class through setGenericAdapters.
 * getAllAccreditationAggregates wraps a full-table SELECT in an RxRoom Observable. The Observable
 * runs the query again whenever Room reports the table changed and emits a new list each time.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import com.caltavik.android.database.converters.CandidateEvaluationStateConverter;
import com.caltavik.android.database.entities.accreditation.AccreditationAggregate;
import com.caltavik.android.database.entities.accreditation.CandidateEvaluationState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AccreditationAggregateDaoImpl extends GenericDaoImpl<AccreditationAggregate> implements AccreditationAggregateDao {
  /**
   * The same database handle serves the transactions in upsertAll and the cursor reads in the
   * Observable's Callable.
   */
  private final androidx.room.RoomDatabase __db;

  /**
   * The REPLACE adapter. upsertAll uses it, and it is also handed to the base class.
   */
  private final androidx.room.EntityInsertionAdapter<AccreditationAggregate> __insertionAdapterOfAccreditationAggregate;

  /**
   * A single converter instance is shared by every bind method and by the read mapping. Any state
   * it turns into null is stored as SQL NULL.
   */
  private final CandidateEvaluationStateConverter __candidateEvaluationStateConverter = new CandidateEvaluationStateConverter();

  public AccreditationAggregateDaoImpl(androidx.room.RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfAccreditationAggregate = new androidx.room.EntityInsertionAdapter<AccreditationAggregate>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes a conflicting row and then inserts this one. Upserting
        // an aggregate that clashes with a stored one therefore overwrites it and does not throw.
        return "INSERT OR REPLACE INTO `mt_accreditation_aggregate` (`candidateEvaluationState`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AccreditationAggregate value) {
        final String _tmp;
        // The converter may return null. The branch below then binds NULL instead of calling
        // bindString with a null value.
        _tmp = __candidateEvaluationStateConverter.toDatabase(value.getCandidateEvaluationState());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Placeholder 2 takes the count. The order of the two binds must match the column list in
        // the INSERT text.
        stmt.bindLong(2, value.getCount());
      }
    };
    // The following adapters are created but not kept
    new androidx.room.EntityInsertionAdapter<AccreditationAggregate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_accreditation_aggregate` (`candidateEvaluationState`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AccreditationAggregate value) {
        final String _tmp;
        _tmp = __candidateEvaluationStateConverter.toDatabase(value.getCandidateEvaluationState());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getCount());
      }
    };
    // The base class receives the REPLACE adapter and the delete adapter built inline here.
    setGenericAdapters(__insertionAdapterOfAccreditationAggregate, new androidx.room.EntityDeletionOrUpdateAdapter<AccreditationAggregate>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on the state column only. A null state binds NULL, and `= NULL` is
        // never true in SQL, so such an aggregate deletes no row.
        return "DELETE FROM `mt_accreditation_aggregate` WHERE `candidateEvaluationState` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AccreditationAggregate value) {
        final String _tmp;
        _tmp = __candidateEvaluationStateConverter.toDatabase(value.getCandidateEvaluationState());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    });
    new androidx.room.EntityDeletionOrUpdateAdapter<AccreditationAggregate>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_accreditation_aggregate` SET `candidateEvaluationState` = ?,`count` = ? WHERE `candidateEvaluationState` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AccreditationAggregate value) {
        final String _tmp;
        _tmp = __candidateEvaluationStateConverter.toDatabase(value.getCandidateEvaluationState());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getCount());
        final String _tmp_1;
        _tmp_1 = __candidateEvaluationStateConverter.toDatabase(value.getCandidateEvaluationState());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  /**
   * Returns an empty list because this DAO needs no injected converter classes. Its converter is
   * created directly in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The try/finally makes __db.endTransaction() run even if an insert throws. __db.setTransactionSuccessful() is reached only after
   * every element went through the adapter.
   */
  @Override
  public List<Long> upsertAll(AccreditationAggregate... accreditationAggregate) {
    // This is Room's guard that the blocking call is not made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id comes back for each element, in argument order. An empty varargs array yields an
      // empty list, and the transaction still commits.
      List<Long> _result = __insertionAdapterOfAccreditationAggregate.insertAndReturnIdsList(accreditationAggregate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Observable<List<AccreditationAggregate>> getAllAccreditationAggregates() {
    final String _sql = "SELECT * FROM mt_accreditation_aggregate";
    // The second argument is 0 because the SQL has no placeholders to bind.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The flag false means the Callable does not run inside a transaction. The table-name array is
    // what Room watches to trigger each re-query.
    return androidx.room.RxRoom.createObservable(__db, false, new String[]{"mt_accreditation_aggregate"}, new Callable<List<AccreditationAggregate>>() {
      @Override
      public List<AccreditationAggregate> call() throws Exception {
        // Runs the same pooled statement again on each emission. Because of this, the statement is
        // released only in finalize and not after one use.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once for each run, before the loop. A missing
          // column throws instead of reading the wrong column.
          final int _cursorIndexOfCandidateEvaluationState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "candidateEvaluationState");
          final int _cursorIndexOfCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is sized from the cursor's row count. Zero rows yield an empty list, not
          // null.
          final List<AccreditationAggregate> _result = new ArrayList<AccreditationAggregate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccreditationAggregate _item;
            final CandidateEvaluationState _tmpCandidateEvaluationState;
            final String _tmp;
            // A NULL column is passed to the converter as null. The converter alone decides which
            // state, if any, such a row gets.
            if (_cursor.isNull(_cursorIndexOfCandidateEvaluationState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCandidateEvaluationState);
            }
            _tmpCandidateEvaluationState = __candidateEvaluationStateConverter.fromDatabase(_tmp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new AccreditationAggregate(_tmpCandidateEvaluationState,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement to RoomSQLiteQuery once the Callable is collected, since
      // every re-query needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
