/*
 * Sets up a SQLDelight database over one SqlDriver. The constructor stores a column adapter for
 * each adapted table, then builds each query group with this database and the same driver. The
 * getters hand out those single instances for the object's lifetime. Schema is a stateless
 * singleton that reports version 1, and its create runs one CREATE TABLE statement per table. No
 * table has a foreign key, so the statements could run in any order. None uses IF NOT EXISTS, so
 * create only succeeds on a database that does not already hold these tables.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.database.entity.activity.ActivityNode;
import com.caltavik.felix.database.entity.activity.ActivityNodeUser;
import com.caltavik.felix.database.entity.form.CoachingMissionForm;
import com.caltavik.felix.database.entity.EntityLearner;
import com.caltavik.felix.database.entity.summary.EntitySessionSummary;
import com.caltavik.felix.database.entity.EntityStatic;
import com.caltavik.felix.database.entity.summary.EntitySummary;
import com.caltavik.felix.database.entity.EntityVersionData;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParams;
import com.caltavik.felix.database.entity.form.evalparams.FormEvalParmaUser;
import com.caltavik.felix.database.entity.form.section.FormSection;
import com.caltavik.felix.database.media.Media;
import com.caltavik.felix.database.entity.form.node.Node;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionMeta;
import com.caltavik.felix.database.entity.ReviewerLearnerRelationship;
import com.caltavik.felix.database.entity.summary.ReviewerSessionSummary;
import com.caltavik.felix.database.entity.summary.ReviewerSummary;
import com.caltavik.felix.database.media.SupportedDocument;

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

import com.caltavik.felix.database.Caltavik;
import com.caltavik.felix.database.entity.EntityQueries;
import com.caltavik.felix.database.entity.ReviewerLearnerRelationshipQueries;
import com.caltavik.felix.database.entity.activity.NodeActivityQueries;
import com.caltavik.felix.database.entity.form.FormQueries;
import com.caltavik.felix.database.entity.form.evalparams.EvalParamsQueries;
import com.caltavik.felix.database.entity.form.node.NodeQueries;
import com.caltavik.felix.database.entity.form.section.FormSectionQueries;
import com.caltavik.felix.database.entity.summary.EntitySummaryQueries;
import com.caltavik.felix.database.entity.summary.ReviewerSummaryQueries;
import com.caltavik.felix.database.media.MediaQueries;
import com.caltavik.felix.database.reviewer.ReviewerDashboardQueries;
import com.caltavik.felix.database.reviewer.ReviewerModuleDetailsQueries;
import com.caltavik.felix.database.search.ReviewerEntitySearchQueries;
import com.caltavik.felix.database.submission.ReviewerFormSubmissionQueries;
import com.caltavik.felix.database.user.UserQueries;
/**
 * The database over one driver: it holds the column adapters of every table and one query group
 * per statement file. Schema creates the tables of a new felix.db.
 */
final class CaltavikImpl extends TransacterImpl implements Caltavik {
  /**
   * Column adapters, one for each table passed to the constructor; for example,
   * EntityLearner.Adapter bundles the two ColumnAdapter instances that turn entityState and
   * sessionState into TEXT. CoachingMissionFormUser, FormSectionUser, LearnerActivitRecord and
   * User have tables in Schema but no adapter field here.
   */
  private final ActivityNode.Adapter activityNodeAdapter;
  private final ActivityNodeUser.Adapter activityNodeUserAdapter;
  private final CoachingMissionForm.Adapter coachingMissionFormAdapter;
  private final EntityLearner.Adapter entityLearnerAdapter;
  private final EntitySessionSummary.Adapter entitySessionSummaryAdapter;
  private final EntityStatic.Adapter entityStaticAdapter;
  private final EntitySummary.Adapter entitySummaryAdapter;
  private final EntityVersionData.Adapter entityVersionDataAdapter;
  private final FormEvalParams.Adapter formEvalParamsAdapter;
  private final FormEvalParmaUser.Adapter formEvalParmaUserAdapter;
  private final FormSection.Adapter formSectionAdapter;
  private final Media.Adapter mediaAdapter;
  private final Node.Adapter nodeAdapter;
  private final ReviewerFormSubmissionMeta.Adapter reviewerFormSubmissionMetaAdapter;
  private final ReviewerLearnerRelationship.Adapter reviewerLearnerRelationshipAdapter;
  private final ReviewerSessionSummary.Adapter reviewerSessionSummaryAdapter;
  private final ReviewerSummary.Adapter reviewerSummaryAdapter;
  private final SupportedDocument.Adapter supportedDocumentAdapter;

  /**
   * Query groups, one per statement file. Each is created once in the constructor and never
   * replaced, so its getter returns the same object on every call.
   */
  private final EntityQueriesImpl entityQueries;
  private final EntitySummaryQueriesImpl entitySummaryQueries;
  private final EvalParamsQueriesImpl evalParamsQueries;
  private final FormQueriesImpl formQueries;
  private final FormSectionQueriesImpl formSectionQueries;
  private final MediaQueriesImpl mediaQueries;
  private final NodeActivityQueriesImpl nodeActivityQueries;
  private final NodeQueriesImpl nodeQueries;
  private final ReviewerDashboardQueriesImpl reviewerDashboardQueries;
  private final ReviewerEntitySearchQueriesImpl reviewerEntitySearchQueries;
  private final ReviewerFormSubmissionQueriesImpl reviewerFormSubmissionQueries;
  private final ReviewerLearnerRelationshipQueriesImpl reviewerLearnerRelationshipQueries;
  private final ReviewerModuleDetailsQueriesImpl reviewerModuleDetailsQueries;
  private final ReviewerSummaryQueriesImpl reviewerSummaryQueries;
  private final UserQueriesImpl userQueries;

  /**
   * Takes the driver and eighteen adapters by position. Every adapter parameter has its own
   * distinct Adapter type, so swapping two arguments fails to compile instead of silently storing
   * the wrong adapter.
   */
  CaltavikImpl(SqlDriver driver, ActivityNode.Adapter activityNodeAdapter, ActivityNodeUser.Adapter activityNodeUserAdapter, CoachingMissionForm.Adapter coachingMissionFormAdapter, EntityLearner.Adapter entityLearnerAdapter, EntitySessionSummary.Adapter entitySessionSummaryAdapter, EntityStatic.Adapter entityStaticAdapter, EntitySummary.Adapter entitySummaryAdapter, EntityVersionData.Adapter entityVersionDataAdapter, FormEvalParams.Adapter formEvalParamsAdapter, FormEvalParmaUser.Adapter formEvalParmaUserAdapter, FormSection.Adapter formSectionAdapter, Media.Adapter mediaAdapter, Node.Adapter nodeAdapter, ReviewerFormSubmissionMeta.Adapter reviewerFormSubmissionMetaAdapter, ReviewerLearnerRelationship.Adapter reviewerLearnerRelationshipAdapter, ReviewerSessionSummary.Adapter reviewerSessionSummaryAdapter, ReviewerSummary.Adapter reviewerSummaryAdapter, SupportedDocument.Adapter supportedDocumentAdapter) {
    // The driver goes to TransacterImpl first, because Java requires the super call before any
    // field is assigned; the transaction support this database inherits comes from that base.
    super(driver);
    this.activityNodeAdapter = activityNodeAdapter;
    this.activityNodeUserAdapter = activityNodeUserAdapter;
    this.coachingMissionFormAdapter = coachingMissionFormAdapter;
    this.entityLearnerAdapter = entityLearnerAdapter;
    this.entitySessionSummaryAdapter = entitySessionSummaryAdapter;
    this.entityStaticAdapter = entityStaticAdapter;
    this.entitySummaryAdapter = entitySummaryAdapter;
    this.entityVersionDataAdapter = entityVersionDataAdapter;
    this.formEvalParamsAdapter = formEvalParamsAdapter;
    this.formEvalParmaUserAdapter = formEvalParmaUserAdapter;
    this.formSectionAdapter = formSectionAdapter;
    this.mediaAdapter = mediaAdapter;
    this.nodeAdapter = nodeAdapter;
    this.reviewerFormSubmissionMetaAdapter = reviewerFormSubmissionMetaAdapter;
    this.reviewerLearnerRelationshipAdapter = reviewerLearnerRelationshipAdapter;
    this.reviewerSessionSummaryAdapter = reviewerSessionSummaryAdapter;
    this.reviewerSummaryAdapter = reviewerSummaryAdapter;
    this.supportedDocumentAdapter = supportedDocumentAdapter;
    // Query groups are built only after every adapter field is assigned. Each group receives this
    // half-built object, so any adapter getter it calls while being built already returns the
    // stored adapter, not null. Every group gets the same driver instance, so all statements go
    // through one driver.
    this.entityQueries = new EntityQueriesImpl(this, driver);
    this.entitySummaryQueries = new EntitySummaryQueriesImpl(this, driver);
    this.evalParamsQueries = new EvalParamsQueriesImpl(this, driver);
    this.formQueries = new FormQueriesImpl(this, driver);
    this.formSectionQueries = new FormSectionQueriesImpl(this, driver);
    this.mediaQueries = new MediaQueriesImpl(this, driver);
    this.nodeActivityQueries = new NodeActivityQueriesImpl(this, driver);
    this.nodeQueries = new NodeQueriesImpl(this, driver);
    this.reviewerDashboardQueries = new ReviewerDashboardQueriesImpl(this, driver);
    this.reviewerEntitySearchQueries = new ReviewerEntitySearchQueriesImpl(this, driver);
    this.reviewerFormSubmissionQueries = new ReviewerFormSubmissionQueriesImpl(this, driver);
    this.reviewerLearnerRelationshipQueries = new ReviewerLearnerRelationshipQueriesImpl(this, driver);
    this.reviewerModuleDetailsQueries = new ReviewerModuleDetailsQueriesImpl(this, driver);
    this.reviewerSummaryQueries = new ReviewerSummaryQueriesImpl(this, driver);
    this.userQueries = new UserQueriesImpl(this, driver);
  }

  /**
   * Accessors for the stored adapters; each returns the exact instance passed to the constructor.
   * Unlike the query getters below, none of them overrides a Caltavik method.
   */
  public final ActivityNode.Adapter getActivityNodeAdapter$felix_release() {
    return activityNodeAdapter;
  }

  public final ActivityNodeUser.Adapter getActivityNodeUserAdapter$felix_release() {
    return activityNodeUserAdapter;
  }

  public final CoachingMissionForm.Adapter getCoachingMissionFormAdapter$felix_release() {
    return coachingMissionFormAdapter;
  }

  public final EntityLearner.Adapter getEntityLearnerAdapter$felix_release() {
    return entityLearnerAdapter;
  }

  public final EntitySessionSummary.Adapter getEntitySessionSummaryAdapter$felix_release() {
    return entitySessionSummaryAdapter;
  }

  public final EntityStatic.Adapter getEntityStaticAdapter$felix_release() {
    return entityStaticAdapter;
  }

  public final EntitySummary.Adapter getEntitySummaryAdapter$felix_release() {
    return entitySummaryAdapter;
  }

  public final EntityVersionData.Adapter getEntityVersionDataAdapter$felix_release() {
    return entityVersionDataAdapter;
  }

  public final FormEvalParams.Adapter getFormEvalParamsAdapter$felix_release() {
    return formEvalParamsAdapter;
  }

  public final FormEvalParmaUser.Adapter getFormEvalParmaUserAdapter$felix_release() {
    return formEvalParmaUserAdapter;
  }

  public final FormSection.Adapter getFormSectionAdapter$felix_release() {
    return formSectionAdapter;
  }

  public final Media.Adapter getMediaAdapter$felix_release() {
    return mediaAdapter;
  }

  public final Node.Adapter getNodeAdapter$felix_release() {
    return nodeAdapter;
  }

  public final ReviewerFormSubmissionMeta.Adapter getReviewerFormSubmissionMetaAdapter$felix_release() {
    return reviewerFormSubmissionMetaAdapter;
  }

  public final ReviewerLearnerRelationship.Adapter getReviewerLearnerRelationshipAdapter$felix_release() {
    return reviewerLearnerRelationshipAdapter;
  }

  public final ReviewerSessionSummary.Adapter getReviewerSessionSummaryAdapter$felix_release() {
    return reviewerSessionSummaryAdapter;
  }

  public final ReviewerSummary.Adapter getReviewerSummaryAdapter$felix_release() {
    return reviewerSummaryAdapter;
  }

  public final SupportedDocument.Adapter getSupportedDocumentAdapter$felix_release() {
    return supportedDocumentAdapter;
  }

  /**
   * Overrides the Caltavik getter with the concrete Impl class as its return type, which Java
   * allows as a covariant return. Callers holding a CaltavikImpl therefore get the concrete type
   * without a cast.
   */
  @Override
  public EntityQueriesImpl getEntityQueries() {
    return entityQueries;
  }

  @Override
  public EntitySummaryQueriesImpl getEntitySummaryQueries() {
    return entitySummaryQueries;
  }

  @Override
  public EvalParamsQueriesImpl getEvalParamsQueries() {
    return evalParamsQueries;
  }

  @Override
  public FormQueriesImpl getFormQueries() {
    return formQueries;
  }

  @Override
  public FormSectionQueriesImpl getFormSectionQueries() {
    return formSectionQueries;
  }

  @Override
  public MediaQueriesImpl getMediaQueries() {
    return mediaQueries;
  }

  @Override
  public NodeActivityQueriesImpl getNodeActivityQueries() {
    return nodeActivityQueries;
  }

  @Override
  public NodeQueriesImpl getNodeQueries() {
    return nodeQueries;
  }

  @Override
  public ReviewerDashboardQueriesImpl getReviewerDashboardQueries() {
    return reviewerDashboardQueries;
  }

  @Override
  public ReviewerEntitySearchQueriesImpl getReviewerEntitySearchQueries() {
    return reviewerEntitySearchQueries;
  }

  @Override
  public ReviewerFormSubmissionQueriesImpl getReviewerFormSubmissionQueries() {
    return reviewerFormSubmissionQueries;
  }

  @Override
  public ReviewerLearnerRelationshipQueriesImpl getReviewerLearnerRelationshipQueries() {
    return reviewerLearnerRelationshipQueries;
  }

  @Override
  public ReviewerModuleDetailsQueriesImpl getReviewerModuleDetailsQueries() {
    return reviewerModuleDetailsQueries;
  }

  @Override
  public ReviewerSummaryQueriesImpl getReviewerSummaryQueries() {
    return reviewerSummaryQueries;
  }

  @Override
  public UserQueriesImpl getUserQueries() {
    return userQueries;
  }

  /**
   * Version 1 of the schema: creates every table on a new database file.
   */
  static final class Schema implements SqlDriver.Schema {
    /**
     * The only instance; the private constructor keeps anyone from making another, and since
     * Schema has no fields, one shared object serves every driver.
     */
    static final Schema INSTANCE = new Schema();

    private Schema() {
    }

    @Override
    public int getVersion() {
      // Drivers compare this number with the version stored in the database file to decide whether
      // to call create or migrate.
      return 1;
    }

    @Override
    public void create(SqlDriver driver) {
      // Each statement runs with a null identifier, so the driver keeps no cached prepared
      // statement for it, with 0 parameters and with a null binder, since the SQL has no
      // placeholders. The ActivityNode key includes entityVersion, so the same node id can be
      // stored once for each version of an entity. For example, versions 1 and 2 of one entity
      // give two rows for that node.
      driver.execute(null, "CREATE TABLE ActivityNode (\n"
          + "  id TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  children TEXT NOT NULL,\n"
          + "  type INTEGER NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  pptUploadByAdmin INTEGER,\n"
          + "  pptMediaId TEXT,\n"
          + "  documentList TEXT,\n"
          + "  staticNodeid TEXT NOT NULL,\n"
          + "  staticNodetype INTEGER NOT NULL,\n"
          + "  staticVersion INTEGER NOT NULL,\n"
          + "  desc TEXT,\n"
          + "  name TEXT,\n"
          + "  updatedAt INTEGER NOT NULL,\n"
          + "  targetLength INTEGER NOT NULL,\n"
          + "  compareSubmissionLength INTEGER,\n"
          + "  compareSpeechPace INTEGER,\n"
          + "  compareFillerWords INTEGER,\n"
          + "  keywordsToInclude TEXT,\n"
          + "  wordsToAvoid TEXT,\n"
          + "  targetRangeLow TEXT,\n"
          + "  targetRangeHigh TEXT,\n"
          + "  PRIMARY KEY (id, entityId, entityVersion)\n"
          + ")", 0, null);
      // ActivityNodeUser keys each row on node, user, entity, version and sessionNo, giving one
      // row per node per session. Its type column is TEXT, while ActivityNode.type is INTEGER.
      driver.execute(null, "CREATE TABLE ActivityNodeUser (\n"
          + "  id TEXT NOT NULL,\n"
          + "  type TEXT,\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  learnerState TEXT,\n"
          + "  submittedOn INTEGER,\n"
          + "  activityRecordId TEXT,\n"
          + "  PRIMARY KEY (id, userId, entityId, entityVersion, sessionNo)\n"
          + ")", 0, null);
      // CoachingMissionForm is versioned like ActivityNode and has no user column, so its rows are
      // keyed per entity version only; maxScore may be null, but children and optionalChildren are
      // required.
      driver.execute(null, "CREATE TABLE CoachingMissionForm (\n"
          + "  id TEXT NOT NULL,\n"
          + "  type INTEGER NOT NULL,\n"
          + "  children TEXT NOT NULL,\n"
          + "  optionalChildren TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  maxScore INTEGER,\n"
          + "  showSection INTEGER NOT NULL,\n"
          + "  PRIMARY KEY (id, entityId, entityVersion)\n"
          + ")", 0, null);
      // CoachingMissionFormUser names its session column sessionNumber rather than sessionNo, so
      // queries that join it with other tables must match those two names. Its key leaves out
      // entityVersion but includes reviewerId, giving one row per reviewer per session.
      driver.execute(null, "CREATE TABLE CoachingMissionFormUser (\n"
          + "  id TEXT NOT NULL,\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  sessionNumber INTEGER NOT NULL,\n"
          + "  maxScore INTEGER,\n"
          + "  score INTEGER,\n"
          + "  reviewerId TEXT NOT NULL,\n"
          + "  PRIMARY KEY (id, userId, entityId, sessionNumber, reviewerId)\n"
          + ")", 0, null);
      // The EntityLearner key is only (entityId, userId), so the table holds at most one row per
      // learner per entity; entityVersion and sessionNo are plain columns. The two state columns
      // hold the String values produced by EntityLearner.Adapter.
      driver.execute(null, "CREATE TABLE EntityLearner (\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  entityState TEXT,\n"
          + "  sessionState TEXT,\n"
          + "  PRIMARY KEY (entityId, userId)\n"
          + ")", 0, null);
      // EntitySessionSummary keeps one row per session through its three-part key. percentage and
      // completionPercentage are REAL NOT NULL, so an insert must give a number such as 0.0, while
      // score and maxScore may be null.
      driver.execute(null, "CREATE TABLE EntitySessionSummary (\n"
          + "  entityId TEXT,\n"
          + "  userId TEXT,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  certificateAvailable INTEGER,\n"
          + "  certificateUrl TEXT,\n"
          + "  deleted INTEGER NOT NULL,\n"
          + "  entityVersion INTEGER,\n"
          + "  freeze INTEGER NOT NULL,\n"
          + "  score INTEGER,\n"
          + "  maxScore INTEGER,\n"
          + "  percentage REAL NOT NULL,\n"
          + "  completionPercentage REAL NOT NULL,\n"
          + "  completedOn INTEGER,\n"
          + "  submittedOn INTEGER,\n"
          + "  refUserNodeId TEXT,\n"
          + "  refUserNodeType TEXT,\n"
          + "  sessionState TEXT,\n"
          + "  topSubmissionState TEXT,\n"
          + "  PRIMARY KEY (entityId, userId, sessionNo)\n"
          + ")", 0, null);
      // EntityStatic is keyed by entityId alone, unlike the versioned tables, so it keeps one row
      // per entity whatever the version. lastPublishedVersion is required, and every column after
      // defaultSkipAllowed is nullable.
      driver.execute(null, "CREATE TABLE EntityStatic (\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  name TEXT NOT NULL,\n"
          + "  desc TEXT,\n"
          + "  type TEXT NOT NULL,\n"
          + "  lastPublishedVersion INTEGER NOT NULL,\n"
          + "  thumbpUrl TEXT,\n"
          + "  defaultthumbpUrl TEXT,\n"
          + "  allowMediaDownload INTEGER NOT NULL,\n"
          + "  hideScoreAndCertificate INTEGER NOT NULL,\n"
          + "  canReattempt INTEGER NOT NULL,\n"
          + "  numberOfAllowedReattempts INTEGER NOT NULL,\n"
          + "  canReviewAfterEnd INTEGER,\n"
          + "  pollConfirmBeforeSubmit INTEGER,\n"
          + "  isHallofFame INTEGER NOT NULL,\n"
          + "  defaultSkipAllowed INTEGER NOT NULL,\n"
          + "  coachingSessionsType TEXT,\n"
          + "  showCoachingFormToLearner INTEGER,\n"
          + "  showOverallScoreToLearner INTEGER,\n"
          + "  allowLearnerApprove INTEGER,\n"
          + "  reviewerSettings TEXT,\n"
          + "  canReviewerEditReview INTEGER,\n"
          + "  canReattemptIfFailed INTEGER,\n"
          + "  canSelfReattempt INTEGER,\n"
          + "  transcriptionEnabled INTEGER,\n"
          + "  revealAnswerLevel TEXT,\n"
          + "  reCertificationEnabled INTEGER,\n"
          + "  hideCertificate INTEGER,\n"
          + "  questionsPerSet INTEGER,\n"
          + "  dueDateType TEXT,\n"
          + "  dueDateValue INTEGER,\n"
          + "  dueDateExpiryAction TEXT,\n"
          + "  learnerDueDateType TEXT,\n"
          + "  learnerDueDateValue INTEGER,\n"
          + "  learnerDueDateExpiryAction TEXT,\n"
          + "  learnerDueDateEnabled INTEGER,\n"
          + "  reviewerDueDateType TEXT,\n"
          + "  reviewerDueDateValue INTEGER,\n"
          + "  reviewerDueDateExpiryAction TEXT,\n"
          + "  reviewerDueDateEnabled INTEGER,\n"
          + "  topSubmissionEnabled INTEGER,\n"
          + "  topSubmissionDisplayCriteria TEXT,\n"
          + "  recertificationNotificationPeriodValue INTEGER,\n"
          + "  recertificationNotificationPeriodUnitType TEXT,\n"
          + "  PRIMARY KEY (entityId)\n"
          + ")", 0, null);
      // EntitySummary has the same key columns as EntityLearner but in the reverse order. The key
      // index therefore serves lookups by userId alone here, while EntityLearner's serves lookups
      // by entityId alone. completed and sessionNo are required; completedOn, score and maxScore
      // may be null.
      driver.execute(null, "CREATE TABLE EntitySummary (\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  completed INTEGER NOT NULL,\n"
          + "  completedOn INTEGER,\n"
          + "  score INTEGER,\n"
          + "  maxScore INTEGER,\n"
          + "  entityState TEXT,\n"
          + "  PRIMARY KEY (userId, entityId)\n"
          + ")", 0, null);
      // EntityVersionData holds one row per (entityId, entityVersion). Every column except
      // certificate, completionCriteria and passingCutoff is NOT NULL, so an insert must supply
      // all the others.
      driver.execute(null, "CREATE TABLE EntityVersionData (\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  type TEXT NOT NULL,\n"
          + "  contentScoring INTEGER NOT NULL,\n"
          + "  certificate TEXT,\n"
          + "  randomize INTEGER NOT NULL,\n"
          + "  timeLimit INTEGER NOT NULL,\n"
          + "  wrongAttemptPenalty INTEGER NOT NULL,\n"
          + "  wrongAttemptPenaltyType TEXT NOT NULL,\n"
          + "  certificateCutoffBadgeIndex INTEGER NOT NULL,\n"
          + "  certificateScore INTEGER NOT NULL,\n"
          + "  certificateExpiry INTEGER NOT NULL,\n"
          + "  autoRedo INTEGER NOT NULL,\n"
          + "  scoringCriteria INTEGER NOT NULL,\n"
          + "  completionCriteria TEXT,\n"
          + "  passingCutoff TEXT,\n"
          + "  displayTopMissions TEXT NOT NULL,\n"
          + "  certificateExpiryPeriodValue INTEGER NOT NULL,\n"
          + "  certificateExpiryPeriodUnit TEXT NOT NULL,\n"
          + "  playableId TEXT NOT NULL,\n"
          + "  playableIdType INTEGER NOT NULL,\n"
          + "  maxScore INTEGER NOT NULL,\n"
          + "  PRIMARY KEY (entityId, entityVersion)\n"
          + ")", 0, null);
      // FormEvalParams is keyed per entity version, the same way as FormSection. low, high,
      // parentId and options may be null, while evalParamsOrder, maxScore and the boolean-like
      // INTEGER flags are required.
      driver.execute(null, "CREATE TABLE FormEvalParams (\n"
          + "  id TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  type TEXT NOT NULL,\n"
          + "  low INTEGER,\n"
          + "  high INTEGER,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  mandatory INTEGER NOT NULL,\n"
          + "  allowNA INTEGER NOT NULL,\n"
          + "  maxScore INTEGER NOT NULL,\n"
          + "  parentId TEXT,\n"
          + "  evalParamsOrder INTEGER NOT NULL,\n"
          + "  options TEXT,\n"
          + "  isScoring INTEGER NOT NULL,\n"
          + "  staticType TEXT NOT NULL,\n"
          + "  staticVersion INTEGER,\n"
          + "  staticId TEXT,\n"
          + "  name TEXT NOT NULL,\n"
          + "  desc TEXT,\n"
          + "  allowRemediations INTEGER NOT NULL,\n"
          + "  allowComments INTEGER NOT NULL,\n"
          + "  guidanceEnabled INTEGER NOT NULL,\n"
          + "  guidanceDesc TEXT,\n"
          + "  keywords TEXT,\n"
          + "  guidance TEXT,\n"
          + "  remediations TEXT,\n"
          + "  PRIMARY KEY (id, entityId, entityVersion)\n"
          + ")", 0, null);
      // The FormEvalParmaUser key covers id, user, entity, reviewer and session but not
      // entityVersion, so two versions of one session cannot both be stored. reviewerEvaluationVo
      // and draftReviewerEvaluationVo are separate nullable TEXT columns, so each can be set or
      // cleared without touching the other.
      driver.execute(null, "CREATE TABLE FormEvalParmaUser (\n"
          + "  id TEXT NOT NULL,\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  reviewerId TEXT NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  type TEXT NOT NULL,\n"
          + "  score INTEGER,\n"
          + "  maxScore INTEGER,\n"
          + "  reviewerEvaluationVo TEXT,\n"
          + "  draftReviewerEvaluationVo TEXT,\n"
          + "  PRIMARY KEY (id, userId, entityId, reviewerId, sessionNo)\n"
          + ")", 0, null);
      // FormSection stores type and staticType as INTEGER, while FormSectionUser stores its type
      // as TEXT. Like the other versioned layout tables, it is keyed on (id, entityId,
      // entityVersion).
      driver.execute(null, "CREATE TABLE FormSection (\n"
          + "  id TEXT NOT NULL,\n"
          + "  type INTEGER NOT NULL,\n"
          + "  children TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  maxScore INTEGER,\n"
          + "  parentId TEXT,\n"
          + "  sectionOrder INTEGER NOT NULL,\n"
          + "  staticType INTEGER NOT NULL,\n"
          + "  staticId TEXT NOT NULL,\n"
          + "  name TEXT NOT NULL,\n"
          + "  desc TEXT,\n"
          + "  showSection INTEGER NOT NULL,\n"
          + "  staticVersion INTEGER NOT NULL,\n"
          + "  PRIMARY KEY (id, entityId, entityVersion)\n"
          + ")", 0, null);
      // The FormSectionUser key matches CoachingMissionFormUser's, except that its session column
      // is named sessionNo.
      driver.execute(null, "CREATE TABLE FormSectionUser (\n"
          + "  id TEXT NOT NULL,\n"
          + "  userId TEXT NOT NULL,\n"
          + "  type TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  score INTEGER,\n"
          + "  maxScore INTEGER,\n"
          + "  reviewerId TEXT NOT NULL,\n"
          + "  PRIMARY KEY (id, userId, entityId, sessionNo, reviewerId)\n"
          + ")", 0, null);
      // LearnerActivitRecord is keyed per session without entityVersion, and entityVersion may be
      // null, so a record can be stored before its version is known.
      driver.execute(null, "CREATE TABLE LearnerActivitRecord (\n"
          + "  id TEXT NOT NULL,\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  duration INTEGER,\n"
          + "  draftOrder INTEGER,\n"
          + "  staticType TEXT,\n"
          + "  staticId TEXT,\n"
          + "  PRIMARY KEY (id, userId, entityId, sessionNo)\n"
          + ")", 0, null);
      // Media is keyed by id alone, so one row is shared by every entity and version that refers
      // to that id. Besides the key, only type and title are required, so a row can be inserted
      // before any of its path or url columns are known.
      driver.execute(null, "CREATE TABLE Media (\n"
          + "  id TEXT NOT NULL,\n"
          + "  type TEXT NOT NULL,\n"
          + "  title TEXT NOT NULL,\n"
          + "  size INTEGER,\n"
          + "  contentParts INTEGER,\n"
          + "  parentMediaId TEXT,\n"
          + "  originalPath TEXT,\n"
          + "  processedPath TEXT,\n"
          + "  processedPathMid TEXT,\n"
          + "  processedPathHigh TEXT,\n"
          + "  processedPathMap TEXT,\n"
          + "  albumMedia TEXT,\n"
          + "  mp3Path TEXT,\n"
          + "  streamPath TEXT,\n"
          + "  encodingMediaId TEXT,\n"
          + "  transcodingSource TEXT,\n"
          + "  contentPartsInMillis INTEGER,\n"
          + "  mp4Path TEXT,\n"
          + "  mp4PathList TEXT,\n"
          + "  thumbPath TEXT,\n"
          + "  hlsPath TEXT,\n"
          + "  docUrl TEXT,\n"
          + "  docThumbUrl TEXT,\n"
          + "  localPath TEXT,\n"
          + "  htmlsrc TEXT,\n"
          + "  webUrl TEXT,\n"
          + "  thumb TEXT,\n"
          + "  archiveType TEXT,\n"
          + "  cmi TEXT,\n"
          + "  isScormEngine INTEGER,\n"
          + "  previewUrl TEXT,\n"
          + "  embedUrl TEXT,\n"
          + "  voiceOverData TEXT,\n"
          + "  vttSubtitlePath TEXT,\n"
          + "  customSubtitleList TEXT,\n"
          + "  transcriptionList TEXT,\n"
          + "  pptMediaId TEXT,\n"
          + "  audioMediaId TEXT,\n"
          + "  mashupMediaId TEXT,\n"
          + "  screenMediaId TEXT,\n"
          + "  downloadedUrlPath TEXT,\n"
          + "  PRIMARY KEY (id)\n"
          + ")", 0, null);
      // Node stores one row per parent-child link. Because child is part of the key, a node with
      // three children has three rows with the same id, entityId and entityVersion.
      driver.execute(null, "CREATE TABLE Node (\n"
          + "  id TEXT NOT NULL,\n"
          + "  child TEXT NOT NULL,\n"
          + "  type TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  PRIMARY KEY (id, child, entityId, entityVersion)\n"
          + ")", 0, null);
      // ReviewerFormSubmissionMeta keeps one row per learner, entity, session and reviewer. Every
      // column after entityVersion may be null, so a row can be inserted with only its key and
      // version.
      driver.execute(null, "CREATE TABLE ReviewerFormSubmissionMeta (\n"
          + "  learnerId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  reviewerId TEXT NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  isDirty INTEGER,\n"
          + "  formAction TEXT,\n"
          + "  isSubmissionDownloaded INTEGER,\n"
          + "  supportingDocUrl TEXT,\n"
          + "  supportingDocMediaState TEXT,\n"
          + "  supportingDocMediaType TEXT,\n"
          + "  offlineReviewedOn INTEGER,\n"
          + "  resultType TEXT,\n"
          + "  offlineScore INTEGER,\n"
          + "  offlineMaxScore INTEGER,\n"
          + "  PRIMARY KEY (learnerId, entityId, sessionNo, reviewerId)\n"
          + ")", 0, null);
      // ReviewerLearnerRelationship is keyed on (entityId, learnerId, reviewerId), so the same
      // reviewer, learner and entity can never have a second row. Besides the key, only
      // reviewerIndex, syncTime and entityType are required.
      driver.execute(null, "CREATE TABLE ReviewerLearnerRelationship (\n"
          + "  learnerId TEXT NOT NULL,\n"
          + "  reviewerId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  reviewerIndex INTEGER NOT NULL,\n"
          + "  state TEXT,\n"
          + "  entityState TEXT,\n"
          + "  closedOn INTEGER,\n"
          + "  lastCompletedSession INTEGER,\n"
          + "  currentSession INTEGER,\n"
          + "  assignedOn INTEGER,\n"
          + "  entityVersion INTEGER,\n"
          + "  closingCriteriaSessionCount INTEGER,\n"
          + "  removedOn INTEGER,\n"
          + "  syncTime INTEGER NOT NULL,\n"
          + "  entityType TEXT NOT NULL,\n"
          + "  PRIMARY KEY (entityId, learnerId, reviewerId)\n"
          + ")", 0, null);
      // ReviewerSessionSummary has one row per session per reviewer. reviewerState is required,
      // while the scheduling times, reviewedOn and the scores may be null.
      driver.execute(null, "CREATE TABLE ReviewerSessionSummary (\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  reviewerId TEXT NOT NULL,\n"
          + "  reviewerState TEXT NOT NULL,\n"
          + "  reviewedOn INTEGER,\n"
          + "  score INTEGER,\n"
          + "  maxScore INTEGER,\n"
          + "  scheduledFrom INTEGER,\n"
          + "  scheduledOn INTEGER,\n"
          + "  scheduledUntil INTEGER,\n"
          + "  remediations TEXT,\n"
          + "  reviewDuration INTEGER,\n"
          + "  learnerApproval TEXT,\n"
          + "  agenda TEXT,\n"
          + "  PRIMARY KEY (userId, entityId, sessionNo, reviewerId)\n"
          + ")", 0, null);
      // ReviewerSummary leaves sessionNo out of its key, so it keeps one row per learner, entity
      // and reviewer, while ReviewerSessionSummary keeps one per session.
      // closingCriteriaSessionCount is required here but nullable in ReviewerLearnerRelationship.
      driver.execute(null, "CREATE TABLE ReviewerSummary (\n"
          + "  userId TEXT NOT NULL,\n"
          + "  entityId TEXT NOT NULL,\n"
          + "  reviewerId TEXT NOT NULL,\n"
          + "  sessionNo INTEGER NOT NULL,\n"
          + "  entityVersion INTEGER NOT NULL,\n"
          + "  entityState TEXT NOT NULL,\n"
          + "  closingCriteriaSessionCount INTEGER NOT NULL,\n"
          + "  closedOn INTEGER,\n"
          + "  lastCompletedSessionNo INTEGER,\n"
          + "  PRIMARY KEY (userId, entityId, reviewerId)\n"
          + ")", 0, null);
      // The SupportedDocument key pairs id with parentId, so one document id can appear under
      // several parents, once under each; mediaId is required.
      driver.execute(null, "CREATE TABLE SupportedDocument (\n"
          + "  id TEXT NOT NULL,\n"
          + "  type TEXT,\n"
          + "  title TEXT,\n"
          + "  mediaId TEXT NOT NULL,\n"
          + "  mediaType TEXT,\n"
          + "  parentId TEXT NOT NULL,\n"
          + "  secondaryParentId TEXT,\n"
          + "  text TEXT,\n"
          + "  PRIMARY KEY (id, parentId)\n"
          + ")", 0, null);
      // User is keyed by id. userName, email, pic and state are all NOT NULL, so inserting a user
      // with any of them null fails.
      driver.execute(null, "CREATE TABLE User (\n"
          + "  id TEXT NOT NULL,\n"
          + "  userName TEXT NOT NULL,\n"
          + "  email TEXT NOT NULL,\n"
          + "  pic TEXT NOT NULL,\n"
          + "  state TEXT NOT NULL,\n"
          + "  PRIMARY KEY (id)\n"
          + ")", 0, null);
    }

    @Override
    public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
    }
  }
}
