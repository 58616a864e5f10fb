/*
 * Stores and reads CoachingMissionReviewerSummary rows in the table
 * mt_coaching_mission_reviewer_summary. The constructor builds an INSERT OR REPLACE adapter and a
 * DELETE adapter keyed on userId, entityId and reviewerId, and hands both to the base class
 * through setGenericAdapters. insertSummaries reuses the same replace adapter directly inside one
 * transaction, and getAll runs an unfiltered SELECT and rebuilds each entity from the cursor. One
 * StateConverter instance is shared by the write and read paths: it turns the entity's State into
 * text when binding and back into a State when reading.
 */
package com.caltavik.android.database.coaching.mission.reviewer;

import com.caltavik.android.database.base.GenericDaoImpl;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSummary;
import com.caltavik.android.database.converters.StateConverter;
import com.caltavik.android.parser.dwo.coaching.State;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReviewerSummaryDaoImpl extends GenericDaoImpl<CoachingMissionReviewerSummary> implements ReviewerSummaryDao {
    /**
     * Kept here as well as passed to super because insertSummaries needs it for the transaction
     * calls and getAll needs it to run its query.
     */
    private final RoomDatabase __db;

    /**
     * The same instance is given to setGenericAdapters and used by insertSummaries, so both write
     * paths use the identical REPLACE statement and bind order.
     */
    private final EntityInsertionAdapter<CoachingMissionReviewerSummary> __insertionAdapterOfCoachingMissionReviewerSummary;

    /**
     * Used by every bind that writes entityState (fromState) and by getAll when it reads it back
     * (toState), so stored text and parsed State must round-trip through this one converter.
     */
    private final StateConverter __state_converter = new StateConverter();

    /**
     * super(__db) must come first as Java requires; the adapters below only prepare SQL text and
     * bind logic, and no statement runs during construction.
     */
    public ReviewerSummaryDaoImpl(RoomDatabase __db) {
        super(__db);
        this.__db = __db;
        // With INSERT OR REPLACE, a new row that conflicts with an existing row on a unique or
        // primary key deletes that row and inserts the new one instead of failing.
        this.__insertionAdapterOfCoachingMissionReviewerSummary = new EntityInsertionAdapter<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mt_coaching_mission_reviewer_summary` (`userId`,`entityId`,`sessionNo`,`type`,`entityVersion`,`entityState`,`closingCriteriaSessionCount`,`closedOn`,`lastCompletedSessionNo`,`reviewerId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionReviewerSummary value) {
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
                stmt.bindLong(3, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                stmt.bindLong(5, value.getEntityVersion());
                // The State is written as whatever text the converter produces; if the converter
                // returns null, the column is stored as NULL.
                final String _tmp = __state_converter.fromState(value.getEntityState());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getClosingCriteriaSessionCount());
                // closedOn is a boxed Long, so it can be absent; the null check stores SQL NULL
                // rather than unboxing and throwing.
                if (value.getClosedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getClosedOn());
                }
                stmt.bindLong(9, value.getLastCompletedSessionNo());
                if (value.getReviewerId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getReviewerId());
                }
            }
        };
        // The following statements are built but not kept by this DAO.
        new EntityInsertionAdapter<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `mt_coaching_mission_reviewer_summary` (`userId`,`entityId`,`sessionNo`,`type`,`entityVersion`,`entityState`,`closingCriteriaSessionCount`,`closedOn`,`lastCompletedSessionNo`,`reviewerId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionReviewerSummary value) {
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
                stmt.bindLong(3, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                stmt.bindLong(5, value.getEntityVersion());
                final String _tmp = __state_converter.fromState(value.getEntityState());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getClosingCriteriaSessionCount());
                if (value.getClosedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getClosedOn());
                }
                stmt.bindLong(9, value.getLastCompletedSessionNo());
                if (value.getReviewerId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getReviewerId());
                }
            }
        };
        // The delete adapter goes to the base class along with the replace adapter; it removes
        // only rows whose userId, entityId and reviewerId all equal the entity's values.
        setGenericAdapters(__insertionAdapterOfCoachingMissionReviewerSummary, new EntityDeletionOrUpdateAdapter<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `mt_coaching_mission_reviewer_summary` WHERE `userId` = ? AND `entityId` = ? AND `reviewerId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionReviewerSummary value) {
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
        new EntityDeletionOrUpdateAdapter<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `mt_coaching_mission_reviewer_summary` SET `userId` = ?,`entityId` = ?,`sessionNo` = ?,`type` = ?,`entityVersion` = ?,`entityState` = ?,`closingCriteriaSessionCount` = ?,`closedOn` = ?,`lastCompletedSessionNo` = ?,`reviewerId` = ? WHERE `userId` = ? AND `entityId` = ? AND `reviewerId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoachingMissionReviewerSummary value) {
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
                stmt.bindLong(3, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getType());
                }
                stmt.bindLong(5, value.getEntityVersion());
                final String _tmp = __state_converter.fromState(value.getEntityState());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getClosingCriteriaSessionCount());
                if (value.getClosedOn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getClosedOn());
                }
                stmt.bindLong(9, value.getLastCompletedSessionNo());
                if (value.getReviewerId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getReviewerId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserId());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEntityId());
                }
                if (value.getReviewerId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReviewerId());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mt_coaching_mission_reviewer_summary";
            }
        };
    }

    /**
     * Returns an empty list, so no converter classes are reported for this DAO; the StateConverter
     * it uses is created directly as a field instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts all given summaries in one transaction and returns the row id for each, in argument
     * order. If any insert throws, none of the rows are kept. With no arguments, nothing is
     * inserted.
     */
    public List<Long> insertSummaries(final CoachingMissionReviewerSummary... summaries) {
        // Room throws here if the caller is inside a suspending transaction, because this blocking
        // transaction must not be started there.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfCoachingMissionReviewerSummary.insertAndReturnIdsList(summaries);
            // Reached only when every insert succeeded; without this mark, endTransaction rolls
            // the inserts back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // In finally so the transaction is always closed, committing if marked successful and
            // rolling back after an exception.
            __db.endTransaction();
        }
    }

    @Override
    public List<CoachingMissionReviewerSummary> getAll() {
        // The query has no bind arguments and no ORDER BY, so the list order is whatever order
        // SQLite returns the rows in.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mt_coaching_mission_reviewer_summary", 0);
        __db.assertNotSuspendingTransaction();
        // The false flag asks for no in-memory copy of the cursor, and the null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a column missing from
            // the table makes this throw instead of reading the wrong column.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
            final int _cursorIndexOfEntityState = CursorUtil.getColumnIndexOrThrow(_cursor, "entityState");
            final int _cursorIndexOfClosingCriteriaSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "closingCriteriaSessionCount");
            final int _cursorIndexOfClosedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "closedOn");
            final int _cursorIndexOfLastCompletedSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompletedSessionNo");
            final int _cursorIndexOfReviewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerId");
            // Sized to the row count so the list does not grow while rows are added; an empty
            // table yields an empty list, never null.
            final List<CoachingMissionReviewerSummary> _result = new ArrayList<CoachingMissionReviewerSummary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpUserId;
                // Each nullable column checks isNull first, so a SQL NULL becomes a Java null in
                // the entity.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpEntityId;
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                    _tmpEntityId = null;
                } else {
                    _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
                }
                final int _tmpSessionNo;
                // The int fields (sessionNo, entityVersion, closingCriteriaSessionCount,
                // lastCompletedSessionNo) are read without a null check because their entity
                // fields are primitives.
                _tmpSessionNo = _cursor.getInt(_cursorIndexOfSessionNo);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final int _tmpEntityVersion;
                _tmpEntityVersion = _cursor.getInt(_cursorIndexOfEntityVersion);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEntityState)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEntityState);
                }
                // Reverses the fromState conversion used in the binds; the raw text, possibly
                // null, is passed through as is.
                final State _tmpEntityState = __state_converter.toState(_tmp);
                final int _tmpClosingCriteriaSessionCount;
                _tmpClosingCriteriaSessionCount = _cursor.getInt(_cursorIndexOfClosingCriteriaSessionCount);
                // Read into a boxed Long so a NULL closedOn stays null and is not turned into 0.
                final Long _tmpClosedOn;
                if (_cursor.isNull(_cursorIndexOfClosedOn)) {
                    _tmpClosedOn = null;
                } else {
                    _tmpClosedOn = _cursor.getLong(_cursorIndexOfClosedOn);
                }
                final int _tmpLastCompletedSessionNo;
                _tmpLastCompletedSessionNo = _cursor.getInt(_cursorIndexOfLastCompletedSessionNo);
                final String _tmpReviewerId;
                if (_cursor.isNull(_cursorIndexOfReviewerId)) {
                    _tmpReviewerId = null;
                } else {
                    _tmpReviewerId = _cursor.getString(_cursorIndexOfReviewerId);
                }
                // The arguments follow the column order userId, entityId, sessionNo, type,
                // entityVersion, entityState, closingCriteriaSessionCount, closedOn,
                // lastCompletedSessionNo, reviewerId, which must match the entity constructor's
                // parameter order.
                _result.add(new CoachingMissionReviewerSummary(_tmpUserId,_tmpEntityId,_tmpSessionNo,_tmpType,_tmpEntityVersion,_tmpEntityState,_tmpClosingCriteriaSessionCount,_tmpClosedOn,_tmpLastCompletedSessionNo,_tmpReviewerId));
            }
            return _result;
        } finally {
            // Both cleanup calls run even if building a row throws. The cursor is closed first,
            // then _statement.release() runs.
            _cursor.close();
            _statement.release();
        }
    }
}
