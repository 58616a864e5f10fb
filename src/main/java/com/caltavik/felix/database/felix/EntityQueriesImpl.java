/*
 * Maps the EntityStatic, EntityVersionData and EntityLearner tables to and from their row classes
 * on top of a SqlDriver. Each read method builds a Query that pairs a cursor mapper with an
 * execute() that runs its SELECT and binds its arguments. The Query also gets one of this class's
 * listener lists, and those same lists are gathered by the inserts and handed to notifyQueries.
 * Writes are INSERT OR REPLACE statements that bind every column by position, with enum and object
 * columns encoded through adapters held by the shared CaltavikImpl and booleans stored as 1 or 0.
 * Reads reverse this, and they throw where a column that the row class requires is NULL.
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
import com.caltavik.felix.database.entity.EntityLearner;
import com.caltavik.felix.database.entity.EntityQueries;
import com.caltavik.felix.database.entity.EntityStatic;
import com.caltavik.felix.database.entity.EntityVersionData;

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
 * Writes and reads the entity tables: EntityStatic, EntityVersionData and EntityLearner.
 */
final class EntityQueriesImpl extends TransacterImpl implements EntityQueries {
  /**
   * Shared database object. Its adapter getters do every enum and object encode and decode, and
   * its query getters supply the listener lists of other query classes for notifications.
   */
  private final CaltavikImpl database;

  /**
   * Every statement in this class runs on this driver. The same driver is also given to the
   * TransacterImpl superclass, which notifyQueries belongs to.
   */
  private final SqlDriver driver;

  /**
   * Listener list for entityVersionData queries. Each Query built by entityVersionData receives
   * this list, and insertEntityVersionData includes it in its notification. Because the list is
   * copy-on-write, listeners can be added or removed while a notification is walking over it.
   */
  private final List<Query<?>> entityVersionData = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for selectAll queries. insert includes it when it notifies.
   */
  private final List<Query<?>> selectAll = FunctionsJvmKt.copyOnWriteList();

  /**
   * Listener list for selectById queries. insert includes it alongside selectAll.
   */
  private final List<Query<?>> selectById = FunctionsJvmKt.copyOnWriteList();

  /**
   * Only stores its collaborators; nothing runs against the driver until a query executes or an
   * insert is called.
   */
  EntityQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
  }

  /**
   * Exposes the list so that notification code can gather it. insertEntityVersionData reaches it
   * through database.getEntityQueries() rather than through the field.
   */
  public final List<Query<?>> getEntityVersionData$felix_release() {
    return entityVersionData;
  }

  /**
   * Read by insert through database.getEntityQueries() when it builds its notification list.
   */
  public final List<Query<?>> getSelectAll$felix_release() {
    return selectAll;
  }

  /**
   * Read by insert, next to the selectAll list, when it notifies.
   */
  public final List<Query<?>> getSelectById$felix_release() {
    return selectById;
  }

  @Override
  public Query<EntityVersionData> entityVersionData(String entityId, int version) {
    // The default mapper passes the 22 decoded columns straight to the EntityVersionData
    // constructor, in select order.
    return entityVersionData(entityId, version, (entityId_, entityVersion_, type_, contentScoring_, certificate_, randomize_, timeLimit_, wrongAttemptPenalty_, wrongAttemptPenaltyType_, certificateCutoffBadgeIndex_, certificateScore_, certificateExpiry_, autoRedo_, scoringCriteria_, completionCriteria_, passingCutoff_, displayTopMissions_, certificateExpiryPeriodValue_, certificateExpiryPeriodUnit_, playableId_, playableIdType_, maxScore_) -> new EntityVersionData(entityId_, entityVersion_, type_, contentScoring_, certificate_, randomize_, timeLimit_, wrongAttemptPenalty_, wrongAttemptPenaltyType_, certificateCutoffBadgeIndex_, certificateScore_, certificateExpiry_, autoRedo_, scoringCriteria_, completionCriteria_, passingCutoff_, displayTopMissions_, certificateExpiryPeriodValue_, certificateExpiryPeriodUnit_, playableId_, playableIdType_, maxScore_));
  }

  /**
   * Generic form: the mapper receives all 22 columns already decoded. entityId and version are
   * captured by the execute() below, so each returned Query stays fixed to that one key every time
   * it is re-run.
   */
  @Override
  public <T> Query<T> entityVersionData(String entityId, int version, Function22<? super String, ? super Integer, ? super EntityType, ? super Boolean, ? super Certificate, ? super Boolean, ? super Integer, ? super Integer, ? super WrongPenaltyType, ? super Integer, ? super Integer, ? super Long, ? super Boolean, ? super Integer, ? super CompletionCriteria, ? super PassingCutoff, ? super DisplayTopMissionsType, ? super Integer, ? super UnitType, ? super String, ? super Integer, ? super Integer, ? extends T> mapper) {
    // The listener list is passed first so the Query can register listeners on it. The mapper
    // turns the row the cursor is on into a T.
    return new Query<T>(entityVersionData, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Indexes follow the SELECT order below. Every column except certificate (4),
        // completionCriteria (14) and passingCutoff (15) goes through requireNonNull, so a NULL in
        // any of them throws NullPointerException during mapping. Integers are read as Long and
        // narrowed with intValue, except certificateExpiry (11), which stays Long. A boolean is
        // true only when the stored value is exactly 1, so 0 or 2 read as false. Text-coded
        // columns are decoded by the matching EntityVersionData adapter.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getLong(1) == null ? null : (Integer) cursor.getLong(1).intValue()),
            Objects.requireNonNull(cursor.getString(2) == null ? null : database.getEntityVersionDataAdapter$felix_release().getTypeAdapter().decode(cursor.getString(2))),
            Objects.requireNonNull(cursor.getLong(3) == null ? null : (Boolean) (cursor.getLong(3) == 1L)),
            cursor.getString(4) == null ? null : database.getEntityVersionDataAdapter$felix_release().getCertificateAdapter().decode(cursor.getString(4)),
            Objects.requireNonNull(cursor.getLong(5) == null ? null : (Boolean) (cursor.getLong(5) == 1L)),
            Objects.requireNonNull(cursor.getLong(6) == null ? null : (Integer) cursor.getLong(6).intValue()),
            Objects.requireNonNull(cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue()),
            Objects.requireNonNull(cursor.getString(8) == null ? null : database.getEntityVersionDataAdapter$felix_release().getWrongAttemptPenaltyTypeAdapter().decode(cursor.getString(8))),
            Objects.requireNonNull(cursor.getLong(9) == null ? null : (Integer) cursor.getLong(9).intValue()),
            Objects.requireNonNull(cursor.getLong(10) == null ? null : (Integer) cursor.getLong(10).intValue()),
            Objects.requireNonNull(cursor.getLong(11)),
            Objects.requireNonNull(cursor.getLong(12) == null ? null : (Boolean) (cursor.getLong(12) == 1L)),
            Objects.requireNonNull(cursor.getLong(13) == null ? null : (Integer) cursor.getLong(13).intValue()),
            cursor.getString(14) == null ? null : database.getEntityVersionDataAdapter$felix_release().getCompletionCriteriaAdapter().decode(cursor.getString(14)),
            cursor.getString(15) == null ? null : database.getEntityVersionDataAdapter$felix_release().getPassingCutoffAdapter().decode(cursor.getString(15)),
            Objects.requireNonNull(cursor.getString(16) == null ? null : database.getEntityVersionDataAdapter$felix_release().getDisplayTopMissionsAdapter().decode(cursor.getString(16))),
            Objects.requireNonNull(cursor.getLong(17) == null ? null : (Integer) cursor.getLong(17).intValue()),
            Objects.requireNonNull(cursor.getString(18) == null ? null : database.getEntityVersionDataAdapter$felix_release().getCertificateExpiryPeriodUnitAdapter().decode(cursor.getString(18))),
            Objects.requireNonNull(cursor.getString(19)),
            Objects.requireNonNull(cursor.getLong(20) == null ? null : (Integer) cursor.getLong(20).intValue()),
            Objects.requireNonNull(cursor.getLong(21) == null ? null : (Integer) cursor.getLong(21).intValue()));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // The 2 after the SQL is the placeholder count and must match the two ? markers. The
        // leading number is this statement's identifier for the driver.
        return driver.executeQuery(-1262286930, "SELECT\n"
          + "  entityId,\n"
          + "  entityVersion,\n"
          + "  type,\n"
          + "  contentScoring,\n"
          + "  certificate,\n"
          + "  randomize,\n"
          + "  timeLimit,\n"
          + "  wrongAttemptPenalty,\n"
          + "  wrongAttemptPenaltyType,\n"
          + "  certificateCutoffBadgeIndex,\n"
          + "  certificateScore,\n"
          + "  certificateExpiry,\n"
          + "  autoRedo,\n"
          + "  scoringCriteria,\n"
          + "  completionCriteria,\n"
          + "  passingCutoff,\n"
          + "  displayTopMissions,\n"
          + "  certificateExpiryPeriodValue,\n"
          + "  certificateExpiryPeriodUnit,\n"
          + "  playableId,\n"
          + "  playableIdType,\n"
          + "  maxScore\n"
          + "FROM EntityVersionData\n"
          + "WHERE entityId = ? AND entityVersion = ?", 2, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // Bind positions start at 1. For entityVersionData("e1", 3), "e1" goes to position 1
            // and 3L to position 2.
            int index = 1;
            statement.bindString(index++, entityId);
            // The int version is widened to long here. The mapper reads the column back as Long
            // and narrows it again.
            statement.bindLong(index++, (long) version);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        // Identifies this query when the Query object is printed, for example in logs.
        return "Entity.sq:entityVersionData";
      }
    };
  }

  @Override
  public Query<EntityStatic> selectAll() {
    // Uses one shared, stateless creator, so no new mapper object is made per call.
    return selectAll(SelectAllCreator.INSTANCE);
  }

  /**
   * Uses FunctionN because the row has 43 columns, more than the fixed-arity function types cover.
   * The mapper receives the columns as a single argument array, in select order.
   */
  @Override
  public <T> Query<T> selectAll(FunctionN<? extends T> mapper) {
    // Registers on the selectAll list, so insert's notification reaches queries made here.
    return new Query<T>(selectAll, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // requireNonNull applies to ten columns: entityId, name, type, lastPublishedVersion,
        // allowMediaDownload, hideScoreAndCertificate, canReattempt, numberOfAllowedReattempts,
        // isHallofFame and defaultSkipAllowed. A NULL in any of them throws. Every column from 15
        // onward may be NULL and is passed on as null. allowMediaDownload (7) is read as an
        // Integer, not a flag, which matches how insert binds it. The due-date values (29, 32, 36)
        // stay Long with no narrowing.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            cursor.getString(2),
            Objects.requireNonNull(cursor.getString(3) == null ? null : database.getEntityStaticAdapter$felix_release().getTypeAdapter().decode(cursor.getString(3))),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            cursor.getString(5),
            cursor.getString(6),
            Objects.requireNonNull(cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue()),
            Objects.requireNonNull(cursor.getLong(8) == null ? null : (Boolean) (cursor.getLong(8) == 1L)),
            Objects.requireNonNull(cursor.getLong(9) == null ? null : (Boolean) (cursor.getLong(9) == 1L)),
            Objects.requireNonNull(cursor.getLong(10) == null ? null : (Integer) cursor.getLong(10).intValue()),
            cursor.getLong(11) == null ? null : (Boolean) (cursor.getLong(11) == 1L),
            cursor.getLong(12) == null ? null : (Boolean) (cursor.getLong(12) == 1L),
            Objects.requireNonNull(cursor.getLong(13) == null ? null : (Boolean) (cursor.getLong(13) == 1L)),
            Objects.requireNonNull(cursor.getLong(14) == null ? null : (Boolean) (cursor.getLong(14) == 1L)),
            cursor.getString(15) == null ? null : database.getEntityStaticAdapter$felix_release().getCoachingSessionsTypeAdapter().decode(cursor.getString(15)),
            cursor.getLong(16) == null ? null : (Boolean) (cursor.getLong(16) == 1L),
            cursor.getLong(17) == null ? null : (Boolean) (cursor.getLong(17) == 1L),
            cursor.getLong(18) == null ? null : (Boolean) (cursor.getLong(18) == 1L),
            cursor.getString(19) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerSettingsAdapter().decode(cursor.getString(19)),
            cursor.getLong(20) == null ? null : (Boolean) (cursor.getLong(20) == 1L),
            cursor.getLong(21) == null ? null : (Boolean) (cursor.getLong(21) == 1L),
            cursor.getLong(22) == null ? null : (Boolean) (cursor.getLong(22) == 1L),
            cursor.getLong(23) == null ? null : (Boolean) (cursor.getLong(23) == 1L),
            cursor.getString(24) == null ? null : database.getEntityStaticAdapter$felix_release().getRevealAnswerLevelAdapter().decode(cursor.getString(24)),
            cursor.getLong(25) == null ? null : (Boolean) (cursor.getLong(25) == 1L),
            cursor.getLong(26) == null ? null : (Boolean) (cursor.getLong(26) == 1L),
            cursor.getLong(27) == null ? null : (Integer) cursor.getLong(27).intValue(),
            cursor.getString(28) == null ? null : database.getEntityStaticAdapter$felix_release().getDueDateTypeAdapter().decode(cursor.getString(28)),
            cursor.getLong(29),
            cursor.getString(30) == null ? null : database.getEntityStaticAdapter$felix_release().getDueDateExpiryActionAdapter().decode(cursor.getString(30)),
            cursor.getString(31) == null ? null : database.getEntityStaticAdapter$felix_release().getLearnerDueDateTypeAdapter().decode(cursor.getString(31)),
            cursor.getLong(32),
            cursor.getString(33) == null ? null : database.getEntityStaticAdapter$felix_release().getLearnerDueDateExpiryActionAdapter().decode(cursor.getString(33)),
            cursor.getLong(34) == null ? null : (Boolean) (cursor.getLong(34) == 1L),
            cursor.getString(35) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateTypeAdapter().decode(cursor.getString(35)),
            cursor.getLong(36),
            cursor.getString(37) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateExpiryActionAdapter().decode(cursor.getString(37)),
            cursor.getLong(38) == null ? null : (Boolean) (cursor.getLong(38) == 1L),
            cursor.getLong(39) == null ? null : (Boolean) (cursor.getLong(39) == 1L),
            cursor.getString(40) == null ? null : database.getEntityStaticAdapter$felix_release().getTopSubmissionDisplayCriteriaAdapter().decode(cursor.getString(40)),
            cursor.getLong(41) == null ? null : (Integer) cursor.getLong(41).intValue(),
            cursor.getString(42) == null ? null : database.getEntityStaticAdapter$felix_release().getRecertificationNotificationPeriodUnitTypeAdapter().decode(cursor.getString(42)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // There is no WHERE and no ORDER BY, so every EntityStatic row comes back in no guaranteed
        // order. The placeholder count is 0.
        return driver.executeQuery(1817142516, "SELECT\n"
          + "  entityId,\n"
          + "  name,\n"
          + "  desc,\n"
          + "  type,\n"
          + "  lastPublishedVersion,\n"
          + "  thumbpUrl,\n"
          + "  defaultthumbpUrl,\n"
          + "  allowMediaDownload,\n"
          + "  hideScoreAndCertificate,\n"
          + "  canReattempt,\n"
          + "  numberOfAllowedReattempts,\n"
          + "  canReviewAfterEnd,\n"
          + "  pollConfirmBeforeSubmit,\n"
          + "  isHallofFame,\n"
          + "  defaultSkipAllowed,\n"
          + "  coachingSessionsType,\n"
          + "  showCoachingFormToLearner,\n"
          + "  showOverallScoreToLearner,\n"
          + "  allowLearnerApprove,\n"
          + "  reviewerSettings,\n"
          + "  canReviewerEditReview,\n"
          + "  canReattemptIfFailed,\n"
          + "  canSelfReattempt,\n"
          + "  transcriptionEnabled,\n"
          + "  revealAnswerLevel,\n"
          + "  reCertificationEnabled,\n"
          + "  hideCertificate,\n"
          + "  questionsPerSet,\n"
          + "  dueDateType,\n"
          + "  dueDateValue,\n"
          + "  dueDateExpiryAction,\n"
          + "  learnerDueDateType,\n"
          + "  learnerDueDateValue,\n"
          + "  learnerDueDateExpiryAction,\n"
          + "  learnerDueDateEnabled,\n"
          + "  reviewerDueDateType,\n"
          + "  reviewerDueDateValue,\n"
          + "  reviewerDueDateExpiryAction,\n"
          + "  reviewerDueDateEnabled,\n"
          + "  topSubmissionEnabled,\n"
          + "  topSubmissionDisplayCriteria,\n"
          + "  recertificationNotificationPeriodValue,\n"
          + "  recertificationNotificationPeriodUnitType\n"
          + "FROM EntityStatic", 0, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            // Nothing to bind, but the callback must still return Unit.
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        return "Entity.sq:selectAll";
      }
    };
  }

  @Override
  public Query<EntityStatic> selectById(String id) {
    // Same shared-creator pattern as selectAll, keyed by one entity id.
    return selectById(id, SelectByIdCreator.INSTANCE);
  }

  /**
   * Selects the same 43 columns with the same mapping as selectAll; only the WHERE clause and the
   * bound id differ. A change to either mapper must be copied to the other, or the two reads will
   * disagree.
   */
  @Override
  public <T> Query<T> selectById(String id, FunctionN<? extends T> mapper) {
    // Registers on the selectById list, which insert notifies along with selectAll.
    return new Query<T>(selectById, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        // Same null rules as the selectAll mapper: the same ten columns are required, and every
        // column from 15 onward may be NULL.
        return mapper.invoke(Objects.requireNonNull(cursor.getString(0)),
            Objects.requireNonNull(cursor.getString(1)),
            cursor.getString(2),
            Objects.requireNonNull(cursor.getString(3) == null ? null : database.getEntityStaticAdapter$felix_release().getTypeAdapter().decode(cursor.getString(3))),
            Objects.requireNonNull(cursor.getLong(4) == null ? null : (Integer) cursor.getLong(4).intValue()),
            cursor.getString(5),
            cursor.getString(6),
            Objects.requireNonNull(cursor.getLong(7) == null ? null : (Integer) cursor.getLong(7).intValue()),
            Objects.requireNonNull(cursor.getLong(8) == null ? null : (Boolean) (cursor.getLong(8) == 1L)),
            Objects.requireNonNull(cursor.getLong(9) == null ? null : (Boolean) (cursor.getLong(9) == 1L)),
            Objects.requireNonNull(cursor.getLong(10) == null ? null : (Integer) cursor.getLong(10).intValue()),
            cursor.getLong(11) == null ? null : (Boolean) (cursor.getLong(11) == 1L),
            cursor.getLong(12) == null ? null : (Boolean) (cursor.getLong(12) == 1L),
            Objects.requireNonNull(cursor.getLong(13) == null ? null : (Boolean) (cursor.getLong(13) == 1L)),
            Objects.requireNonNull(cursor.getLong(14) == null ? null : (Boolean) (cursor.getLong(14) == 1L)),
            cursor.getString(15) == null ? null : database.getEntityStaticAdapter$felix_release().getCoachingSessionsTypeAdapter().decode(cursor.getString(15)),
            cursor.getLong(16) == null ? null : (Boolean) (cursor.getLong(16) == 1L),
            cursor.getLong(17) == null ? null : (Boolean) (cursor.getLong(17) == 1L),
            cursor.getLong(18) == null ? null : (Boolean) (cursor.getLong(18) == 1L),
            cursor.getString(19) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerSettingsAdapter().decode(cursor.getString(19)),
            cursor.getLong(20) == null ? null : (Boolean) (cursor.getLong(20) == 1L),
            cursor.getLong(21) == null ? null : (Boolean) (cursor.getLong(21) == 1L),
            cursor.getLong(22) == null ? null : (Boolean) (cursor.getLong(22) == 1L),
            cursor.getLong(23) == null ? null : (Boolean) (cursor.getLong(23) == 1L),
            cursor.getString(24) == null ? null : database.getEntityStaticAdapter$felix_release().getRevealAnswerLevelAdapter().decode(cursor.getString(24)),
            cursor.getLong(25) == null ? null : (Boolean) (cursor.getLong(25) == 1L),
            cursor.getLong(26) == null ? null : (Boolean) (cursor.getLong(26) == 1L),
            cursor.getLong(27) == null ? null : (Integer) cursor.getLong(27).intValue(),
            cursor.getString(28) == null ? null : database.getEntityStaticAdapter$felix_release().getDueDateTypeAdapter().decode(cursor.getString(28)),
            cursor.getLong(29),
            cursor.getString(30) == null ? null : database.getEntityStaticAdapter$felix_release().getDueDateExpiryActionAdapter().decode(cursor.getString(30)),
            cursor.getString(31) == null ? null : database.getEntityStaticAdapter$felix_release().getLearnerDueDateTypeAdapter().decode(cursor.getString(31)),
            cursor.getLong(32),
            cursor.getString(33) == null ? null : database.getEntityStaticAdapter$felix_release().getLearnerDueDateExpiryActionAdapter().decode(cursor.getString(33)),
            cursor.getLong(34) == null ? null : (Boolean) (cursor.getLong(34) == 1L),
            cursor.getString(35) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateTypeAdapter().decode(cursor.getString(35)),
            cursor.getLong(36),
            cursor.getString(37) == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateExpiryActionAdapter().decode(cursor.getString(37)),
            cursor.getLong(38) == null ? null : (Boolean) (cursor.getLong(38) == 1L),
            cursor.getLong(39) == null ? null : (Boolean) (cursor.getLong(39) == 1L),
            cursor.getString(40) == null ? null : database.getEntityStaticAdapter$felix_release().getTopSubmissionDisplayCriteriaAdapter().decode(cursor.getString(40)),
            cursor.getLong(41) == null ? null : (Integer) cursor.getLong(41).intValue(),
            cursor.getString(42) == null ? null : database.getEntityStaticAdapter$felix_release().getRecertificationNotificationPeriodUnitTypeAdapter().decode(cursor.getString(42)));
      }
    }) {
      @Override
      public SqlCursor execute() {
        // One placeholder, so the count is 1. An id with no matching row gives an empty result
        // rather than an error.
        return driver.executeQuery(496884447, "SELECT\n"
          + "  entityId,\n"
          + "  name,\n"
          + "  desc,\n"
          + "  type,\n"
          + "  lastPublishedVersion,\n"
          + "  thumbpUrl,\n"
          + "  defaultthumbpUrl,\n"
          + "  allowMediaDownload,\n"
          + "  hideScoreAndCertificate,\n"
          + "  canReattempt,\n"
          + "  numberOfAllowedReattempts,\n"
          + "  canReviewAfterEnd,\n"
          + "  pollConfirmBeforeSubmit,\n"
          + "  isHallofFame,\n"
          + "  defaultSkipAllowed,\n"
          + "  coachingSessionsType,\n"
          + "  showCoachingFormToLearner,\n"
          + "  showOverallScoreToLearner,\n"
          + "  allowLearnerApprove,\n"
          + "  reviewerSettings,\n"
          + "  canReviewerEditReview,\n"
          + "  canReattemptIfFailed,\n"
          + "  canSelfReattempt,\n"
          + "  transcriptionEnabled,\n"
          + "  revealAnswerLevel,\n"
          + "  reCertificationEnabled,\n"
          + "  hideCertificate,\n"
          + "  questionsPerSet,\n"
          + "  dueDateType,\n"
          + "  dueDateValue,\n"
          + "  dueDateExpiryAction,\n"
          + "  learnerDueDateType,\n"
          + "  learnerDueDateValue,\n"
          + "  learnerDueDateExpiryAction,\n"
          + "  learnerDueDateEnabled,\n"
          + "  reviewerDueDateType,\n"
          + "  reviewerDueDateValue,\n"
          + "  reviewerDueDateExpiryAction,\n"
          + "  reviewerDueDateEnabled,\n"
          + "  topSubmissionEnabled,\n"
          + "  topSubmissionDisplayCriteria,\n"
          + "  recertificationNotificationPeriodValue,\n"
          + "  recertificationNotificationPeriodUnitType\n"
          + "FROM EntityStatic\n"
          + "WHERE entityId = ?", 1, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            int index = 1;
            // The id fills position 1, the only placeholder.
            statement.bindString(index++, id);
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public String toString() {
        // Identifies this query when the Query object is printed.
        return "Entity.sq:selectById";
      }
    };
  }

  @Override
  public void insert(EntityStatic entityStatic) {
    // VALUES has no column list, so the 43 binds must follow the table's column order, and the
    // count 43 must match the placeholders. With INSERT OR REPLACE, a row that clashes on a unique
    // key is replaced instead of the write failing, so inserting a known entity again overwrites
    // it.
    driver.execute(-2124671190, "INSERT OR REPLACE INTO EntityStatic VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 43, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        // index is incremented on every bind, so adding or removing one bind shifts every later
        // column into the wrong place.
        int index = 1;
        statement.bindString(index++, entityStatic.getEntityId());
        statement.bindString(index++, entityStatic.getName());
        statement.bindString(index++, entityStatic.getDesc());
        // A null enum or object field binds NULL. Otherwise the value is encoded to text by the
        // EntityStatic adapter, the reverse of the decode in the select mappers.
        statement.bindString(index++, entityStatic.getType() == null ? null : database.getEntityStaticAdapter$felix_release().getTypeAdapter().encode(entityStatic.getType()));
        statement.bindLong(index++, (long) entityStatic.getLastPublishedVersion());
        statement.bindString(index++, entityStatic.getThumbpUrl());
        statement.bindString(index++, entityStatic.getDefaultthumbpUrl());
        // allowMediaDownload is an int, bound as a plain number rather than a 1/0 flag.
        statement.bindLong(index++, (long) entityStatic.getAllowMediaDownload());
        // Non-null booleans store 1 for true and 0 for false, and the mappers read true only for
        // 1.
        statement.bindLong(index++, entityStatic.getHideScoreAndCertificate() ? 1L : 0L);
        statement.bindLong(index++, entityStatic.getCanReattempt() ? 1L : 0L);
        statement.bindLong(index++, (long) entityStatic.getNumberOfAllowedReattempts());
        // A nullable boolean keeps null as NULL, so a later read returns null rather than false.
        statement.bindLong(index++, entityStatic.getCanReviewAfterEnd() == null ? null : (entityStatic.getCanReviewAfterEnd() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getPollConfirmBeforeSubmit() == null ? null : (entityStatic.getPollConfirmBeforeSubmit() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.isHallofFame() ? 1L : 0L);
        statement.bindLong(index++, entityStatic.getDefaultSkipAllowed() ? 1L : 0L);
        statement.bindString(index++, entityStatic.getCoachingSessionsType() == null ? null : database.getEntityStaticAdapter$felix_release().getCoachingSessionsTypeAdapter().encode(entityStatic.getCoachingSessionsType()));
        statement.bindLong(index++, entityStatic.getShowCoachingFormToLearner() == null ? null : (entityStatic.getShowCoachingFormToLearner() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getShowOverallScoreToLearner() == null ? null : (entityStatic.getShowOverallScoreToLearner() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getAllowLearnerApprove() == null ? null : (entityStatic.getAllowLearnerApprove() ? 1L : 0L));
        statement.bindString(index++, entityStatic.getReviewerSettings() == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerSettingsAdapter().encode(entityStatic.getReviewerSettings()));
        statement.bindLong(index++, entityStatic.getCanReviewerEditReview() == null ? null : (entityStatic.getCanReviewerEditReview() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getCanReattemptIfFailed() == null ? null : (entityStatic.getCanReattemptIfFailed() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getCanSelfReattempt() == null ? null : (entityStatic.getCanSelfReattempt() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getTranscriptionEnabled() == null ? null : (entityStatic.getTranscriptionEnabled() ? 1L : 0L));
        statement.bindString(index++, entityStatic.getRevealAnswerLevel() == null ? null : database.getEntityStaticAdapter$felix_release().getRevealAnswerLevelAdapter().encode(entityStatic.getRevealAnswerLevel()));
        statement.bindLong(index++, entityStatic.getReCertificationEnabled() == null ? null : (entityStatic.getReCertificationEnabled() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getHideCertificate() == null ? null : (entityStatic.getHideCertificate() ? 1L : 0L));
        // A null questionsPerSet binds NULL; otherwise the value is widened to Long.
        statement.bindLong(index++, entityStatic.getQuestionsPerSet() == null ? null : Long.valueOf(entityStatic.getQuestionsPerSet()));
        statement.bindString(index++, entityStatic.getDueDateType() == null ? null : database.getEntityStaticAdapter$felix_release().getDueDateTypeAdapter().encode(entityStatic.getDueDateType()));
        // The due-date value is bound as a Long and read back as a Long without narrowing. The
        // same holds for the learner and reviewer values below.
        statement.bindLong(index++, entityStatic.getDueDateValue() == null ? null : Long.valueOf(entityStatic.getDueDateValue()));
        statement.bindString(index++, entityStatic.getDueDateExpiryAction() == null ? null : database.getEntityStaticAdapter$felix_release().getDueDateExpiryActionAdapter().encode(entityStatic.getDueDateExpiryAction()));
        statement.bindString(index++, entityStatic.getLearnerDueDateType() == null ? null : database.getEntityStaticAdapter$felix_release().getLearnerDueDateTypeAdapter().encode(entityStatic.getLearnerDueDateType()));
        statement.bindLong(index++, entityStatic.getLearnerDueDateValue() == null ? null : Long.valueOf(entityStatic.getLearnerDueDateValue()));
        statement.bindString(index++, entityStatic.getLearnerDueDateExpiryAction() == null ? null : database.getEntityStaticAdapter$felix_release().getLearnerDueDateExpiryActionAdapter().encode(entityStatic.getLearnerDueDateExpiryAction()));
        statement.bindLong(index++, entityStatic.getLearnerDueDateEnabled() == null ? null : (entityStatic.getLearnerDueDateEnabled() ? 1L : 0L));
        statement.bindString(index++, entityStatic.getReviewerDueDateType() == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateTypeAdapter().encode(entityStatic.getReviewerDueDateType()));
        statement.bindLong(index++, entityStatic.getReviewerDueDateValue() == null ? null : Long.valueOf(entityStatic.getReviewerDueDateValue()));
        statement.bindString(index++, entityStatic.getReviewerDueDateExpiryAction() == null ? null : database.getEntityStaticAdapter$felix_release().getReviewerDueDateExpiryActionAdapter().encode(entityStatic.getReviewerDueDateExpiryAction()));
        statement.bindLong(index++, entityStatic.getReviewerDueDateEnabled() == null ? null : (entityStatic.getReviewerDueDateEnabled() ? 1L : 0L));
        statement.bindLong(index++, entityStatic.getTopSubmissionEnabled() == null ? null : (entityStatic.getTopSubmissionEnabled() ? 1L : 0L));
        statement.bindString(index++, entityStatic.getTopSubmissionDisplayCriteria() == null ? null : database.getEntityStaticAdapter$felix_release().getTopSubmissionDisplayCriteriaAdapter().encode(entityStatic.getTopSubmissionDisplayCriteria()));
        statement.bindLong(index++, entityStatic.getRecertificationNotificationPeriodValue() == null ? null : Long.valueOf(entityStatic.getRecertificationNotificationPeriodValue()));
        // Last of the 43 binds. Its position must stay last to match the final placeholder and the
        // mappers' index 42.
        statement.bindString(index++, entityStatic.getRecertificationNotificationPeriodUnitType() == null ? null : database.getEntityStaticAdapter$felix_release().getRecertificationNotificationPeriodUnitTypeAdapter().encode(entityStatic.getRecertificationNotificationPeriodUnitType()));
        return Unit.INSTANCE;
      }
    });
    // Queries reading EntityStatic are told to refresh.
    notifyQueries(-2124671190, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Joins eleven listener lists: this class's selectAll and selectById lists, plus lists
        // from the reviewer form submission, module details, dashboard and entity search query
        // classes. Each plus call builds a new list, so none of the shared lists is changed. A new
        // live query over this table must be added here, or it will not re-run after insert.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getEntityQueries().getSelectAll$felix_release(), (Iterable) database.getEntityQueries().getSelectById$felix_release()), (Iterable) database.getReviewerFormSubmissionQueries().getDirtySubmissions$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getEntityActivityDetails$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getSubmitReview$felix_release()), (Iterable) database.getReviewerDashboardQueries().getLearnersByModuleType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getModuleSummaryByType$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release()), (Iterable) database.getReviewerDashboardQueries().getClosedMissionSession$felix_release()), (Iterable) database.getReviewerDashboardQueries().getPendingMissionSession$felix_release()), (Iterable) database.getReviewerEntitySearchQueries().getReviewerEntitySearch$felix_release());
      }
    });
  }

  @Override
  public void insertEntityLearner(EntityLearner entityLearner) {
    // Binds six columns by position with INSERT OR REPLACE. Unlike the other two inserts, this
    // method calls no notifyQueries, so no listener list is told of this write.
    driver.execute(2142930308, "INSERT OR REPLACE INTO EntityLearner VALUES (?, ?, ?, ?, ?, ?)", 6, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, entityLearner.getEntityId());
        statement.bindString(index++, entityLearner.getUserId());
        // Version and session number are ints widened to long.
        statement.bindLong(index++, (long) entityLearner.getEntityVersion());
        statement.bindLong(index++, (long) entityLearner.getSessionNo());
        // Entity state and session state are encoded through the EntityLearner adapter. A null
        // state binds NULL.
        statement.bindString(index++, entityLearner.getEntityState() == null ? null : database.getEntityLearnerAdapter$felix_release().getEntityStateAdapter().encode(entityLearner.getEntityState()));
        statement.bindString(index++, entityLearner.getSessionState() == null ? null : database.getEntityLearnerAdapter$felix_release().getSessionStateAdapter().encode(entityLearner.getSessionState()));
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public void insertEntityVersionData(EntityVersionData entityVersionData) {
    // Binds 22 columns by position, in the same order the entityVersionData query selects them.
    // With INSERT OR REPLACE, a row that clashes on a unique key is overwritten.
    driver.execute(-2046230859, "INSERT OR REPLACE INTO EntityVersionData VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 22, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        int index = 1;
        statement.bindString(index++, entityVersionData.getEntityId());
        statement.bindLong(index++, (long) entityVersionData.getEntityVersion());
        statement.bindString(index++, entityVersionData.getType() == null ? null : database.getEntityVersionDataAdapter$felix_release().getTypeAdapter().encode(entityVersionData.getType()));
        // contentScoring true binds 1L, which entityVersionData reads back as true.
        statement.bindLong(index++, entityVersionData.getContentScoring() ? 1L : 0L);
        // A null certificate binds NULL, and the read side lets this column stay null.
        statement.bindString(index++, entityVersionData.getCertificate() == null ? null : database.getEntityVersionDataAdapter$felix_release().getCertificateAdapter().encode(entityVersionData.getCertificate()));
        statement.bindLong(index++, entityVersionData.getRandomize() ? 1L : 0L);
        statement.bindLong(index++, (long) entityVersionData.getTimeLimit());
        statement.bindLong(index++, (long) entityVersionData.getWrongAttemptPenalty());
        statement.bindString(index++, entityVersionData.getWrongAttemptPenaltyType() == null ? null : database.getEntityVersionDataAdapter$felix_release().getWrongAttemptPenaltyTypeAdapter().encode(entityVersionData.getWrongAttemptPenaltyType()));
        statement.bindLong(index++, (long) entityVersionData.getCertificateCutoffBadgeIndex());
        statement.bindLong(index++, (long) entityVersionData.getCertificateScore());
        // certificateExpiry is bound as a long, and the mapper reads it back as a Long without
        // narrowing.
        statement.bindLong(index++, (long) entityVersionData.getCertificateExpiry());
        statement.bindLong(index++, entityVersionData.getAutoRedo() ? 1L : 0L);
        statement.bindLong(index++, (long) entityVersionData.getScoringCriteria());
        statement.bindString(index++, entityVersionData.getCompletionCriteria() == null ? null : database.getEntityVersionDataAdapter$felix_release().getCompletionCriteriaAdapter().encode(entityVersionData.getCompletionCriteria()));
        // completionCriteria and passingCutoff may be null here too, and they are the other two
        // columns the read side lets stay NULL.
        statement.bindString(index++, entityVersionData.getPassingCutoff() == null ? null : database.getEntityVersionDataAdapter$felix_release().getPassingCutoffAdapter().encode(entityVersionData.getPassingCutoff()));
        // A null here binds NULL, but the entityVersionData mapper requires this column and would
        // throw on reading that row.
        statement.bindString(index++, entityVersionData.getDisplayTopMissions() == null ? null : database.getEntityVersionDataAdapter$felix_release().getDisplayTopMissionsAdapter().encode(entityVersionData.getDisplayTopMissions()));
        statement.bindLong(index++, (long) entityVersionData.getCertificateExpiryPeriodValue());
        statement.bindString(index++, entityVersionData.getCertificateExpiryPeriodUnit() == null ? null : database.getEntityVersionDataAdapter$felix_release().getCertificateExpiryPeriodUnitAdapter().encode(entityVersionData.getCertificateExpiryPeriodUnit()));
        statement.bindString(index++, entityVersionData.getPlayableId());
        statement.bindLong(index++, (long) entityVersionData.getPlayableIdType());
        // Last bind, position 22, matching the mapper's index 21.
        statement.bindLong(index++, (long) entityVersionData.getMaxScore());
        return Unit.INSTANCE;
      }
    });
    // Queries reading EntityVersionData are told to refresh.
    notifyQueries(-2046230859, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<? extends Query<?>> invoke() {
        // Joins four lists: this class's entityVersionData listeners, the module-details
        // entityActivityDetails and submitReview lists, and the dashboard coachingSessions list.
        // New lists are built and the shared ones are left unchanged.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(database.getEntityQueries().getEntityVersionData$felix_release(), (Iterable) database.getReviewerModuleDetailsQueries().getEntityActivityDetails$felix_release()), (Iterable) database.getReviewerModuleDetailsQueries().getSubmitReview$felix_release()), (Iterable) database.getReviewerDashboardQueries().getCoachingSessions$felix_release());
      }
    });
  }

  /**
   * Builds a EntityStatic from one row of columns, in select order.
   */
  static final class SelectAllCreator extends Lambda implements FunctionN {
    /**
     * Holds no state, so one instance serves every selectAll call.
     */
    static final SelectAllCreator INSTANCE = new SelectAllCreator();

    SelectAllCreator() {
      // Declares arity 43 to the Lambda base, matching the number of values the mapper passes.
      super(43);
    }

    @Override
    public Object invoke(Object[] args) {
      // Checks only the count, before any cast. Values of the wrong type or in the wrong order
      // surface instead as a ClassCastException on the casts below.
      if (args.length != 43) throw new IllegalArgumentException("Vararg argument must contain 43 elements.");
      // Casts follow select order: args[7] is an Integer, args[29], args[32] and args[36] are
      // Long, and a nullable column arrives as null, which the casts let through.
      return new EntityStatic((String) args[0], (String) args[1], (String) args[2], (EntityType) args[3], (Integer) args[4], (String) args[5], (String) args[6], (Integer) args[7], (Boolean) args[8], (Boolean) args[9], (Integer) args[10], (Boolean) args[11], (Boolean) args[12], (Boolean) args[13], (Boolean) args[14], (CoachingSessionType) args[15], (Boolean) args[16], (Boolean) args[17], (Boolean) args[18], (ReviewerSettings) args[19], (Boolean) args[20], (Boolean) args[21], (Boolean) args[22], (Boolean) args[23], (RevealAnswerLevel) args[24], (Boolean) args[25], (Boolean) args[26], (Integer) args[27], (DueDateType) args[28], (Long) args[29], (ExpiryAction) args[30], (DueDateType) args[31], (Long) args[32], (ExpiryAction) args[33], (Boolean) args[34], (DueDateType) args[35], (Long) args[36], (ExpiryAction) args[37], (Boolean) args[38], (Boolean) args[39], (TopSubmissionDisplayCriteria) args[40], (Integer) args[41], (UnitType) args[42]);
    }
  }

  /**
   * Builds a EntityStatic from one row of columns, in select order.
   */
  static final class SelectByIdCreator extends Lambda implements FunctionN {
    /**
     * Stateless single instance used by every selectById call.
     */
    static final SelectByIdCreator INSTANCE = new SelectByIdCreator();

    SelectByIdCreator() {
      // Arity 43, the same as SelectAllCreator, since both queries select the same columns.
      super(43);
    }

    @Override
    public Object invoke(Object[] args) {
      // Same count guard as in SelectAllCreator.
      if (args.length != 43) throw new IllegalArgumentException("Vararg argument must contain 43 elements.");
      // Identical construction to SelectAllCreator. Because the two are separate classes, a column
      // change must be made in both.
      return new EntityStatic((String) args[0], (String) args[1], (String) args[2], (EntityType) args[3], (Integer) args[4], (String) args[5], (String) args[6], (Integer) args[7], (Boolean) args[8], (Boolean) args[9], (Integer) args[10], (Boolean) args[11], (Boolean) args[12], (Boolean) args[13], (Boolean) args[14], (CoachingSessionType) args[15], (Boolean) args[16], (Boolean) args[17], (Boolean) args[18], (ReviewerSettings) args[19], (Boolean) args[20], (Boolean) args[21], (Boolean) args[22], (Boolean) args[23], (RevealAnswerLevel) args[24], (Boolean) args[25], (Boolean) args[26], (Integer) args[27], (DueDateType) args[28], (Long) args[29], (ExpiryAction) args[30], (DueDateType) args[31], (Long) args[32], (ExpiryAction) args[33], (Boolean) args[34], (DueDateType) args[35], (Long) args[36], (ExpiryAction) args[37], (Boolean) args[38], (Boolean) args[39], (TopSubmissionDisplayCriteria) args[40], (Integer) args[41], (UnitType) args[42]);
    }
  }
}
