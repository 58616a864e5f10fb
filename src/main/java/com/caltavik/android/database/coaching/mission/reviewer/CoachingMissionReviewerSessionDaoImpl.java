/*
 * Reads and writes the reviewer session summary rows through Room. Writes go through one insertion
 * adapter that flattens a summary into 21 columns. Along the way the converters turn the state,
 * the remediation list and the learner approval into text, and the review document is split into
 * three columns; toSummaries maps the same columns back, so the bind code and the reader must
 * change together. Each query has a one-shot form that releases its statement at once and a
 * reactive form that reruns the query when its listed tables change. The query builders and cursor
 * mappers are shared by both forms.
 */
package com.caltavik.android.database.coaching.mission.reviewer;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caltavik.android.database.converters.LearnerApprovalConverter;
import com.caltavik.android.database.converters.RLRStateConverter;
import com.caltavik.android.database.converters.RemediationListConverter;
import com.caltavik.android.database.converters.ReviewerStateConverter;
import com.caltavik.android.database.converters.StateConverter;
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;
import com.caltavik.android.vos.coaching.FormQueryVo;
import com.caltavik.android.vos.coaching.networkobjects.ReviewDocs;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * The reviewer's per-session results live in mt_coaching_mission_reviewer_session_summary (one row
 * per learner, entity, session and reviewer). Reviewer forms come from the learners' form rows and
 * reviewer details from mt_table_user and the reviewer-learner relationship.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachingMissionReviewerSessionDaoImpl extends CoachingMissionReviewerSessionDao {
  // The database that every query, the insert adapter and the change-tracking streams run against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; Room compiles its statement and
  // rebinds it on each call.
  private final EntityInsertionAdapter<CoachingMissionReviewerSessionSummary> __insertionAdapterOfCoachingMissionReviewerSessionSummary;

  // The converters are single instances shared by the bind and read code. The state converter is
  // used in both directions for reviewerState, so what fromState writes must be what toState can
  // read back.
  private final StateConverter __stateConverter = new StateConverter();

  private final RemediationListConverter __remediationListConverter = new RemediationListConverter();

  private final LearnerApprovalConverter __learnerApprovalConverter = new LearnerApprovalConverter();

  // Used only on the read side, to turn the stored reviewerState text into a ReviewerState in the
  // reviewer-info and reviewer-state queries.
  private final ReviewerStateConverter __reviewerStateConverter = new ReviewerStateConverter();

  // Parses the relationship table's state column in the reviewer-info join.
  private final RLRStateConverter __rlrStateConverter = new RLRStateConverter();

  // The order of these columns fixes the placeholder numbers in bind: position 1 is type, 7 is
  // reviewerState, and 19 to 21 are the review document. Adding a column means adding a
  // placeholder and a bind call at the same position.
  private static final String SUMMARY_COLUMNS = "(`type`,`userId`,`entityId`,`sessionNo`,`entityVersion`,`reviewerId`,`reviewerState`,`reviewedOn`,`score`,`maxScore`,`scheduledFrom`,`scheduledOn`,`scheduledUntil`,`remediations`,`reviewDuration`,`learnerApproval`,`agenda`,`consideredForScoring`,`reviewDocid`,`reviewDoctitle`,`reviewDoctype`)";

  public CoachingMissionReviewerSessionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoachingMissionReviewerSessionSummary = new EntityInsertionAdapter<CoachingMissionReviewerSessionSummary>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a summary whose key already exists makes SQLite delete the old row and
        // insert this one, so a resent result overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `mt_coaching_mission_reviewer_session_summary` " + SUMMARY_COLUMNS + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachingMissionReviewerSessionSummary value) {
        // Nullable fields go through the null-aware helpers. sessionNo, entityVersion, score and
        // maxScore are bound directly as numbers.
        bindString(stmt, 1, value.getType());
        bindString(stmt, 2, value.getUserId());
        bindString(stmt, 3, value.getEntityId());
        stmt.bindLong(4, value.getSessionNo());
        stmt.bindLong(5, value.getEntityVersion());
        bindString(stmt, 6, value.getReviewerId());
        bindString(stmt, 7, __stateConverter.fromState(value.getReviewerState()));
        bindLong(stmt, 8, value.getReviewedOn());
        stmt.bindLong(9, value.getScore());
        stmt.bindLong(10, value.getMaxScore());
        bindLong(stmt, 11, value.getScheduledFrom());
        bindLong(stmt, 12, value.getScheduledOn());
        bindLong(stmt, 13, value.getScheduledUntil());
        // Remediations and learner approval are stored as JSON text, and a null object stays SQL
        // NULL without reaching the converter.
        bindString(stmt, 14, value.getRemediations() == null ? null : __remediationListConverter.toJson(value.getRemediations()));
        // The duration is widened to long for binding, so 90 is stored as 90 and read back by
        // toSummaries with getInt as 90.
        bindLong(stmt, 15, value.getReviewerDuration() == null ? null : value.getReviewerDuration().longValue());
        bindString(stmt, 16, value.getLearnerApproval() == null ? null : __learnerApprovalConverter.toJson(value.getLearnerApproval()));
        bindString(stmt, 17, value.getAgenda());
        // Stores a three-way Boolean: true is 1, false is 0 and null is NULL. toSummaries reads
        // any non-zero value as true.
        bindLong(stmt, 18, value.getConsideredForScoring() == null ? null : (value.getConsideredForScoring() ? 1L : 0L));
        final ReviewDocs _tmpReviewDocs = value.getReviewDocs();
        // The review document is flattened into three columns. When it is absent, all three are
        // NULL, which is exactly the case reviewDocs reads back as no document. A present document
        // always writes a type, since getType is bound as a number.
        if (_tmpReviewDocs != null) {
          bindString(stmt, 19, _tmpReviewDocs.getId());
          bindString(stmt, 20, _tmpReviewDocs.getTitle());
          stmt.bindLong(21, _tmpReviewDocs.getType());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
  }

  // Maps null to SQL NULL so that the statement's string binding is only ever given a real value.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Unboxes only after the null check, so a missing value becomes NULL instead of throwing on
  // unboxing.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Checks isNull first so that a NULL column comes back as null instead of as a number.
  private static Long longOrNull(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static String stringOrNull(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Returns null only when id, title and type are all NULL. If any one of them is set, a
  // ReviewDocs is built, and its id and title may each still be null.
  private static ReviewDocs reviewDocs(Cursor cursor, int idIndex, int titleIndex, int typeIndex) {
    if (cursor.isNull(idIndex) && cursor.isNull(titleIndex) && cursor.isNull(typeIndex)) {
      return null;
    }
    return new ReviewDocs(stringOrNull(cursor, idIndex), stringOrNull(cursor, titleIndex), cursor.getInt(typeIndex));
  }

  // Binds the four keys in the order of the WHERE clause below.
  private static RoomSQLiteQuery sessionsQuery(String userId, int sessionNo, String entityId, String reviewerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mt_coaching_mission_reviewer_session_summary WHERE userId = ? AND entityId = ? AND sessionNo = ? AND reviewerId = ?", 4);
    // A null key binds NULL, and since a comparison such as userId = NULL is never true in SQL,
    // the query then returns no rows.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (entityId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, entityId);
    }
    // sessionNo is the second parameter of this method but the third placeholder; being an int, it
    // never binds NULL.
    _statement.bindLong(3, sessionNo);
    if (reviewerId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, reviewerId);
    }
    return _statement;
  }

  private List<CoachingMissionReviewerSessionSummary> toSummaries(Cursor _cursor) {
    // Columns are looked up by name because the query is SELECT *, so the table's physical column
    // order does not matter. A missing column throws here, before any row is read.
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
    final int _cursorIndexOfSessionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionNo");
    final int _cursorIndexOfEntityVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "entityVersion");
    final int _cursorIndexOfReviewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerId");
    final int _cursorIndexOfReviewerState = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewerState");
    final int _cursorIndexOfReviewedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewedOn");
    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
    final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
    final int _cursorIndexOfScheduledFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledFrom");
    final int _cursorIndexOfScheduledOn = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledOn");
    final int _cursorIndexOfScheduledUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledUntil");
    final int _cursorIndexOfRemediations = CursorUtil.getColumnIndexOrThrow(_cursor, "remediations");
    final int _cursorIndexOfReviewDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDuration");
    final int _cursorIndexOfLearnerApproval = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerApproval");
    final int _cursorIndexOfAgenda = CursorUtil.getColumnIndexOrThrow(_cursor, "agenda");
    final int _cursorIndexOfConsideredForScoring = CursorUtil.getColumnIndexOrThrow(_cursor, "consideredForScoring");
    final int _cursorIndexOfReviewDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDocid");
    final int _cursorIndexOfReviewDoctitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDoctitle");
    final int _cursorIndexOfReviewDoctype = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDoctype");
    // The list is sized from the row count; an empty result gives an empty list, never null.
    final List<CoachingMissionReviewerSessionSummary> _result = new ArrayList<CoachingMissionReviewerSessionSummary>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // The two JSON columns are read first so that a NULL value skips the converter.
      final String _tmpRemediations = stringOrNull(_cursor, _cursorIndexOfRemediations);
      final String _tmpLearnerApproval = stringOrNull(_cursor, _cursorIndexOfLearnerApproval);
      // The arguments follow the entity constructor's order, which differs from the insert's
      // column order: agenda and consideredForScoring come after the documents here. The
      // document-list argument is always a fresh empty list, since no column holds it.
      final CoachingMissionReviewerSessionSummary _item = new CoachingMissionReviewerSessionSummary(
          _cursor.getString(_cursorIndexOfType),
          _cursor.getString(_cursorIndexOfUserId),
          _cursor.getString(_cursorIndexOfEntityId),
          _cursor.getInt(_cursorIndexOfSessionNo),
          _cursor.getInt(_cursorIndexOfEntityVersion),
          _cursor.getString(_cursorIndexOfReviewerId),
          __stateConverter.toState(_cursor.getString(_cursorIndexOfReviewerState)),
          longOrNull(_cursor, _cursorIndexOfReviewedOn),
          _cursor.getInt(_cursorIndexOfScore),
          _cursor.getInt(_cursorIndexOfMaxScore),
          longOrNull(_cursor, _cursorIndexOfScheduledFrom),
          longOrNull(_cursor, _cursorIndexOfScheduledOn),
          longOrNull(_cursor, _cursorIndexOfScheduledUntil),
          _tmpRemediations == null ? null : __remediationListConverter.fromJson(_tmpRemediations),
          _cursor.isNull(_cursorIndexOfReviewDuration) ? null : _cursor.getInt(_cursorIndexOfReviewDuration),
          _tmpLearnerApproval == null ? null : __learnerApprovalConverter.fromJson(_tmpLearnerApproval),
          reviewDocs(_cursor, _cursorIndexOfReviewDocid, _cursorIndexOfReviewDoctitle, _cursorIndexOfReviewDoctype),
          new ArrayList<ReviewDocs>(),
          stringOrNull(_cursor, _cursorIndexOfAgenda),
          _cursor.isNull(_cursorIndexOfConsideredForScoring) ? null : _cursor.getInt(_cursorIndexOfConsideredForScoring) != 0);
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public Observable<List<CoachingMissionReviewerSessionSummary>> observeReviewerSessions(String userId, int sessionNo, String entityId, String reviewerId) {
    // The statement is built once and handed to RxRoom, which runs the callable on subscription
    // and again each time the summary table is invalidated; every run reuses the same bound
    // statement.
    final RoomSQLiteQuery _statement = sessionsQuery(userId, sessionNo, entityId, reviewerId);
    return RxRoom.createObservable(__db, false, new String[]{"mt_coaching_mission_reviewer_session_summary"}, new Callable<List<CoachingMissionReviewerSessionSummary>>() {
      @Override
      public List<CoachingMissionReviewerSessionSummary> call() throws Exception {
        // The cursor is closed after each run, but the statement stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return toSummaries(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because later emissions still need
        // the statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<CoachingMissionReviewerSessionSummary> getReviewerSessions(String userId, int sessionNo, String entityId, String reviewerId) {
    final RoomSQLiteQuery _statement = sessionsQuery(userId, sessionNo, entityId, reviewerId);
    // Room's check runs before the blocking query. The statement is released in finally because
    // this form runs only once.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return toSummaries(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The forms of this learner in the learners' form table, oldest session first (its only caller,
   * the learner's coaching screen, passes the learner's id).
   */
  @Override
  public Flowable<List<FormQueryVo>> observeReviewerForms(String entityId, String reviewerId) {
    // The reviewerId argument is bound to the userId column. Values are read by position in the
    // SELECT list, and only the third one, reviewerId, goes through stringOrNull.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT entityId, entityVersion, reviewerId, sessionNumber, userId, id FROM mt_coaching_mission_form_user WHERE entityId = ? AND userId = ? ORDER BY sessionNumber", 2);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    if (reviewerId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, reviewerId);
    }
    // Reruns only when the form table changes; edits to the summary table do not make this stream
    // emit again.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_form_user"}, new Callable<List<FormQueryVo>>() {
      @Override
      public List<FormQueryVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FormQueryVo> _result = new ArrayList<FormQueryVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new FormQueryVo(_cursor.getString(0), _cursor.getString(1), stringOrNull(_cursor, 2),
                _cursor.getInt(3), _cursor.getString(4), _cursor.getString(5)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static RoomSQLiteQuery reviewerInfoQuery(String entityId, String userId, int sessionNo) {
    // The inner joins drop any summary row whose reviewer has no user row, or has no relationship
    // row for the same learner, entity and reviewer. Rows come out in the order of the reviewer's
    // index in the relationship.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT s.reviewerId, s.entityId, u.pic, u.email, s.reviewerState, u.user_name, s.score, s.entityVersion, r.state, s.reviewDocid, s.reviewDoctitle, s.reviewDoctype, s.maxScore, s.consideredForScoring, r.reviewerIndex"
        + " FROM mt_coaching_mission_reviewer_session_summary s"
        + " INNER JOIN mt_table_user u ON u.id = s.reviewerId"
        + " INNER JOIN mt_coaching_mission_reviewer_learner_relationship r ON r.userId = s.userId AND r.entityId = s.entityId AND r.reviewerId = s.reviewerId"
        + " WHERE s.entityId = ? AND s.userId = ? AND s.sessionNo = ? ORDER BY r.reviewerIndex", 3);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    _statement.bindLong(3, sessionNo);
    return _statement;
  }

  // Reads by position, so each index must match the SELECT list in reviewerInfoQuery: 4 is
  // reviewerState, 8 is the relationship state, 9 to 11 are the document, 12 is maxScore, 13 is
  // consideredForScoring and 14 is reviewerIndex.
  private List<MissionLearnerReviewerInfoVo> toReviewerInfos(Cursor _cursor) {
    final List<MissionLearnerReviewerInfoVo> _result = new ArrayList<MissionLearnerReviewerInfoVo>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // The twelfth constructor argument is always passed null. consideredForScoring keeps NULL as
      // null, and any non-zero value means true.
      _result.add(new MissionLearnerReviewerInfoVo(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2),
          _cursor.getString(3), __reviewerStateConverter.toReviewerState(stringOrNull(_cursor, 4)), _cursor.getString(5),
          _cursor.getInt(6), _cursor.getInt(7), __rlrStateConverter.fromJson(_cursor.getString(8)),
          reviewDocs(_cursor, 9, 10, 11), _cursor.getInt(12), null,
          _cursor.isNull(13) ? null : _cursor.getInt(13) != 0, _cursor.getInt(14)));
    }
    return _result;
  }

  @Override
  public Flowable<List<MissionLearnerReviewerInfoVo>> observeLearnerReviewerInfo(String entityId, String userId, int sessionNo) {
    final RoomSQLiteQuery _statement = reviewerInfoQuery(entityId, userId, sessionNo);
    // All three joined tables are listed, so a change to a user's row or to a relationship also
    // makes the list emit again.
    return RxRoom.createFlowable(__db, false, new String[]{"mt_coaching_mission_reviewer_session_summary", "mt_table_user", "mt_coaching_mission_reviewer_learner_relationship"}, new Callable<List<MissionLearnerReviewerInfoVo>>() {
      @Override
      public List<MissionLearnerReviewerInfoVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return toReviewerInfos(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<MissionLearnerReviewerInfoVo> getLearnerReviewerInfo(String entityId, String userId, int sessionNo) {
    final RoomSQLiteQuery _statement = reviewerInfoQuery(entityId, userId, sessionNo);
    // This is the one-shot form of the same query: it runs the Room check, reads once and releases
    // the statement in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return toReviewerInfos(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The states this reviewer (userId is the reviewer's id) gave in one session of the entity.
   */
  @Override
  public List<ReviewerState> getReviewerStates(String entityId, String userId, int sessionNo) {
    // The userId argument is matched against the reviewerId column. The result holds one state for
    // each matching summary row, so it may contain several entries or none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT reviewerState FROM mt_coaching_mission_reviewer_session_summary WHERE entityId = ? AND reviewerId = ? AND sessionNo = ?", 3);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    _statement.bindLong(3, sessionNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ReviewerState> _result = new ArrayList<ReviewerState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A NULL state is passed to the converter as null rather than skipped, so the list keeps
        // one entry per row.
        _result.add(__reviewerStateConverter.toReviewerState(stringOrNull(_cursor, 0)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertSummary(CoachingMissionReviewerSessionSummary reviewerSessionResult) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. endTransaction in finally commits only if
    // setTransactionSuccessful was reached, so an exception from binding or inserting rolls the
    // write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row that was written.
      final long _result = __insertionAdapterOfCoachingMissionReviewerSessionSummary.insertAndReturnId(reviewerSessionResult);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
