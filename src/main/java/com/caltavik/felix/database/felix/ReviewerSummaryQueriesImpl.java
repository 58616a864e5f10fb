/*
 * Stores and reads per-reviewer progress for a learner on an entity: ReviewerSummary rows, read by
 * entity, learner and reviewer, and ReviewerSessionSummary rows, which also carry a session
 * number. Each of the three read methods returns a Query that holds one of this class's listener
 * lists, runs its SELECT only when executed, and maps each cursor row through a caller-supplied
 * function; a second overload of each fills in the matching summary bean. The three write methods
 * run one statement and then notify listeners. Inserting a ReviewerSummary reaches only this
 * class's reviewerSummary list, while the two session-summary writes also reach lists held by the
 * eval-params, module-details, dashboard and search query classes. Adapters on the shared database
 * object turn enum, list and approval values into the strings that are stored, and back again.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.Children;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.EvalParamEvaluationVo;
import com.caltavik.felix.beans.enity.form.FormItemType;
import com.caltavik.felix.beans.enity.form.KeywordsToInclude;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enity.form.Option;
import com.caltavik.felix.beans.enity.form.Remediation;
import com.caltavik.felix.beans.enity.form.WordsToAvoid;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DisplayTopMissionsType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.EvalParamType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.LearnerState;
import com.caltavik.felix.beans.enums.MediaState;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.enums.NodeType;
import com.caltavik.felix.beans.enums.RelationshipState;
import com.caltavik.felix.beans.enums.ResultType;
import com.caltavik.felix.beans.enums.RevealAnswerLevel;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.beans.enums.TopSubmissionDisplayCriteria;
import com.caltavik.felix.beans.enums.UnitType;
import com.caltavik.felix.beans.enums.WrongPenaltyType;
import com.caltavik.felix.beans.media.CustomSubtitle;
import com.caltavik.felix.beans.media.Transcription;
import com.caltavik.felix.beans.media.VoiceOverDataMap;
import com.caltavik.felix.database.entity.summary.LatestReviewerSessionSummary;
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary;
import com.caltavik.felix.database.entity.summary.ReviewerSummary;
import com.caltavik.felix.database.entity.summary.ReviewerSummaryQueries;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Lambda;

/**
 * Writes and reads the reviewer summaries and the reviewer session summaries.
 */
final class ReviewerSummaryQueriesImpl extends TransacterImpl implements ReviewerSummaryQueries {
  /**
   * Source of the column adapters used to encode and decode values, and of the other query objects
   * whose listener lists are notified after writes.
   */
  private final CaltavikImpl database;

  private final SqlDriver driver;

  /**
   * Holds the listeners of every latestReviewerSessionSummary Query built here; it is
   * copy-on-write, so a notification can walk it while observers are added or removed.
   */
  private final List<Query<?>> latestReviewerSessionSummary = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list shared by every reviewerSummary Query; insertReviewerSummary notifies it.
   */
  private final List<Query<?>> reviewerSummary = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list shared by every reviewerSessionSummary Query; both session-summary writes notify
   * it.
   */
  private final List<Query<?>> reviewerSessionSummary = FunctionsJvmKt.copyOnWriteList();

  ReviewerSummaryQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * Lets writers in this and other query classes gather these listeners when building a
   * notification list.
   */
  public final List<Query<?>> getLatestReviewerSessionSummary$felix_release() {
    return latestReviewerSessionSummary;
  }

  public final List<Query<?>> getReviewerSummary$felix_release() {
    return reviewerSummary;
  }

  public final List<Query<?>> getReviewerSessionSummary$felix_release() {
    return reviewerSessionSummary;
  }

  @Override
  public Query<LatestReviewerSessionSummary> latestReviewerSessionSummary(String entityId, String learnerId, String reviewerId) {
    // Fills in a mapper that passes the six columns straight to the LatestReviewerSessionSummary
    // constructor in column order.
    return latestReviewerSessionSummary(entityId, learnerId, reviewerId, (userId_, reviewerId_, entityId_, entityVersion_, sessionNo_, reviewerState_) -> new LatestReviewerSessionSummary(userId_, reviewerId_, entityId_, entityVersion_, sessionNo_, reviewerState_));
  }

  @Override
  public <T> Query<T> latestReviewerSessionSummary(String entityId, String learnerId, String reviewerId, Function6<? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super ReviewerState, ? extends T> mapper) {
    // The Query keeps the shared listener list, so a session-summary write that notifies this list
    // makes observers run the SELECT again.
    return new Query<T>(latestReviewerSessionSummary, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // All six columns are required: a NULL in any of them makes requireNonNull throw while the
        // row is being mapped. The two numeric columns are read as Long and narrowed with
        // intValue.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            Objects.requireNonNull(cursor.getLong(3) == null ? null : (Integer) cursor.getLong(3).intValue()),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            Objects.requireNonNull(cursor.getString(5) == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(cursor.getString(5))));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // Sorting by sessionNo in descending order and taking one row returns the highest session
        // number; with sessions 1, 2 and 3 stored, the row for session 3 comes back, and with no
        // matching rows the cursor is empty.
        return driver.executeQuery(20430187, "SELECT\n"
          + "  userId,\n"
          + "  reviewerId,\n"
          + "  entityId,\n"
          + "  entityVersion,\n"
          + "  sessionNo,\n"
          + "  reviewerState\n"
          + "FROM ReviewerSessionSummary\n"
          + "WHERE entityId = ? AND userId = ? AND reviewerId = ?\n"
          + "ORDER BY sessionNo DESC\n"
          + "LIMIT 1", 3, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            statement.bindString(index++, entityId);
            // The learnerId argument is matched against the userId column.
            statement.bindString(index++, learnerId);
            statement.bindString(index++, reviewerId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        // Names the query by its .sq file and label when printed.
        return "ReviewerSummary.sq:latestReviewerSessionSummary";
      }
    };
  }

  @Override
  public Query<ReviewerSummary> reviewerSummary(String entityId, String learnerId, String reviewerId) {
    // Fills in a mapper that passes the nine columns, in select order, to the ReviewerSummary
    // constructor.
    return reviewerSummary(entityId, learnerId, reviewerId, (userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, entityState_, closingCriteriaSessionCount_, closedOn_, lastCompletedSessionNo_) -> new ReviewerSummary(userId_, entityId_, reviewerId_, sessionNo_, entityVersion_, entityState_, closingCriteriaSessionCount_, closedOn_, lastCompletedSessionNo_));
  }

  @Override
  public <T> Query<T> reviewerSummary(String entityId, String learnerId, String reviewerId, Function9<? super String, ? super String, ? super String, ? super Integer, ? super Integer, ? super EntityState, ? super Integer, ? super Long, ? super Integer, ? extends T> mapper) {
    return new Query<T>(reviewerSummary, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // The first seven columns are required and throw if NULL; closedOn is passed on as a
        // nullable Long, and lastCompletedSessionNo as a nullable Integer.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getString(2)),
            Objects.requireNonNull(cursor.getLong(3) == null ? null : (Integer) cursor.getLong(3).intValue()),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            Objects.requireNonNull(cursor.getString(5) == null ? null : database.getReviewerSummaryAdapter$felix_release().getEntityStateAdapter().decode(cursor.getString(5))),
            Objects.requireNonNull(cursor.getLong(6) == null ? null : (Integer) cursor.getLong(6).intValue()),
            cursor.getLong(7),
            cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue());
      }
    }) {
      @Override
      public SqlCursor execute() {
        // No ORDER BY or LIMIT, so every row matching the three keys is returned, in whatever
        // order the database yields.
        return driver.executeQuery(-1086935534, "SELECT\n"
          + "  userId,\n"
          + "  entityId,\n"
          + "  reviewerId,\n"
          + "  sessionNo,\n"
          + "  entityVersion,\n"
          + "  entityState,\n"
          + "  closingCriteriaSessionCount,\n"
          + "  closedOn,\n"
          + "  lastCompletedSessionNo\n"
          + "FROM ReviewerSummary\n"
          + "WHERE entityId = ? AND userId = ? AND reviewerId = ?", 3, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            statement.bindString(index++, entityId);
            statement.bindString(index++, learnerId);
            statement.bindString(index++, reviewerId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "ReviewerSummary.sq:reviewerSummary";
      }
    };
  }

  @Override
  public Query<ReviewerSessionSummary> reviewerSessionSummary(String userId, String entityId, int sessionNo, String reviewerId) {
    // Fills in a mapper that passes the sixteen columns, in select order, to the
    // ReviewerSessionSummary constructor.
    return reviewerSessionSummary(userId, entityId, sessionNo, reviewerId, (userId_, entityId_, sessionNo_, entityVersion_, reviewerId_, reviewerState_, reviewedOn_, score_, maxScore_, scheduledFrom_, scheduledOn_, scheduledUntil_, remediations_, reviewDuration_, learnerApproval_, agenda_) -> new ReviewerSessionSummary(userId_, entityId_, sessionNo_, entityVersion_, reviewerId_, reviewerState_, reviewedOn_, score_, maxScore_, scheduledFrom_, scheduledOn_, scheduledUntil_, remediations_, reviewDuration_, learnerApproval_, agenda_));
  }

  @Override
  public <T> Query<T> reviewerSessionSummary(String userId, String entityId, int sessionNo, String reviewerId, Function16<? super String, ? super String, ? super Integer, ? super Integer, ? super String, ? super ReviewerState, ? super Long, ? super Integer, ? super Integer, ? super Long, ? super Long, ? super Long, ? super List<Remediation>, ? super Long, ? super LearnerApproval, ? super String, ? extends T> mapper) {
    return new Query<T>(reviewerSessionSummary, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Only the first six columns, the keys, entity version and reviewer state, are required;
        // the timing, score and duration columns are nullable and passed through as they are.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            Objects.requireNonNull(cursor.getLong(2) == null ? null : (Integer) cursor.getLong(2).intValue()),
            Objects.requireNonNull(cursor.getLong(3) == null ? null : (Integer) cursor.getLong(3).intValue()),
            Objects.requireNonNull(cursor.getString(4)),
            Objects.requireNonNull(cursor.getString(5) == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(cursor.getString(5))),
            cursor.getLong(6),
            cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue(),
            cursor.getLong(8) == null ? null : (Integer) cursor.getLong(8).intValue(),
            cursor.getLong(9),
            cursor.getLong(10),
            cursor.getLong(11),
            cursor.getString(12) == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getRemediationsAdapter().decode(cursor.getString(12)),
            cursor.getLong(13),
            cursor.getString(14) == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getLearnerApprovalAdapter().decode(cursor.getString(14)),
            cursor.getString(15));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // All four keys, including the session number, must match, so this reads a single
        // session's row and not the latest one.
        return driver.executeQuery(1493495876, "SELECT\n"
          + "  userId,\n"
          + "  entityId,\n"
          + "  sessionNo,\n"
          + "  entityVersion,\n"
          + "  reviewerId,\n"
          + "  reviewerState,\n"
          + "  reviewedOn,\n"
          + "  score,\n"
          + "  maxScore,\n"
          + "  scheduledFrom,\n"
          + "  scheduledOn,\n"
          + "  scheduledUntil,\n"
          + "  remediations,\n"
          + "  reviewDuration,\n"
          + "  learnerApproval,\n"
          + "  agenda\n"
          + "FROM ReviewerSessionSummary\n"
          + "WHERE userId = ? AND entityId = ? AND sessionNo = ? AND reviewerId = ?", 4, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            statement.bindString(index++, userId);
            statement.bindString(index++, entityId);
            // The int session number is widened to long, because integer placeholders bind as
            // long.
            statement.bindLong(index++, (long) sessionNo);
            statement.bindString(index++, reviewerId);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "ReviewerSummary.sq:reviewerSessionSummary";
      }
    };
  }

  @Override
  public void insertReviewerSummary(ReviewerSummary reviewerSummary) {
    // INSERT OR REPLACE with no column list, so the nine binds must follow the table's column
    // order; a row that clashes on a key is replaced.
    driver.execute(597823833, "INSERT OR REPLACE INTO ReviewerSummary VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", 9, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, reviewerSummary.getUserId());
        statement.bindString(index++, reviewerSummary.getEntityId());
        statement.bindString(index++, reviewerSummary.getReviewerId());
        // sessionNo, entityVersion and closingCriteriaSessionCount are primitives and are always
        // written; only entityState, closedOn and lastCompletedSessionNo can be NULL.
        statement.bindLong(index++, (long) reviewerSummary.getSessionNo());
        statement.bindLong(index++, (long) reviewerSummary.getEntityVersion());
        // entityState goes through the ReviewerSummary adapter, the one reviewerSummary uses to
        // decode column 5.
        statement.bindString(index++, reviewerSummary.getEntityState() == null ? null : database.getReviewerSummaryAdapter$felix_release().getEntityStateAdapter().encode(reviewerSummary.getEntityState()));
        statement.bindLong(index++, (long) reviewerSummary.getClosingCriteriaSessionCount());
        statement.bindLong(index++, reviewerSummary.getClosedOn() == null ? null : Long.valueOf(reviewerSummary.getClosedOn()));
        statement.bindLong(index++, reviewerSummary.getLastCompletedSessionNo() == null ? null : Long.valueOf(reviewerSummary.getLastCompletedSessionNo()));
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerSummary are told to refresh.
    notifyQueries(597823833, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Only the reviewerSummary listeners are notified here; a ReviewerSummary write reaches
        // none of the session or dashboard lists.
        return database.getReviewerSummaryQueries().getReviewerSummary$felix_release();
      }
    });
  }

  @Override
  public void insertReviewerSessionSummary(ReviewerSessionSummary reviewerSessionSummary) {
    // Sixteen positional values in table column order; a row that clashes on a key is replaced as
    // a whole, so every nullable field left null overwrites any value that was stored before.
    driver.execute(436707101, "INSERT OR REPLACE INTO ReviewerSessionSummary VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 16, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, reviewerSessionSummary.getUserId());
        statement.bindString(index++, reviewerSessionSummary.getEntityId());
        // sessionNo and entityVersion are primitives and always written; the reviewer id and user
        // id are bound as given.
        statement.bindLong(index++, (long) reviewerSessionSummary.getSessionNo());
        statement.bindLong(index++, (long) reviewerSessionSummary.getEntityVersion());
        statement.bindString(index++, reviewerSessionSummary.getReviewerId());
        // reviewerState uses the session-summary adapter, matching the decode in both read
        // queries.
        statement.bindString(index++, reviewerSessionSummary.getReviewerState() == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().encode(reviewerSessionSummary.getReviewerState()));
        statement.bindLong(index++, reviewerSessionSummary.getReviewedOn() == null ? null : Long.valueOf(reviewerSessionSummary.getReviewedOn()));
        statement.bindLong(index++, reviewerSessionSummary.getScore() == null ? null : Long.valueOf(reviewerSessionSummary.getScore()));
        statement.bindLong(index++, reviewerSessionSummary.getMaxScore() == null ? null : Long.valueOf(reviewerSessionSummary.getMaxScore()));
        statement.bindLong(index++, reviewerSessionSummary.getScheduledFrom() == null ? null : Long.valueOf(reviewerSessionSummary.getScheduledFrom()));
        statement.bindLong(index++, reviewerSessionSummary.getScheduledOn() == null ? null : Long.valueOf(reviewerSessionSummary.getScheduledOn()));
        statement.bindLong(index++, reviewerSessionSummary.getScheduledUntil() == null ? null : Long.valueOf(reviewerSessionSummary.getScheduledUntil()));
        // Remediations are encoded to one string by the adapter, the reverse of the decode in
        // reviewerSessionSummary.
        statement.bindString(index++, reviewerSessionSummary.getRemediations() == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getRemediationsAdapter().encode(reviewerSessionSummary.getRemediations()));
        statement.bindLong(index++, reviewerSessionSummary.getReviewDuration() == null ? null : Long.valueOf(reviewerSessionSummary.getReviewDuration()));
        statement.bindString(index++, reviewerSessionSummary.getLearnerApproval() == null ? null : database.getReviewerSessionSummaryAdapter$felix_release().getLearnerApprovalAdapter().encode(reviewerSessionSummary.getLearnerApproval()));
        // agenda is written as the raw string, null included.
        statement.bindString(index++, reviewerSessionSummary.getAgenda());
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerSessionSummary are told to refresh.
    notifyQueries(436707101, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Joins eleven listener lists, from eval params, this class's two session reads, module
        // details, dashboard and search, into a new list on each call.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getEvalParamsQueries().getPrevCompletedSessionEvalParamsUserData$felix_release(), (Iterable) database.getReviewerSummaryQueries().getLatestReviewerSessionSummary$felix_release()), (Iterable) database.getReviewerSummaryQueries().getReviewerSessionSummary$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getReviewerLearnerSummary$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getSessionMeta$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getSubmitReview$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getOlderSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  /**
   * Changes only reviewDuration on the row picked by learner, entity, session and reviewer; a null
   * duration clears it, and a missing row changes nothing but still notifies.
   */
  @Override
  public void updateReviewDuration(Long reviewDuration, String learnerId, String entityId, int sessionNo, String reviewerId) {
    driver.execute(-1495049052, "UPDATE ReviewerSessionSummary\n"
          + "SET reviewDuration = ?\n"
          + "WHERE userId = ? AND entityId = ? AND sessionNo = ? AND reviewerId = ?", 5, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindLong(index++, reviewDuration == null ? null : Long.valueOf(reviewDuration));
        // The learnerId argument is matched against the userId column, just as in the reads.
        statement.bindString(index++, learnerId);
        statement.bindString(index++, entityId);
        statement.bindLong(index++, (long) sessionNo);
        statement.bindString(index++, reviewerId);
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerSessionSummary are told to refresh.
    notifyQueries(-1495049052, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Uses the same eleven lists as insertReviewerSessionSummary, because both writes change
        // the same table.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getEvalParamsQueries().getPrevCompletedSessionEvalParamsUserData$felix_release(), (Iterable) database.getReviewerSummaryQueries().getLatestReviewerSessionSummary$felix_release()), (Iterable) database.getReviewerSummaryQueries().getReviewerSessionSummary$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getReviewerLearnerSummary$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getSessionMeta$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getSubmitReview$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getOlderSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }
}
