/*
 * Stores and queries coaching-mission reviewer-learner relationship rows in
 * mt_coaching_mission_reviewer_learner_relationship through Room. Deletion identifies a row by the
 * triple userId, entityId and reviewerId. Writes go through an INSERT OR REPLACE adapter that
 * turns the relationship state, entity state and entity type into stored values with three
 * converters, and getAll uses the same converters to turn them back. insertAll writes batches in
 * one transaction, the two count methods report how many rows match a user or a reviewer on an
 * entity, and getAll loads the whole table into memory.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.converters.EntityStateConverter;
import com.caltavik.android.database.converters.EntityTypeConverter;
import com.caltavik.android.database.converters.RLRStateConverter;
import com.caltavik.android.database.entities.coaching.CoachingMissionRLR;
import com.caltavik.android.database.entities.coaching.RLRState;
import com.caltavik.android.database.enums.EntityState;
import com.caltavik.android.database.enums.EntityType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionRlrDaoImpl extends GenericDaoImpl<CoachingMissionRLR> implements CoachingMissionRlrDao {
  // Shared by every query and transaction in this class, and also passed to the base class.
  private final RoomDatabase __db;

  // Insert adapter for insertAll and the base class; a row that clashes on a key or unique column
  // is replaced by the new values, not rejected.
  private final EntityInsertionAdapter<CoachingMissionRLR> __insertionAdapterOfCoachingMissionRLR;

  // Writes the relationship state with toJson and reads it back with fromJson; countAssociated
  // compares the stored text directly with 'ASSOCIATED', so it only matches rows whose stored text
  // is exactly that word.
  private final RLRStateConverter __rLRStateConverter = new RLRStateConverter();

  // Maps entity state to text with fromEntityState and back with toEntityState.
  private final EntityStateConverter __entityStateConverter = new EntityStateConverter();

  // Maps entity type to an integer with toValue and back with toEntityType; the column holds a
  // number, not text.
  private final EntityTypeConverter __entityTypeConverter = new EntityTypeConverter();

  public CoachingMissionRlrDaoImpl(RoomDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfCoachingMissionRLR = new EntityInsertionAdapter<CoachingMissionRLR>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in column order; bind below fills them 1 to 15 in the same order,
        // so adding a column means changing both.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_reviewer_learner_relationship` (`userId`,`reviewerId`,`entityId`,`reviewerIndex`,`state`,`entityState`,`canClose`,`closedOn`,`lastCompletedSession`,`currentSession`,`assignedOn`,`version`,`closingCriteriaSessionCount`,`removedOn`,`entityType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionRLR value) {
        // String ids are null-checked because bindString refuses null; a null id is stored as SQL
        // NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReviewerId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityId());
        }
        stmt.bindLong(4, value.getReviewerIndex());
        final String _tmp = __rLRStateConverter.toJson(value.getState());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __entityStateConverter.fromEntityState(value.getEntityState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // canClose is stored as 1 or 0, and getAll turns any nonzero value back into true.
        final int _tmp_2 = value.getCanClose() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // The timestamps, session counters and version are bound as plain numbers with no NULL
        // case.
        stmt.bindLong(8, value.getClosedOn());
        stmt.bindLong(9, value.getLastCompletedSession());
        stmt.bindLong(10, value.getCurrentSession());
        stmt.bindLong(11, value.getAssignedOn());
        stmt.bindLong(12, value.getVersion());
        stmt.bindLong(13, value.getClosingCriteriaSessionCount());
        stmt.bindLong(14, value.getRemovedOn());
        // entityType is stored as the integer its converter produces, so the stored value depends
        // on that converter's numbering; changing the numbering changes how existing rows read
        // back.
        stmt.bindLong(15, __entityTypeConverter.toValue(value.getEntityType()));
      }
    };
    new EntityInsertionAdapter<CoachingMissionRLR>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `mt_coaching_mission_reviewer_learner_relationship` (`userId`,`reviewerId`,`entityId`,`reviewerIndex`,`state`,`entityState`,`canClose`,`closedOn`,`lastCompletedSession`,`currentSession`,`assignedOn`,`version`,`closingCriteriaSessionCount`,`removedOn`,`entityType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionRLR value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReviewerId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityId());
        }
        stmt.bindLong(4, value.getReviewerIndex());
        final String _tmp = __rLRStateConverter.toJson(value.getState());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __entityStateConverter.fromEntityState(value.getEntityState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2 = value.getCanClose() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getClosedOn());
        stmt.bindLong(9, value.getLastCompletedSession());
        stmt.bindLong(10, value.getCurrentSession());
        stmt.bindLong(11, value.getAssignedOn());
        stmt.bindLong(12, value.getVersion());
        stmt.bindLong(13, value.getClosingCriteriaSessionCount());
        stmt.bindLong(14, value.getRemovedOn());
        stmt.bindLong(15, __entityTypeConverter.toValue(value.getEntityType()));
      }
    };
    // The base class gets the replace-insert adapter and a delete that must match all three of
    // userId, entityId and reviewerId; a null in any of them binds NULL, which never equals
    // anything in SQL, so no row is deleted.
    setGenericAdapters(__insertionAdapterOfCoachingMissionRLR, new EntityDeletionOrUpdateAdapter<CoachingMissionRLR>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mt_coaching_mission_reviewer_learner_relationship` WHERE `userId` = ? AND `entityId` = ? AND `reviewerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionRLR value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReviewerId());
        }
      }
    });
    new EntityDeletionOrUpdateAdapter<CoachingMissionRLR>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mt_coaching_mission_reviewer_learner_relationship` SET `userId` = ?,`reviewerId` = ?,`entityId` = ?,`reviewerIndex` = ?,`state` = ?,`entityState` = ?,`canClose` = ?,`closedOn` = ?,`lastCompletedSession` = ?,`currentSession` = ?,`assignedOn` = ?,`version` = ?,`closingCriteriaSessionCount` = ?,`removedOn` = ?,`entityType` = ? WHERE `userId` = ? AND `entityId` = ? AND `reviewerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionRLR value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReviewerId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntityId());
        }
        stmt.bindLong(4, value.getReviewerIndex());
        final String _tmp = __rLRStateConverter.toJson(value.getState());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __entityStateConverter.fromEntityState(value.getEntityState());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2 = value.getCanClose() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getClosedOn());
        stmt.bindLong(9, value.getLastCompletedSession());
        stmt.bindLong(10, value.getCurrentSession());
        stmt.bindLong(11, value.getAssignedOn());
        stmt.bindLong(12, value.getVersion());
        stmt.bindLong(13, value.getClosingCriteriaSessionCount());
        stmt.bindLong(14, value.getRemovedOn());
        stmt.bindLong(15, __entityTypeConverter.toValue(value.getEntityType()));
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
        if (value.getEntityId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEntityId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReviewerId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mt_coaching_mission_reviewer_learner_relationship";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_coaching_mission_reviewer_learner_relationship SET currentSession = ? WHERE userId = ? AND reviewerId = ? AND entityId = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mt_coaching_mission_reviewer_learner_relationship SET entityState = ?  WHERE userId = ? AND reviewerId = ? AND entityId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No extra type converters are reported as required.
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertAll(CoachingMissionRLR... learnerAccountList) {
    __db.assertNotSuspendingTransaction();
    // The batch is all or nothing: an exception skips setTransactionSuccessful, and endTransaction
    // then rolls back the rows written so far.
    __db.beginTransaction();
    try {
      // One row id per element, in argument order.
      List<Long> _result = __insertionAdapterOfCoachingMissionRLR.insertAndReturnIdsList(learnerAccountList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countAssociated(String entityId, String userId) {
    // Placeholder 1 is userId and placeholder 2 is entityId, the reverse of the parameter order,
    // which is why the binding below starts with userId.
    final String _sql = "SELECT COUNT(*) FROM mt_coaching_mission_reviewer_learner_relationship  WHERE  userId = ?  AND  entityId = ?  AND  state = 'ASSOCIATED' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and since userId = NULL is never true, the count is then 0; for
    // example, countAssociated("e1", null) returns 0 even if rows with a null userId exist.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied nor cancellable; it is read directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the 0 fallback only covers an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query object
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByReviewerAndEntity(String reviewerId, String entityId) {
    // Unlike countAssociated, there is no state filter, so rows in any state are counted.
    final String _sql = "SELECT COUNT(*) FROM mt_coaching_mission_reviewer_learner_relationship WHERE reviewerId = ? AND  entityId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound in parameter order here, reviewerId to 1 and entityId to 2; a null in either makes the
    // count 0.
    if (reviewerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reviewerId);
    }
    _argIndex = 2;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CoachingMissionRLR> getAll() {
    // Loads every row into one list with no ordering and no paging, so memory use grows with the
    // table.
    final String _sql = "SELECT * FROM mt_coaching_mission_reviewer_learner_relationship";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than reading the wrong index.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReviewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerId");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfReviewerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerIndex");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "entityState");
      final int _cursorIndexOfCanClose = CursorUtil.getColumnIndexOrThrow(_cursor, "canClose");
      final int _cursorIndexOfClosedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "closedOn");
      final int _cursorIndexOfLastCompletedSession = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompletedSession");
      final int _cursorIndexOfCurrentSession = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSession");
      final int _cursorIndexOfAssignedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedOn");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfClosingCriteriaSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closingCriteriaSessionCount");
      final int _cursorIndexOfRemovedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "removedOn");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
      // The list is sized from the cursor's row count so it does not need to grow while filling.
      final List<CoachingMissionRLR> _result = new ArrayList<CoachingMissionRLR>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoachingMissionRLR _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpReviewerId;
        if (_cursor.isNull(_cursorIndexOfReviewerId)) {
          _tmpReviewerId = null;
        } else {
          _tmpReviewerId = _cursor.getString(_cursorIndexOfReviewerId);
        }
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final int _tmpReviewerIndex;
        // Numeric columns are read without a NULL check, unlike the string columns above.
        _tmpReviewerIndex = _cursor.getInt(_cursorIndexOfReviewerIndex);
        final RLRState _tmpState;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfState);
        }
        // A NULL state column reaches fromJson as null; the converter decides what the
        // relationship gets in that case.
        _tmpState = __rLRStateConverter.fromJson(_tmp);
        final EntityState _tmpEntityState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEntityState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEntityState);
        }
        _tmpEntityState = __entityStateConverter.toEntityState(_tmp_1);
        final boolean _tmpCanClose;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanClose);
        // Any nonzero stored value reads as true, for example 1 or 2; only 0 reads as false.
        _tmpCanClose = _tmp_2 != 0;
        final long _tmpClosedOn;
        _tmpClosedOn = _cursor.getLong(_cursorIndexOfClosedOn);
        final int _tmpLastCompletedSession;
        _tmpLastCompletedSession = _cursor.getInt(_cursorIndexOfLastCompletedSession);
        final int _tmpCurrentSession;
        _tmpCurrentSession = _cursor.getInt(_cursorIndexOfCurrentSession);
        final long _tmpAssignedOn;
        _tmpAssignedOn = _cursor.getLong(_cursorIndexOfAssignedOn);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpClosingCriteriaSessionCount;
        _tmpClosingCriteriaSessionCount = _cursor.getInt(_cursorIndexOfClosingCriteriaSessionCount);
        final long _tmpRemovedOn;
        _tmpRemovedOn = _cursor.getLong(_cursorIndexOfRemovedOn);
        final EntityType _tmpEntityType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEntityType);
        // The stored integer is mapped back through the same converter whose toValue wrote it.
        _tmpEntityType = __entityTypeConverter.toEntityType(_tmp_3);
        // Constructor arguments follow the insert's column order, fifteen values in all.
        _item = new CoachingMissionRLR(_tmpUserId,_tmpReviewerId,_tmpEntityId,_tmpReviewerIndex,_tmpState,_tmpEntityState,_tmpCanClose,_tmpClosedOn,_tmpLastCompletedSession,_tmpCurrentSession,_tmpAssignedOn,_tmpVersion,_tmpClosingCriteriaSessionCount,_tmpRemovedOn,_tmpEntityType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
