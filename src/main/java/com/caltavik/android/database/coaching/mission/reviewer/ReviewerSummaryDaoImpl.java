package com.caltavik.android.database.coaching.mission.reviewer;

import android.database.Cursor;

import androidx.room.b1;
import androidx.room.f1.b;
import androidx.room.f1.c;
import androidx.room.g0;
import androidx.room.h0;
import androidx.room.t0;
import androidx.room.w0;

import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSummary;
import com.caltavik.android.database.converters.StateConverter;
import com.caltavik.android.parser.dwo.coaching.State;

import j.j.a.f;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes CoachingMissionReviewerSummary rows in mt_coaching_mission_reviewer_summary.
 * The delete and update statements below match a row on userId, entityId and reviewerId together.
 */
@SuppressWarnings("unchecked")
public final class ReviewerSummaryDaoImpl implements ReviewerSummaryDao {
    private final t0 __db;

    private final h0<CoachingMissionReviewerSummary> __insertionAdapterOfCoachingMissionReviewerSummary;

    /**
     * One converter instance serves both directions. fromState is used when writing and toState
     * when reading, so entityState is stored as text.
     */
    private final StateConverter __state_converter = new StateConverter();

    public ReviewerSummaryDaoImpl(t0 __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, a row that clashes with an existing key overwrites that row
        // instead of failing. Saving the same summary again therefore updates it.
        this.__insertionAdapterOfCoachingMissionReviewerSummary = new h0<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String d() {
                // This column order fixes bind positions 1 to 10 in g below. Adding or reordering
                // a column means changing both places together.
                return "INSERT OR REPLACE INTO `mt_coaching_mission_reviewer_summary` (`userId`,`entityId`,`sessionNo`,`type`,`entityVersion`,`entityState`,`closingCriteriaSessionCount`,`closedOn`,`lastCompletedSessionNo`,`reviewerId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f stmt, CoachingMissionReviewerSummary value) {
                if (value.getUserId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getUserId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
                stmt.M0(3, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.O1(4);
                } else {
                    stmt.n(4, value.getType());
                }
                stmt.M0(5, value.getEntityVersion());
                // The null check runs on the converted string, not on the State. A state that the
                // converter turns into null is stored as NULL.
                final String _tmp = __state_converter.fromState(value.getEntityState());
                if (_tmp == null) {
                    stmt.O1(6);
                } else {
                    stmt.n(6, _tmp);
                }
                stmt.M0(7, value.getClosingCriteriaSessionCount());
                // closedOn is the only nullable number. A missing value stays NULL instead of
                // becoming 0, and getAll reads it back as null.
                if (value.getClosedOn() == null) {
                    stmt.O1(8);
                } else {
                    stmt.M0(8, value.getClosedOn());
                }
                stmt.M0(9, value.getLastCompletedSessionNo());
                if (value.getReviewerId() == null) {
                    stmt.O1(10);
                } else {
                    stmt.n(10, value.getReviewerId());
                }
            }
        };
        // The following statements are built but not kept by this DAO.
        new h0<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String d() {
                return "INSERT OR IGNORE INTO `mt_coaching_mission_reviewer_summary` (`userId`,`entityId`,`sessionNo`,`type`,`entityVersion`,`entityState`,`closingCriteriaSessionCount`,`closedOn`,`lastCompletedSessionNo`,`reviewerId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(f stmt, CoachingMissionReviewerSummary value) {
                if (value.getUserId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getUserId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
                stmt.M0(3, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.O1(4);
                } else {
                    stmt.n(4, value.getType());
                }
                stmt.M0(5, value.getEntityVersion());
                final String _tmp = __state_converter.fromState(value.getEntityState());
                if (_tmp == null) {
                    stmt.O1(6);
                } else {
                    stmt.n(6, _tmp);
                }
                stmt.M0(7, value.getClosingCriteriaSessionCount());
                if (value.getClosedOn() == null) {
                    stmt.O1(8);
                } else {
                    stmt.M0(8, value.getClosedOn());
                }
                stmt.M0(9, value.getLastCompletedSessionNo());
                if (value.getReviewerId() == null) {
                    stmt.O1(10);
                } else {
                    stmt.n(10, value.getReviewerId());
                }
            }
        };
        new g0<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String d() {
                // A row is deleted only when all three key columns match the object's values.
                return "DELETE FROM `mt_coaching_mission_reviewer_summary` WHERE `userId` = ? AND `entityId` = ? AND `reviewerId` = ?";
            }

            @Override
            public void g(f stmt, CoachingMissionReviewerSummary value) {
                if (value.getUserId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getUserId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
                if (value.getReviewerId() == null) {
                    stmt.O1(3);
                } else {
                    stmt.n(3, value.getReviewerId());
                }
            }
        };
        new g0<CoachingMissionReviewerSummary>(__db) {
            @Override
            public String d() {
                // Thirteen positions: 1 to 10 are the new values and 11 to 13 select the row. OR
                // ABORT stops this statement when a constraint is broken.
                return "UPDATE OR ABORT `mt_coaching_mission_reviewer_summary` SET `userId` = ?,`entityId` = ?,`sessionNo` = ?,`type` = ?,`entityVersion` = ?,`entityState` = ?,`closingCriteriaSessionCount` = ?,`closedOn` = ?,`lastCompletedSessionNo` = ?,`reviewerId` = ? WHERE `userId` = ? AND `entityId` = ? AND `reviewerId` = ?";
            }

            @Override
            public void g(f stmt, CoachingMissionReviewerSummary value) {
                if (value.getUserId() == null) {
                    stmt.O1(1);
                } else {
                    stmt.n(1, value.getUserId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(2);
                } else {
                    stmt.n(2, value.getEntityId());
                }
                stmt.M0(3, value.getSessionNo());
                if (value.getType() == null) {
                    stmt.O1(4);
                } else {
                    stmt.n(4, value.getType());
                }
                stmt.M0(5, value.getEntityVersion());
                final String _tmp = __state_converter.fromState(value.getEntityState());
                if (_tmp == null) {
                    stmt.O1(6);
                } else {
                    stmt.n(6, _tmp);
                }
                stmt.M0(7, value.getClosingCriteriaSessionCount());
                if (value.getClosedOn() == null) {
                    stmt.O1(8);
                } else {
                    stmt.M0(8, value.getClosedOn());
                }
                stmt.M0(9, value.getLastCompletedSessionNo());
                if (value.getReviewerId() == null) {
                    stmt.O1(10);
                } else {
                    stmt.n(10, value.getReviewerId());
                }
                // The WHERE values come from the same object as the SET values. Positions 11 to 13
                // therefore always equal positions 1, 2 and 10, and the key columns keep their
                // values.
                if (value.getUserId() == null) {
                    stmt.O1(11);
                } else {
                    stmt.n(11, value.getUserId());
                }
                if (value.getEntityId() == null) {
                    stmt.O1(12);
                } else {
                    stmt.n(12, value.getEntityId());
                }
                if (value.getReviewerId() == null) {
                    stmt.O1(13);
                } else {
                    stmt.n(13, value.getReviewerId());
                }
            }
        };
        new b1(__db) {
            @Override
            public String d() {
                return "DELETE FROM mt_coaching_mission_reviewer_summary";
            }
        };
    }

    /**
     * StateConverter is created directly as a field, so this list stays empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertSummaries(final CoachingMissionReviewerSummary... summaries) {
        __db.b();
        __db.c();
        try {
            List<Long> _result = __insertionAdapterOfCoachingMissionReviewerSummary.m(summaries);
            __db.C();
            return _result;
        } finally {
            __db.h();
        }
    }

    @Override
    public List<CoachingMissionReviewerSummary> getAll() {
        // There is no WHERE or ORDER BY clause, and the query takes zero arguments. Row order is
        // whatever SQLite returns.
        final w0 _statement = w0.a("SELECT * FROM mt_coaching_mission_reviewer_summary", 0);
        __db.b();
        final Cursor _cursor = c.b(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop. Reads therefore do not depend
            // on the column order of SELECT *.
            final int _cursorIndexOfUserId = b.e(_cursor, "userId");
            final int _cursorIndexOfEntityId = b.e(_cursor, "entityId");
            final int _cursorIndexOfSessionNo = b.e(_cursor, "sessionNo");
            final int _cursorIndexOfType = b.e(_cursor, "type");
            final int _cursorIndexOfEntityVersion = b.e(_cursor, "entityVersion");
            final int _cursorIndexOfEntityState = b.e(_cursor, "entityState");
            final int _cursorIndexOfClosingCriteriaSessionCount = b.e(_cursor, "closingCriteriaSessionCount");
            final int _cursorIndexOfClosedOn = b.e(_cursor, "closedOn");
            final int _cursorIndexOfLastCompletedSessionNo = b.e(_cursor, "lastCompletedSessionNo");
            final int _cursorIndexOfReviewerId = b.e(_cursor, "reviewerId");
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final List<CoachingMissionReviewerSummary> _result = new ArrayList<CoachingMissionReviewerSummary>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpUserId;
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
                // The int columns are read with no isNull check, unlike the text and closedOn
                // columns.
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
                // When the column is NULL, toState receives null.
                final State _tmpEntityState = __state_converter.toState(_tmp);
                final int _tmpClosingCriteriaSessionCount;
                _tmpClosingCriteriaSessionCount = _cursor.getInt(_cursorIndexOfClosingCriteriaSessionCount);
                final Long _tmpClosedOn;
                if (_cursor.isNull(_cursorIndexOfClosedOn)) {
                    _tmpClosedOn = null;
                } else {
                    // getLong is called only for non-null values, so a stored 0 and a stored NULL
                    // stay distinct.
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
                // Arguments are positional. They must follow the entity constructor's parameter
                // order, which matches the insert column order.
                _result.add(new CoachingMissionReviewerSummary(_tmpUserId,_tmpEntityId,_tmpSessionNo,_tmpType,_tmpEntityVersion,_tmpEntityState,_tmpClosingCriteriaSessionCount,_tmpClosedOn,_tmpLastCompletedSessionNo,_tmpReviewerId));
            }
            return _result;
        } finally {
            // Both cleanup calls run even if building a row throws. The cursor is closed first,
            // then _statement.k() runs.
            _cursor.close();
            _statement.k();
        }
    }
}
