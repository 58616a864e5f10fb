/*
 * Keeps the ReviewerLearnerRelationship table up to date through four writes: a whole-row upsert,
 * a state-and-closing update that also rewrites the learner's EntitySummary row, a single-row
 * state change, and a bulk state change chosen by sync time and entity type. Each method binds its
 * arguments in placeholder order, turning enum values into strings through the adapters on the
 * shared database object, and then hands the SQL to the driver. After the write, each method calls
 * notifyQueries with the listener lists of the reviewer dashboard, module-details and search
 * queries, so observed reads of these tables run again. Outside a transaction this happens at
 * once; inside one, TransacterImpl holds the notification until the transaction ends.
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
import com.caltavik.felix.database.entity.ReviewerLearnerRelationship;
import com.caltavik.felix.database.entity.ReviewerLearnerRelationshipQueries;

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
 * Writes the reviewer-learner relationships, keyed by entityId, learnerId and reviewerId.
 */
final class ReviewerLearnerRelationshipQueriesImpl extends TransacterImpl implements ReviewerLearnerRelationshipQueries {
  /**
   * Supplies the column adapters for encoding enum values, and reaches the other query objects
   * whose listener lists are notified after each write.
   */
  private final CaltavikImpl database;

  /**
   * Runs every statement; the same driver is handed to TransacterImpl, so writes made here join
   * any transaction opened on this object.
   */
  private final SqlDriver driver;

  /**
   * Must receive the driver behind the database, or the transaction and notifyQueries support
   * inherited from TransacterImpl would act on another connection.
   */
  ReviewerLearnerRelationshipQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  @Override
  public void insert(ReviewerLearnerRelationship reviewerLearnerRelationship) {
    // INSERT OR REPLACE with no column list, so the fifteen binds must follow the table's declared
    // column order exactly; a row that clashes on a unique key is replaced rather than rejected.
    driver.execute(924046923, "INSERT OR REPLACE INTO ReviewerLearnerRelationship VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 15, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        // Placeholder positions start at 1, and each bind moves the index forward, so reordering
        // the bind lines shifts every later value into the wrong column.
        int index = 1;
        statement.bindString(index++, reviewerLearnerRelationship.getLearnerId());
        statement.bindString(index++, reviewerLearnerRelationship.getReviewerId());
        statement.bindString(index++, reviewerLearnerRelationship.getEntityId());
        statement.bindLong(index++, (long) reviewerLearnerRelationship.getReviewerIndex());
        // A null state is stored as SQL NULL; otherwise the relationship adapter encodes it to the
        // string kept in the column.
        statement.bindString(index++, reviewerLearnerRelationship.getState() == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getStateAdapter().encode(reviewerLearnerRelationship.getState()));
        statement.bindString(index++, reviewerLearnerRelationship.getEntityState() == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityStateAdapter().encode(reviewerLearnerRelationship.getEntityState()));
        // The nullable Long fields from here on are written as NULL when absent, instead of being
        // unboxed, which would throw.
        statement.bindLong(index++, reviewerLearnerRelationship.getClosedOn() == null ? null : Long.valueOf(reviewerLearnerRelationship.getClosedOn()));
        statement.bindLong(index++, reviewerLearnerRelationship.getLastCompletedSession() == null ? null : Long.valueOf(reviewerLearnerRelationship.getLastCompletedSession()));
        statement.bindLong(index++, reviewerLearnerRelationship.getCurrentSession() == null ? null : Long.valueOf(reviewerLearnerRelationship.getCurrentSession()));
        statement.bindLong(index++, reviewerLearnerRelationship.getAssignedOn() == null ? null : Long.valueOf(reviewerLearnerRelationship.getAssignedOn()));
        statement.bindLong(index++, reviewerLearnerRelationship.getEntityVersion() == null ? null : Long.valueOf(reviewerLearnerRelationship.getEntityVersion()));
        statement.bindLong(index++, reviewerLearnerRelationship.getClosingCriteriaSessionCount() == null ? null : Long.valueOf(reviewerLearnerRelationship.getClosingCriteriaSessionCount()));
        statement.bindLong(index++, reviewerLearnerRelationship.getRemovedOn() == null ? null : Long.valueOf(reviewerLearnerRelationship.getRemovedOn()));
        // syncTime is a primitive, so it is always written; updateAssociationStateByTime later
        // compares against this stored value.
        statement.bindLong(index++, (long) reviewerLearnerRelationship.getSyncTime());
        // The entity type must be encoded by the same adapter used in
        // updateAssociationStateByTime, or its IN filter will not match rows written here.
        statement.bindString(index++, reviewerLearnerRelationship.getEntityType() == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityTypeAdapter().encode(reviewerLearnerRelationship.getEntityType()));
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerLearnerRelationship are told to refresh.
    notifyQueries(924046923, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Concatenates eight listener lists into a new list on each call, so queries added after
        // this write are still reached the next time.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerModuleDetailsQueries().getReviewerLearnerSummary$felix_release(), (Iterable) database.getReviewerDashboardQueries().getLearnersByModuleType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getModuleSummaryByType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getOlderSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  /**
   * score and maxScore go only to EntitySummary, while timestamp and sessionCount go only to the
   * relationship row; entityState is written to both.
   */
  @Override
  public void update(EntityState entityState, Integer score, Integer maxScore, Long timestamp, Integer sessionCount, String entityId, String learnerId, String reviewerId) {
    // The first statement stores the closing data: timestamp becomes closedOn, sessionCount
    // becomes closingCriteriaSessionCount, and the three ids choose the row.
    driver.execute(1268993115, "UPDATE ReviewerLearnerRelationship\n"
          + "SET entityState = ?, closedOn = ?, closingCriteriaSessionCount = ?\n"
          + "WHERE entityId = ? AND learnerId = ? AND reviewerId = ?", 6, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        // A null entityState clears the column instead of leaving the old value.
        statement.bindString(index++, entityState == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityStateAdapter().encode(entityState));
        statement.bindLong(index++, timestamp == null ? null : Long.valueOf(timestamp));
        statement.bindLong(index++, sessionCount == null ? null : Long.valueOf(sessionCount));
        statement.bindString(index++, entityId);
        statement.bindString(index++, learnerId);
        statement.bindString(index++, reviewerId);
        return Unit.INSTANCE;
      }
    });
    // This second statement has its own identifier, one above the first, so the driver caches its
    // prepared form separately; it runs after the first, each as its own statement.
    driver.execute(1268993116, "UPDATE EntitySummary\n"
          + "SET entityState = ?, score = ?, maxScore = ?\n"
          + "WHERE entityId = ? AND userId = ?", 5, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        // EntitySummary has its own adapter, so the same state is encoded through that table's
        // mapping, not the relationship table's.
        statement.bindString(index++, entityState == null ? null : database.getEntitySummaryAdapter$felix_release().getEntityStateAdapter().encode(entityState));
        statement.bindLong(index++, score == null ? null : Long.valueOf(score));
        statement.bindLong(index++, maxScore == null ? null : Long.valueOf(maxScore));
        statement.bindString(index++, entityId);
        // The learnerId argument is matched against EntitySummary.userId; reviewerId plays no part
        // in this row.
        statement.bindString(index++, learnerId);
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerLearnerRelationship and EntitySummary are told to refresh.
    notifyQueries(1268993115, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Beyond the relationship readers, this list also includes the entity learner summary
        // listeners, since EntitySummary changed as well.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerModuleDetailsQueries().getEntityLearnerSummary$felix_release(), (Iterable) database.getReviewerModuleDetailsQueries().getReviewerLearnerSummary$felix_release()), (Iterable) database.getReviewerDashboardQueries().getLearnersByModuleType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getModuleSummaryByType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getOlderSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  /**
   * Changes only the state column of the one row picked by entity, learner and reviewer; if
   * nothing matches, nothing changes, but listeners are still notified.
   */
  @Override
  public void updateAssociationState(RelationshipState relationshipState, String entityId, String learnerId, String reviewerId) {
    driver.execute(1526405899, "UPDATE ReviewerLearnerRelationship\n"
          + "SET state = ?\n"
          + "WHERE entityId = ? AND learnerId = ? AND reviewerId = ?", 4, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        // A null state writes NULL.
        statement.bindString(index++, relationshipState == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getStateAdapter().encode(relationshipState));
        statement.bindString(index++, entityId);
        statement.bindString(index++, learnerId);
        statement.bindString(index++, reviewerId);
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerLearnerRelationship are told to refresh.
    notifyQueries(1526405899, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Same eight lists as insert, because only the relationship table changed.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerModuleDetailsQueries().getReviewerLearnerSummary$felix_release(), (Iterable) database.getReviewerDashboardQueries().getLearnersByModuleType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getModuleSummaryByType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getOlderSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  /**
   * Sets the state on every row whose stored syncTime differs from time and whose entityType is in
   * the set; for example, with time 500, a matching row stamped 500 keeps its state and one
   * stamped 400 is changed.
   */
  @Override
  public void updateAssociationStateByTime(RelationshipState relationshipState, long time, Collection<? extends EntityType> entityTypes) {
    // The identifier is null, so the driver keeps no cached statement for this SQL, whose text
    // changes with the number of entity types; the parameter count is the two fixed values plus
    // one per type, so three types give five.
    driver.execute(null, "UPDATE ReviewerLearnerRelationship\n"
          + "SET state = ?\n"
          + "WHERE syncTime != ? AND entityType " + "IN " + createArguments(entityTypes.size()) + "", 2 + entityTypes.size(), new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, relationshipState == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getStateAdapter().encode(relationshipState));
        // time is bound second, against syncTime, before any type placeholder.
        statement.bindLong(index++, (long) time);
        // Types are bound from position 3 in the collection's iteration order, which must yield
        // exactly entityTypes.size() items.
        for (EntityType item : entityTypes) {
          // A null item binds NULL, and in SQL an IN test against NULL is never true, so it
          // matches no row.
          statement.bindString(index++, item == null ? null : database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityTypeAdapter().encode(item));
        }
        return Unit.INSTANCE;
      }
    });
    // Queries reading ReviewerLearnerRelationship are told to refresh.
    notifyQueries(-128965969, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Notifies with a fixed identifier even though the statement itself has no cache key, so
        // repeat calls within one transaction are still grouped.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getReviewerModuleDetailsQueries().getReviewerLearnerSummary$felix_release(), (Iterable) database.getReviewerDashboardQueries().getLearnersByModuleType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getModuleSummaryByType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getOlderSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }
}
