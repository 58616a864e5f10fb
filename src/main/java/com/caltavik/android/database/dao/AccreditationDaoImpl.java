/*
 * Stores and reads accreditation rows in the mt_accreditation table through Room. The constructor
 * builds the insert and delete statements once: a replace-on-conflict insert that maps each
 * Accreditation to seven columns, turning its state and evaluation state into text with two
 * converters, and a delete keyed on id. Both are handed to the generic base class. insertAll
 * writes a batch inside one transaction, and deleteById removes rows by a syncTime cutoff through
 * a shared, reusable statement. getAccreditationVoFactory feeds a paged list of lightweight
 * AccreditationVo items ordered by eligibleOn, and the evaluation-state converter is used both
 * when binding and when reading, so its two directions must agree.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.entities.accreditation.Accreditation;
import com.caltavik.android.database.entities.accreditation.CandidateEvaluationState;
import com.caltavik.android.vos.accreditation.AccreditationVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccreditationDaoImpl extends GenericDaoImpl<Accreditation> implements AccreditationDao {
  // The database every statement and transaction in this class runs against; the same instance is
  // passed to the base class.
  private final RoomDatabase __db;

  // Insert adapter used by insertAll and given to the base class; because it uses INSERT OR
  // REPLACE, a row that clashes on a key or unique column is replaced by the new values instead of
  // raising an error.
  private final EntityInsertionAdapter<Accreditation> __insertionAdapterOfAccreditation;

  // Turns the accreditation state into the text stored in the state column; a null result is
  // stored as SQL NULL.
  private final com.caltavik.android.database.converters.AccreditationStateConverter __accreditationStateConverter = new com.caltavik.android.database.converters.AccreditationStateConverter();

  // Converts the evaluation state in both directions: to text when rows are written, and back from
  // text in getAccreditationVoFactory.
  private final com.caltavik.android.database.converters.CandidateEvaluationStateConverter __candidateEvaluationStateConverter = new com.caltavik.android.database.converters.CandidateEvaluationStateConverter();

  // One compiled DELETE reused across deleteById calls; acquire hands out the cached statement and
  // release returns it, so the next call can reuse it instead of compiling again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedBefore;

  public AccreditationDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfAccreditation = new EntityInsertionAdapter<Accreditation>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow this column list in order, and bind below must fill them in
        // exactly the same order.
        return "INSERT OR REPLACE INTO `mt_accreditation` (`id`,`state`,`name`,`dueDate`,`evaluationState`,`syncTime`,`eligibleOn`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accreditation value) {
        // Null strings are bound as SQL NULL explicitly, because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __accreditationStateConverter.toDatabase(value.getState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // dueDate is a boxed Long, so an absent due date is stored as NULL rather than 0.
        if (value.getDueDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDueDate());
        }
        final String _tmp_1 = __candidateEvaluationStateConverter.toDatabase(value.getEvaluationState());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // syncTime and eligibleOn are bound directly as numbers with no NULL case; syncTime is the
        // column deleteById compares against.
        stmt.bindLong(6, value.getSyncTime());
        stmt.bindLong(7, value.getEligibleOn());
      }
    };
    new EntityInsertionAdapter<Accreditation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_accreditation` (`id`,`state`,`name`,`dueDate`,`evaluationState`,`syncTime`,`eligibleOn`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accreditation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __accreditationStateConverter.toDatabase(value.getState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDueDate());
        }
        final String _tmp_1 = __candidateEvaluationStateConverter.toDatabase(value.getEvaluationState());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getSyncTime());
        stmt.bindLong(7, value.getEligibleOn());
      }
    };
    // The base class receives the replace-insert adapter and a delete adapter that matches rows on
    // id alone, so a delete with a null id binds NULL and, since id = NULL is never true in SQL,
    // removes nothing.
    setGenericAdapters(__insertionAdapterOfAccreditation, new EntityDeletionOrUpdateAdapter<Accreditation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_accreditation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accreditation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<Accreditation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_accreditation` SET `id` = ?,`state` = ?,`name` = ?,`dueDate` = ?,`evaluationState` = ?,`syncTime` = ?,`eligibleOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accreditation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __accreditationStateConverter.toDatabase(value.getState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDueDate());
        }
        final String _tmp_1 = __candidateEvaluationStateConverter.toDatabase(value.getEvaluationState());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getSyncTime());
        stmt.bindLong(7, value.getEligibleOn());
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSyncedBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: a row whose syncTime equals the bound value is kept.
        final String _query = "DELETE FROM mt_accreditation WHERE syncTime < ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converters are reported as required.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(Accreditation... list) {
    // Room's guard against running this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and rolls back every row already written in this call.
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in the same order; an empty array yields an empty list.
      List<Long> _result = __insertionAdapterOfAccreditation.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every accreditation whose syncTime is older than the given value
  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedBefore.acquire();
    // The argument is bound as the syncTime cutoff, not matched against id: passing 1000 removes
    // rows with syncTime 999 and keeps those at 1000 or more.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the statement returns to the shared
      // slot even when the delete throws.
      __preparedStmtOfDeleteSyncedBefore.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, AccreditationVo> getAccreditationVoFactory() {
    // Rows with the largest eligibleOn come first; rows with equal eligibleOn have no fixed order
    // between them, so such items can move across page boundaries between loads.
    final String _sql = "SELECT * FROM mt_accreditation ORDER BY eligibleOn DESC";
    // Acquired once per factory and shared by every data source it creates; it is not released
    // here, because each new data source created after an invalidation reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, AccreditationVo>() {
      @Override
      public LimitOffsetDataSource<AccreditationVo> create() {
        // The data source pages with LIMIT and OFFSET over this query and watches
        // mt_accreditation; a change to the table invalidates it, and the paging library then
        // calls create for a fresh one.
        return new LimitOffsetDataSource<AccreditationVo>(__db, _statement, false, true, "mt_accreditation") {
          @Override
          protected List<AccreditationVo> convertRows(Cursor cursor) {
            // Only four columns are mapped; state, syncTime and eligibleOn are selected by the
            // query but not carried into AccreditationVo. A missing column throws instead of
            // yielding a bad index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int _cursorIndexOfEvaluationState = CursorUtil.getColumnIndexOrThrow(cursor, "evaluationState");
            final List<AccreditationVo> _result = new ArrayList<AccreditationVo>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AccreditationVo _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final Long _tmpDueDate;
              if (cursor.isNull(_cursorIndexOfDueDate)) {
                _tmpDueDate = null;
              } else {
                _tmpDueDate = cursor.getLong(_cursorIndexOfDueDate);
              }
              final CandidateEvaluationState _tmpEvaluationState;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfEvaluationState)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfEvaluationState);
              }
              // A NULL column reaches the converter as null, so the converter decides what an item
              // gets for a missing evaluation state.
              _tmpEvaluationState = __candidateEvaluationStateConverter.fromDatabase(_tmp);
              _item = new AccreditationVo(_tmpId,_tmpName,_tmpDueDate,_tmpEvaluationState);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
