/*
 * Reads reviewer-side details about a learning entity from SQLite tables through SqlDelight
 * queries. Each query kind has a pair of public methods: a typed overload that builds an inner
 * query object holding the SQL, its bind values and a cursor mapper, and a plain overload that
 * passes a mapper building the module's own row class. The mappers read columns by position, turn
 * integer flags into Boolean by comparing with 1, and narrow longs to int. They decode text
 * columns through adapters taken from the shared database object. Each query kind registers in its
 * own copy-on-write listener list, and the getters expose that list.
 */
package com.caltavik.felix.database.felix;

import com.caltavik.felix.beans.Certificate;
import com.caltavik.felix.beans.ReviewerSettings;
import com.caltavik.felix.beans.enity.CompletionCriteria;
import com.caltavik.felix.beans.enity.PassingCutoff;
import com.caltavik.felix.beans.enity.TargetRangeValue;
import com.caltavik.felix.beans.enity.form.LearnerApproval;
import com.caltavik.felix.beans.enums.CoachingSessionType;
import com.caltavik.felix.beans.enums.DueDateType;
import com.caltavik.felix.beans.enums.EntityState;
import com.caltavik.felix.beans.enums.EntityType;
import com.caltavik.felix.beans.enums.ExpiryAction;
import com.caltavik.felix.beans.enums.LearnerState;
import com.caltavik.felix.beans.enums.MediaType;
import com.caltavik.felix.beans.enums.ReviewerState;
import com.caltavik.felix.beans.enums.SessionState;
import com.caltavik.felix.database.reviewer.EntityActivityDetails;
import com.caltavik.felix.database.reviewer.EntityLearnerSummary;
import com.caltavik.felix.database.reviewer.LernerSubmissions;
import com.caltavik.felix.database.reviewer.ReviewerLearnerSummary;
import com.caltavik.felix.database.reviewer.ReviewerModuleDetailsQueries;
import com.caltavik.felix.database.reviewer.SessionMeta;
import com.caltavik.felix.database.reviewer.SubmitReview;

import java.util.List;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapters are fetched from the database object on every mapped row, not cached at construction,
 * so every query this class returns depends on that object for as long as it is used.
 */
final class ReviewerModuleDetailsQueriesImpl extends TransacterImpl implements ReviewerModuleDetailsQueries {
  /**
   * Supplies the column adapters that every cursor mapper below uses to decode enum and JSON text.
   */
  private final CaltavikImpl database;

  /**
   * Runs the SQL in each inner query's execute method; the same driver is also handed to
   * TransacterImpl.
   */
  private final SqlDriver driver;

  /**
   * One listener list per query kind. Each inner query passes its list to the Query base class,
   * which keeps attached listeners there so that a notify on the list makes those queries re-run.
   */
  private final List<Query<?>> entityActivityDetails;

  private final List<Query<?>> entityLearnerSummary;

  private final List<Query<?>> lernerSubmissions;

  private final List<Query<?>> reviewerLearnerSummary;

  private final List<Query<?>> sessionMeta;

  private final List<Query<?>> submitReview;

  public ReviewerModuleDetailsQueriesImpl(CaltavikImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    // copyOnWriteList lets listeners be added or removed while another thread iterates the list
    // during a notification, without a ConcurrentModificationException.
    entityActivityDetails = FunctionsJvmKt.copyOnWriteList();
    entityLearnerSummary = FunctionsJvmKt.copyOnWriteList();
    lernerSubmissions = FunctionsJvmKt.copyOnWriteList();
    reviewerLearnerSummary = FunctionsJvmKt.copyOnWriteList();
    sessionMeta = FunctionsJvmKt.copyOnWriteList();
    submitReview = FunctionsJvmKt.copyOnWriteList();
  }

  @Override
  public Query<EntityActivityDetails> entityActivityDetails(int sessionNo, String userId,
      String entityId, int entityVersion) {
    // Maps each row straight into EntityActivityDetails. Only entityId, name and type are checked
    // here, because the typed mapper below may deliver null for any optional column.
    return entityActivityDetails(sessionNo, userId, entityId, entityVersion, new Function22<String, String,
        EntityType, ReviewerSettings, Boolean, CoachingSessionType, Boolean, DueDateType, Long,
        ExpiryAction, Boolean, PassingCutoff, Integer, Certificate, CompletionCriteria, String,
        TargetRangeValue, TargetRangeValue, Integer, LearnerState, Long, Integer, EntityActivityDetails>() {
      @Override
      public EntityActivityDetails invoke(String entityId, String name,
          EntityType type, ReviewerSettings reviewerSettings, Boolean allowLearnerApprove,
          CoachingSessionType coachingSessionsType, Boolean showOverallScoreToLearner,
          DueDateType dueDateType, Long dueDateValue, ExpiryAction expiryAction,
          Boolean enabled, PassingCutoff passingCutoff, Integer maxScore, Certificate certificate,
          CompletionCriteria completionCriteria, String desc, TargetRangeValue targetRangeLow,
          TargetRangeValue targetRangeHigh, Integer targetLength, LearnerState learnerState,
          Long submittedOn, Integer entityVersion) {
        Intrinsics.checkNotNullParameter(entityId, "entityId_");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        return new EntityActivityDetails(entityId, name, type, reviewerSettings, allowLearnerApprove,
            coachingSessionsType, showOverallScoreToLearner, dueDateType, dueDateValue,
            expiryAction, enabled, passingCutoff, maxScore, certificate, completionCriteria, desc,
            targetRangeLow, targetRangeHigh, targetLength, learnerState, submittedOn, entityVersion
        );
      }
    });
  }

  /**
   * Lets the caller pick the row type. The cursor mapper decodes all 22 columns in SELECT order,
   * then hands them to the caller's mapper in the same order.
   */
  @Override
  public <T> Query<T> entityActivityDetails(int sessionNo, String userId, String entityId,
      int entityVersion,
      Function22<? super String, ? super String, ? super EntityType, ? super ReviewerSettings,
          ? super Boolean, ? super CoachingSessionType, ? super Boolean, ? super DueDateType,
          ? super Long, ? super ExpiryAction, ? super Boolean, ? super PassingCutoff, ? super Integer,
          ? super Certificate, ? super CompletionCriteria, ? super String, ? super TargetRangeValue,
          ? super TargetRangeValue, ? super Integer, ? super LearnerState, ? super Long, ? super Integer,
          ? extends T> mapper) {
    return new EntityActivityDetailsQuery<T>(sessionNo, userId, entityId, entityVersion, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {

        Intrinsics.checkNotNullParameter(cursor, "cursor");

        // Columns 0 to 2 come from the inner-joined EntityStatic row and are treated as mandatory;
        // a null in any of them throws instead of mapping the row.
        String id = cursor.getString(0);
        Intrinsics.checkNotNull(id);
        String name = cursor.getString(1);
        Intrinsics.checkNotNull(name);
        String eve = cursor.getString(2);
        Intrinsics.checkNotNull(eve);
        // The stored type text is decoded by the EntityStatic type adapter; the adapter is looked
        // up again for every row.
        final EntityType entityType = database.getEntityStaticAdapter$felix_release().getTypeAdapter().decode(eve);

        final ReviewerSettings reviewerSettings;
        // reviewerSettings is optional. A null column yields a null field without calling the
        // adapter, so the adapter never receives null.
        Object obj = cursor.getString(3);
        if (obj == null) {
          reviewerSettings = null;
        } else {
          String expiryJson = (String) obj;
          reviewerSettings = database.getEntityStaticAdapter$felix_release().getReviewerSettingsAdapter().decode(expiryJson);
        }
        // allowLearnerApprove
        Long allowLearnerApprove = cursor.getLong(4);
        // Flag columns map as follows: null stays null, 1 becomes true, and any other stored
        // value, such as 0 or 2, becomes false.
        Boolean aBoolean = null;
        if (allowLearnerApprove != null){
          aBoolean = allowLearnerApprove == 1;
        }

        // Coaching type is decoded only when present; a null column gives a null
        // CoachingSessionType.
        String coachingType = cursor.getString(5);
        CoachingSessionType coachingSessionType = null;
        if (coachingType != null) {
          coachingSessionType = database.getEntityStaticAdapter$felix_release().getCoachingSessionsTypeAdapter().decode(coachingType);
        }

        // showOverallScoreToLearner
        Long showOverallScoreToLearner = cursor.getLong(6);
        Boolean scoreToLearner = null;
        if (showOverallScoreToLearner != null){
          scoreToLearner = showOverallScoreToLearner ==1 ;
        }

        // Each decoder lambda reads its column only when get() is called. Every one is called
        // right after it is built, while the cursor is still on this row, so deferring a get()
        // call until after the cursor moves would read a different row.
        CursorJsonTypeApterDecoder<DueDateType> dueDateEveData = ()->{
          String duetype = cursor.getString(7);
          if(duetype == null){
            return null;
          }
          return database.getEntityStaticAdapter$felix_release().getReviewerDueDateTypeAdapter().decode(duetype);
        };
        DueDateType dueDateType = dueDateEveData.get();

        // The due date value is passed on as the raw Long from the column, null when unset; no
        // adapter is involved.
        Long dueDateValue = cursor.getLong(8);

        CursorJsonTypeApterDecoder<ExpiryAction> expiryActionJson = ()->{
          String expiry = cursor.getString(9);
          if(expiry == null){
            return null;
          }
          return database.getEntityStaticAdapter$felix_release().getReviewerDueDateExpiryActionAdapter().decode(expiry);
        };
        ExpiryAction expiryAction = expiryActionJson.get();
        // enabled
        Long dueDateEnabled = cursor.getLong(10);
        Boolean enabled = null;
        if (dueDateEnabled != null){
          enabled = dueDateEnabled ==1 ;
        }

        // Passing cutoff, certificate and completion criteria come from EntityVersionData columns,
        // so they are decoded with that table's adapters rather than the EntityStatic ones.
        CursorJsonTypeApterDecoder<PassingCutoff> passingCutoffJson = ()->{
          String expiry = cursor.getString(11);
          if(expiry == null){
            return null;
          }
          return database.getEntityVersionDataAdapter$felix_release().getPassingCutoffAdapter().decode(expiry);
        };
        PassingCutoff passingCutoff = passingCutoffJson.get();

        // maxScore must be non-null. It is later narrowed to int, which keeps the low 32 bits, so
        // a stored 85 arrives as 85.
        Long maxScore = cursor.getLong(12);
        Intrinsics.checkNotNull(maxScore);

        CursorJsonTypeApterDecoder<Certificate> certificateJson = ()->{
          String certificateData = cursor.getString(13);
          if(certificateData == null){
            return null;
          }
          return database.getEntityVersionDataAdapter$felix_release().getCertificateAdapter().decode(certificateData);
        };
        Certificate certificate = certificateJson.get();

        CursorJsonTypeApterDecoder<CompletionCriteria> completionCriteriaJson = ()->{
          String json = cursor.getString(14);
          if(json == null){
            return null;
          }
          return database.getEntityVersionDataAdapter$felix_release().getCompletionCriteriaAdapter().decode(json);
        };
        CompletionCriteria completionCriteria = completionCriteriaJson.get();

        // The description comes from ActivityNode and may be null; it is passed through as text.
        String desc = cursor.getString(15);

        // Both target range bounds are decoded by ActivityNode's own adapters, and each can be
        // null independently of the other.
        CursorJsonTypeApterDecoder<TargetRangeValue> targetRangeLowJson = ()->{
          String json = cursor.getString(16);
          if(json == null){
            return null;
          }
          return database.getActivityNodeAdapter$felix_release().getTargetRangeLowAdapter().decode(json);
        };
        TargetRangeValue targetRangeLowValue = targetRangeLowJson.get();

        CursorJsonTypeApterDecoder<TargetRangeValue> targetRangeHighJson = ()->{
          String json = cursor.getString(17);
          if(json == null){
            return null;
          }
          return database.getActivityNodeAdapter$felix_release().getTargetRangeHighAdapter().decode(json);
        };
        TargetRangeValue targetRangeHighValue = targetRangeHighJson.get();

        // targetLength is required and narrowed to int at the mapper call, in the same way as
        // maxScore.
        Long targetLength = cursor.getLong(18);
        Intrinsics.checkNotNull(targetLength);

        // learnerState and submittedOn come from the LEFT JOINed ActivityNodeUser row, so both are
        // null whenever the user has no row for the requested session.
        CursorJsonTypeApterDecoder<LearnerState> learnerStateCursorJson = ()->{
          String learnerStateData = cursor.getString(19);
          if(learnerStateData == null){
            return null;
          }
          return database.getActivityNodeUserAdapter$felix_release().getLearnerStateAdapter().decode(learnerStateData);
        };
        LearnerState learnerState = learnerStateCursorJson.get();

        Long submittedOn = cursor.getLong(20);
        // The version column is required; because the WHERE clause filters on it, it always equals
        // the entityVersion argument.
        Long entityVersion = cursor.getLong(21);
        Intrinsics.checkNotNull(entityVersion);

        // The argument order must match the Function22 type parameters exactly. maxScore,
        // targetLength and entityVersion are narrowed to int here, after the null checks above.
        return mapper.invoke(id,name, entityType,reviewerSettings , aBoolean,
            coachingSessionType, scoreToLearner, dueDateType, dueDateValue, expiryAction, enabled,
            passingCutoff, (int)maxScore.longValue(), certificate, completionCriteria, desc, targetRangeLowValue,
            targetRangeHighValue, (int)targetLength.longValue(), learnerState, submittedOn, (int)entityVersion.longValue()
        );
      }
    });
  }

  @Override
  public Query<EntityLearnerSummary> entityLearnerSummary(String entityId, String userId,
      int sessionNo) {
    // Builds EntityLearnerSummary with no parameter checks, because the LEFT JOIN can leave all
    // four columns null.
    return entityLearnerSummary(entityId, userId, sessionNo, new Function4<Boolean, Boolean, String, SessionState,
        EntityLearnerSummary>() {
      @Override
      public final EntityLearnerSummary invoke(Boolean freeze,
          Boolean certificateAvailable, String certificateUrl, SessionState sessionState) {
        return new EntityLearnerSummary(freeze, certificateAvailable, certificateUrl, sessionState);
      }
    });
  }

  /**
   * The cursor mapper reads four nullable columns and decodes only the session state; nothing in a
   * row is mandatory.
   */
  @Override
  public <T> Query<T> entityLearnerSummary(String entityId, String userId, int sessionNo,
      Function4<? super Boolean, ? super Boolean, ? super String, ? super SessionState, ? extends T> mapper) {
    return new EntityLearnerSummaryQuery<T>(entityId, userId, sessionNo, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // freeze
        Long freeze = cursor.getLong(0);
        // freeze is null when no session summary row joined; otherwise 1 gives true and any other
        // value gives false.
        Boolean aBoolean = null;
        if(freeze != null){
          aBoolean = freeze == 1;
        }

        // certificateAvailable
        Long certificateAvailable = cursor.getLong(1);
        Boolean certificateAvailableValue = null;
        if (certificateAvailable!=null){
          certificateAvailableValue = certificateAvailable == 1;
        }

        // The certificate URL is handed on as the raw text column, null when absent.
        String certficate = cursor.getString(2);

        // Session state is decoded with the EntitySessionSummary adapter; a null column skips the
        // adapter.
        CursorJsonTypeApterDecoder<SessionState> entitySessionSummaryJsonAdapter = ()->{
          String sessionsumamry = cursor.getString(3);
          if(sessionsumamry == null){
            return null;
          }
          return database.getEntitySessionSummaryAdapter$felix_release().getSessionStateAdapter().decode(sessionsumamry);
        };
        SessionState sessionState = entitySessionSummaryJsonAdapter.get();

        return mapper.invoke(aBoolean,certificateAvailableValue,certficate,sessionState);
      }
    });
  }

  /**
   * Returns the listener list that EntityActivityDetailsQuery registers in; the five getters that
   * follow do the same for their own query kinds.
   */
  public final List<Query<?>> getEntityActivityDetails$felix_release() {
    return entityActivityDetails;
  }

  public final List<Query<?>> getEntityLearnerSummary$felix_release() {
    return entityLearnerSummary;
  }

  public final List<Query<?>> getLernerSubmissions$felix_release() {
    return lernerSubmissions;
  }

  public final List<Query<?>> getReviewerLearnerSummary$felix_release() {
    return reviewerLearnerSummary;
  }

  public final List<Query<?>> getSessionMeta$felix_release() {
    return sessionMeta;
  }

  public final List<Query<?>> getSubmitReview$felix_release() {
    return submitReview;
  }

  @Override
  public Query<LernerSubmissions> lernerSubmissions(String entityId, int sessionNo,
      int entityVersion, String userId) {
    // Builds LernerSubmissions, requiring id, mediaId and parentId to be non-null; the other five
    // fields may be null.
    return lernerSubmissions(entityId, sessionNo, entityVersion, userId, new Function8<String,
        MediaType, String, String, MediaType, String, String, String, LernerSubmissions>() {
      @Override
      public final LernerSubmissions invoke(String id,
          MediaType type, String title, String mediaId,
          MediaType mediaType, String parentId,
          String text, String secondaryParentId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        return new LernerSubmissions(id, type, title, mediaId, mediaType, parentId, text, secondaryParentId);
      }
    });
  }

  /**
   * Yields one value per supported document found for the user's activity rows. The mapper reads
   * eight columns in SELECT order.
   */
  @Override
  public <T> Query<T> lernerSubmissions(String entityId, int sessionNo, int entityVersion,
      String userId,
      Function8<? super String, ? super MediaType, ? super String, ? super String,
          ? super MediaType, ? super String, ? super String, ? super String, ? extends T> mapper) {
    return new LernerSubmissionsQuery<T>(entityId, sessionNo, entityVersion, userId, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor,"cursor");
        // The document id is mandatory; a null throws before any adapter runs.
        String id = cursor.getString(0);
        Intrinsics.checkNotNull(id);

        // Column 1 is decoded with the SupportedDocument type adapter; column 4 below uses that
        // table's separate mediaType adapter, although both produce MediaType.
        CursorJsonTypeApterDecoder<MediaType> typeCursorJsonTypeApterDecoder = ()->{
          String type = cursor.getString(1);
          if(type == null){
            return null;
          }
          return database.getSupportedDocumentAdapter$felix_release().getTypeAdapter().decode(type);
        };
        MediaType value = typeCursorJsonTypeApterDecoder.get();

        // Title is optional text, passed as-is.
        String s = cursor.getString(2);

        // mediaId is mandatory, so a document row without one fails the mapping.
        String value1 = cursor.getString(3);
        Intrinsics.checkNotNull(value1);

        CursorJsonTypeApterDecoder<MediaType> mediaTypeCursorJsonTypeApterDecoder = ()->{
          String type = cursor.getString(4);
          if(type == null){
            return null;
          }
          return database.getSupportedDocumentAdapter$felix_release().getMediaTypeAdapter().decode(type);
        };
        MediaType mediaType = mediaTypeCursorJsonTypeApterDecoder.get();

        // parentId is the join key, and SQL equality never matches a null, so a joined row always
        // carries it; the check still guards the mapping.
        String parentIdValue = cursor.getString(5);
        Intrinsics.checkNotNull(parentIdValue);

        // Text and the secondary parent id are optional and passed through unchanged.
        String text = cursor.getString(6);

        String secondaryParentId = cursor.getString(7);

        return mapper.invoke(id, value, s, value1, mediaType, parentIdValue, text, secondaryParentId);
      }
    });
  }

  @Override
  public Query<ReviewerLearnerSummary> reviewerLearnerSummary(String entityId, String reviewerId,
      String learnerId, int sessionNo) {
    // Builds ReviewerLearnerSummary; only reviewerId is checked, because the other sixteen values
    // may be null from the outer joins.
    return reviewerLearnerSummary(entityId, reviewerId, learnerId, sessionNo, new Function17<Long, Integer,
        Integer, Integer, Integer, String, EntityState, ReviewerState, Long, Long, Long, Long,
        LearnerApproval, Integer, Long, String, Long, ReviewerLearnerSummary>() {
      @Override
      public final ReviewerLearnerSummary invoke(Long closedOn,
          Integer lastCompletedSession, Integer coachingLatestSession,
          Integer missionLatestSession, Integer reviewerIndex,
          String reviewerId, EntityState entityState,
          ReviewerState reviewerState, Long reviewedOn,
          Long scheduledFrom, Long scheduledUntil, Long scheduledOn,
          LearnerApproval learnerApproval, Integer score,
          Long reviewDuration, String agenda,
          Long lastCompletedSessionReviewedOn) {
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId_");
        return new ReviewerLearnerSummary(closedOn, lastCompletedSession, coachingLatestSession, missionLatestSession, reviewerIndex, reviewerId, entityState, reviewerState, reviewedOn, scheduledFrom, scheduledUntil, scheduledOn, learnerApproval, score, reviewDuration, agenda, lastCompletedSessionReviewedOn);
      }
    });
  }

  /**
   * The mapper reads 17 columns. Some are mandatory and narrowed to int, and some stay nullable.
   * Three are decoded through adapters belonging to two different tables.
   */
  @Override
  public <T> Query<T> reviewerLearnerSummary(String entityId, String reviewerId, String learnerId,
      int sessionNo, Function17<? super Long, ? super Integer, ? super Integer, ? super Integer,
      ? super Integer, ? super String, ? super EntityState, ? super ReviewerState, ? super Long,
      ? super Long, ? super Long, ? super Long, ? super LearnerApproval, ? super Integer,
      ? super Long, ? super String, ? super Long, ? extends T> mapper) {
    return new ReviewerLearnerSummaryQuery<T>(entityId, reviewerId, learnerId, sessionNo,  new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        // closedOn
        Long closedOn = cursor.getLong(0);

        //lastCompletedSession
        Long lastCompletedSession = cursor.getLong(1);
        // A null lastCompletedSession stays null; otherwise it is narrowed, so a stored 3 becomes
        // 3.
        Integer lastCompletedSessionValue = null;
        if(lastCompletedSession != null){
          lastCompletedSessionValue = (int) lastCompletedSession.longValue();
        }

        // coachingLatestSession
        Long coachingLatestSession = cursor.getLong(2);
        // coachingLatestSession and missionLatestSession are both selected from es.sessionNo, so
        // they always hold the same value, and both must be non-null.
        Intrinsics.checkNotNull(coachingLatestSession);

        //missionLatestSession
        Long missionLatestSession = cursor.getLong(3);
        Intrinsics.checkNotNull(missionLatestSession);

        // reviewerIndex
        Long reviewerIndex = cursor.getLong(4);
        // reviewerIndex is required and narrowed to int at the mapper call.
        Intrinsics.checkNotNull(reviewerIndex);

        // reviewerId
        String reviewerId = cursor.getString(5);
        // reviewerId is required; the WHERE clause filters on it, so it matches the argument.
        Intrinsics.checkNotNull(reviewerId);

        // entityState
        CursorJsonTypeApterDecoder<EntityState> entityStateJson = ()->{
          // entityState uses the ReviewerLearnerRelationship adapter, while reviewerState and
          // learnerApproval below use ReviewerSessionSummary adapters.
          String json = cursor.getString(6);
          if(json == null){
            return null;
          }
          return database.getReviewerLearnerRelationshipAdapter$felix_release().getEntityStateAdapter().decode(json);
        };
        EntityState entityState = entityStateJson.get();

        // reviewerState
        CursorJsonTypeApterDecoder<ReviewerState> reviewerStateJson = ()->{
          // reviewerState is null when no session summary row matched through the LEFT JOIN.
          String json = cursor.getString(7);
          if(json == null){
            return null;
          }
          return database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(json);
        };
        ReviewerState reviewerState = reviewerStateJson.get();

        // reviewedOn
        Long reviewedOn = cursor.getLong(8);

        // scheduledFrom
        Long scheduledFrom = cursor.getLong(9);

        // scheduledUntil
        Long scheduledUntil = cursor.getLong(10);

        //scheduledOn
        Long scheduledOn = cursor.getLong(11);

        //learnerApproval
        CursorJsonTypeApterDecoder<LearnerApproval> decoder = ()->{
          // Learner approval is stored as text on the session summary and decoded only when
          // present.
          String json = cursor.getString(12);
          if(json == null){
            return null;
          }
          return database.getReviewerSessionSummaryAdapter$felix_release().getLearnerApprovalAdapter().decode(json);
        };
        LearnerApproval learnerApproval = decoder.get();

        //score
        Long score = cursor.getLong(13);
        // score keeps null when absent; otherwise it is narrowed to int, for example 7 to 7.
        Integer scoreValue = null;
        if (score!=null){
         scoreValue = (int) score.longValue();
        }

        //reviewDuration
        Long reviewDuration = cursor.getLong(14);

        // agenda
        String agenda = cursor.getString(15);

        // lastCompletedSessionReviewedOn
        Long lastCompletedSessionReviewedOn = cursor.getLong(16);

        // The three required values are narrowed here at the call, while lastCompletedSession and
        // score were already narrowed above with null preserved.
        return mapper.invoke(closedOn,lastCompletedSessionValue,(int)coachingLatestSession.longValue(),(int)missionLatestSession.longValue(),
            (int)reviewerIndex.longValue(), reviewerId, entityState,reviewerState,reviewedOn,scheduledFrom,scheduledUntil,scheduledOn,
            learnerApproval, scoreValue, reviewDuration, agenda,lastCompletedSessionReviewedOn
        );
      }
    });
  }

  @Override
  public Query<SessionMeta> sessionMeta(String entityId, String reviewerId, String userId) {
    // Builds SessionMeta; reviewerState is checked as well as the three ids, because the typed
    // mapper always decodes it.
    return sessionMeta(entityId, reviewerId, userId, new Function10<String, String, String, Integer,
        Integer, ReviewerState, Long, Long, SessionState, Long,
        SessionMeta>() {
      @Override
      public final SessionMeta invoke(String userId,
          String reviewerId, String entityId, Integer sessionNo,
          Integer entityVersion, ReviewerState reviewerState,
          Long reviewedOn, Long scheduledOn, SessionState sessionState,
          Long submittedOn) {
        Intrinsics.checkNotNullParameter(userId, "userId_");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId_");
        Intrinsics.checkNotNullParameter(entityId, "entityId_");
        Intrinsics.checkNotNullParameter(reviewerState, "reviewerState");
        return new SessionMeta(userId, reviewerId, entityId, sessionNo, entityVersion, reviewerState, reviewedOn, scheduledOn, sessionState, submittedOn);
      }
    });
  }

  /**
   * Yields one value per matching session of the learner. There is no sessionNo parameter, so the
   * result can hold several rows.
   */
  @Override
  public <T> Query<T> sessionMeta(String entityId, String reviewerId, String userId,
      Function10<? super String, ? super String, ? super String, ? super Integer, ? super Integer,
          ? super ReviewerState, ? super Long, ? super Long, ? super SessionState,
          ? super Long, ? extends T> mapper) {
    return new SessionMetaQuery<T>(entityId, reviewerId, userId, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");

        // userId
        String userId = cursor.getString(0);
        // The three id columns are WHERE filters or INNER JOIN keys, so rows that match carry
        // them; the checks still fail fast on null.
        Intrinsics.checkNotNull(userId);

        // reviewerId
        String reviewerId = cursor.getString(1);
        Intrinsics.checkNotNull(reviewerId);

        // entityId
        String entityId = cursor.getString(2);
        Intrinsics.checkNotNull(entityId);

        // sessionNo
        Long sessionNo = cursor.getLong(3);
        // sessionNo and entityVersion are required and are narrowed to int when passed to the
        // mapper.
        Intrinsics.checkNotNull(sessionNo);

        // entityVersion
        Long entityVersion = cursor.getLong(4);
        Intrinsics.checkNotNull(entityVersion);

        // reviewerState
        String reviewerStateJson = cursor.getString(5);
        // Unlike the optional columns, reviewerState has no null branch: it is checked and then
        // decoded directly.
        Intrinsics.checkNotNull(reviewerStateJson);
        ReviewerState reviewerState = database.getReviewerSessionSummaryAdapter$felix_release().getReviewerStateAdapter().decode(reviewerStateJson);

        // reviewedOn
        Long reviewedOn = cursor.getLong(6);

        // scheduledOn
        Long scheduledOn = cursor.getLong(7);

        // sessionState
        CursorJsonTypeApterDecoder<SessionState> entitySessionSummaryJsonTypeApterDecoder = ()->{
          // The INNER JOIN ensures the session summary row exists, but its sessionState column may
          // still be null, hence the null branch.
          String json = cursor.getString(8);
          if(json == null){
            return null;
          }
          return database.getEntitySessionSummaryAdapter$felix_release().getSessionStateAdapter().decode(json);
        };
        SessionState sessionState = entitySessionSummaryJsonTypeApterDecoder.get();

        // submittedOn
        Long submittedOn = cursor.getLong(9);

        // Values are passed in SELECT order, which must match the Function10 type parameters.
        return mapper.invoke(userId, reviewerId, entityId,
            (int)sessionNo.longValue(),
            (int)entityVersion.longValue(),
            reviewerState,
            reviewedOn,
            scheduledOn,
            sessionState,
            submittedOn
        );
      }
    });
  }

  @Override
  public Query<SubmitReview> submitReview(String entityId, String learnerId, int sessionNo,
      String reviewerId, int entityVersion) {
    // Builds SubmitReview, requiring learnerId and learnerName; criteria, coaching type and both
    // scores may be null.
    return submitReview(entityId, learnerId, sessionNo, reviewerId, entityVersion, new Function6<String,
        String, CompletionCriteria, CoachingSessionType, Integer, Integer, SubmitReview>() {
      @Override
      public final SubmitReview invoke(String learnerId,
          String learnerName, CompletionCriteria completionCriteria,
          CoachingSessionType coachingSessionType, Integer score,
          Integer maxScore) {
        Intrinsics.checkNotNullParameter(learnerId, "learnerId_");
        Intrinsics.checkNotNullParameter(learnerName, "learnerName");
        return new SubmitReview(learnerId, learnerName, completionCriteria, coachingSessionType, score, maxScore);
      }
    });
  }

  /**
   * The mapper reads six columns: two mandatory strings, two adapter-decoded values and two
   * nullable ints.
   */
  @Override
  public <T> Query<T> submitReview(String entityId, String learnerId, int sessionNo,
      String reviewerId, int entityVersion,
      Function6<? super String, ? super String, ? super CompletionCriteria, ? super CoachingSessionType, ? super Integer, ? super Integer, ? extends T> mapper) {
    return new SubmitReviewQuery<T>(entityId, learnerId, sessionNo, reviewerId, entityVersion, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");

        // learnerId and learnerName come from the inner-joined User row and must be non-null.
        String learnerId = cursor.getString(0);
        Intrinsics.checkNotNull(learnerId);

        String learnerName = cursor.getString(1);
        Intrinsics.checkNotNull(learnerName);

        // Completion criteria and coaching type use the same EntityVersionData and EntityStatic
        // adapters as entityActivityDetails.
        CursorJsonTypeApterDecoder<CompletionCriteria> completionCriteriaCursorJsonTypeApterDecoder = ()->{
          String type = cursor.getString(2);
          if(type == null){
            return null;
          }
          return database.getEntityVersionDataAdapter$felix_release().getCompletionCriteriaAdapter().decode(type);
        };
        CompletionCriteria completionCriteria = completionCriteriaCursorJsonTypeApterDecoder.get();

        CursorJsonTypeApterDecoder<CoachingSessionType> coachingSessionTypeCursorJsonTypeApterDecoder = ()->{
          String type = cursor.getString(3);
          if(type == null){
            return null;
          }
          return database.getEntityStaticAdapter$felix_release().getCoachingSessionsTypeAdapter().decode(type);
        };;
        CoachingSessionType coachingSessionType = coachingSessionTypeCursorJsonTypeApterDecoder.get();

        // score and maxScore both keep null when absent and are otherwise narrowed to int.
        Long score = cursor.getLong(4);
        Integer scoreValue = null;
        if (score!=null){
          scoreValue = (int)  score.longValue();
        }

        Long maxScore = cursor.getLong(5);
        Integer maxScoreValue = null;
        if(maxScore!=null){
          maxScoreValue = (int)  maxScore.longValue();
        }

        // Arguments follow the Function6 type order: ids, criteria, coaching type, then the two
        // scores.
        return mapper.invoke(learnerId, learnerName, completionCriteria,coachingSessionType, scoreValue, maxScoreValue);
      }
    });
  }

  // Supplies a column value decoded by its adapter, or null when the column is null.
  private interface CursorJsonTypeApterDecoder<V> {
    /**
     * Implementations close over the current cursor, so get() must run before the cursor advances
     * to the next row.
     */
    V get();
  }

  /**
   * Holds the four bind values. execute runs the SQL with them each time the query executes,
   * including re-runs after a notification.
   */
  final class EntityActivityDetailsQuery<T> extends Query<T> {
    public final int sessionNo;

    public final String userId;

    public final String entityId;

    public final int entityVersion;

    public EntityActivityDetailsQuery(int sessionNo, String userId, String entityId,
        int entityVersion, Function1<? super SqlCursor, ? extends T> mapper) {
      // super must come first in Java, so the listener list and mapper are handed over before the
      // parameter checks below run.
      super(getEntityActivityDetails$felix_release(), mapper);
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.sessionNo = sessionNo;
      this.userId = userId;
      this.entityId = entityId;
      this.entityVersion = entityVersion;
    }

    @Override
    public SqlCursor execute() {
      // Joins the static entity, its version data and that version's activity nodes, producing one
      // row per ActivityNode. The ActivityNodeUser join puts sessionNo and userId in its ON
      // clause, so nodes with no matching user row still appear, with null learner columns.
      return driver.executeQuery(1555102878, "SELECT\n"
          + "es.entityId,\n"
          + "es.name,\n"
          + "es.type,\n"
          + "es.reviewerSettings,\n"
          + "es.allowLearnerApprove,\n"
          + "es.coachingSessionsType,\n"
          + "es.showOverallScoreToLearner,\n"
          + "es.reviewerDueDateType AS dueDateType,\n"
          + "es.reviewerDueDateValue AS dueDateValue,\n"
          + "es.reviewerDueDateExpiryAction AS ExpiryAction,\n"
          + "es.reviewerDueDateEnabled AS Boolean,\n"
          + "ev.passingCutoff,\n"
          + "ev.maxScore,\n"
          + "ev.certificate,\n"
          + "ev.completionCriteria,\n"
          + "an.desc,\n"
          + "an.targetRangeLow,\n"
          + "an.targetRangeHigh,\n"
          + "an.targetLength,\n"
          + "anu.learnerState,\n"
          + "anu.submittedOn,\n"
          + "ev.entityVersion\n"
          + "FROM EntityStatic es\n"
          + "INNER JOIN  EntityVersionData ev ON ev.entityId = es.entityId\n"
          + "INNER JOIN ActivityNode an ON ev.entityId = an.entityId AND ev.entityVersion = an.entityVersion\n"
          + "LEFT JOIN ActivityNodeUser anu ON ev.entityId = anu.entityId\n"
          + "AND ev.entityVersion = anu.entityVersion AND anu.sessionNo = ? AND anu.userId = ?\n"
          + "WHERE an.entityId = ? AND an.entityVersion = ?", 4, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement executeQuery) {
          // Bind order follows the ? order in the SQL, with the two join parameters before the two
          // WHERE parameters. For example, sessionNo 2, user u1, entity e1 and version 3 bind as
          // 1→2, 2→u1, 3→e1, 4→3.
          executeQuery.bindLong(1, (long) sessionNo);
          executeQuery.bindString(2, userId);
          executeQuery.bindString(3, entityId);
          executeQuery.bindLong(4, (long) entityVersion);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    public String toString() {
      return "ReviewerModuleDetails.sq:entityActivityDetails";
    }
  }

  /**
   * Holds entityId, userId and sessionNo for the summary lookup; mapper and listener list go to
   * the Query base.
   */
  final class EntityLearnerSummaryQuery<T> extends Query<T> {
    public final String entityId;

    public final String userId;

    public final int sessionNo;

    public EntityLearnerSummaryQuery(String entityId, String userId, int sessionNo,
        Function1<? super SqlCursor, ? extends T> mapper) {
      super(getEntityLearnerSummary$felix_release(), mapper);
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.entityId = entityId;
      this.userId = userId;
      this.sessionNo = sessionNo;
    }

    @Override
    public SqlCursor execute() {
      // Starts from the user's EntitySummary and LEFT JOINs session summaries, keeping the row
      // with no session summary or the one for sessionNo. If summaries exist only for other
      // sessions, for example session 1 when 2 is asked, the WHERE clause rejects the joined row
      // and no row comes back.
      return driver.executeQuery(-459233622, "SELECT\n"
          + "ess.freeze,\n"
          + "ess.certificateAvailable,\n"
          + "ess.certificateUrl,\n"
          + "ess.sessionState\n"
          + "FROM EntitySummary es\n"
          + "LEFT JOIN  EntitySessionSummary ess ON es.entityId = ess.entityId\n"
          + "AND es.userId = ess.userId\n"
          + "WHERE es.entityId = ? AND es.userId =?\n"
          + "AND (ess.sessionNo IS NULL OR ess.sessionNo =?)", 3, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement executeQuery) {
          // Positions 1 and 2 filter EntitySummary and position 3 selects the session.
          executeQuery.bindString(1, entityId);
          executeQuery.bindString(2, userId);
          executeQuery.bindLong(3, (long) sessionNo);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    public String toString() {
      return "ReviewerModuleDetails.sq:entityLearnerSummary";
    }
  }

  /**
   * Holds the entity, reviewer and learner ids plus sessionNo used to pick one relationship and
   * its session summary.
   */
  final class ReviewerLearnerSummaryQuery<T> extends Query<T> {
    public final String entityId;

    public final String reviewerId;

    public final String learnerId;

    public final int sessionNo;

    public ReviewerLearnerSummaryQuery(String entityId, String reviewerId, String learnerId,
        int sessionNo, Function1<? super SqlCursor, ? extends T> mapper) {
      super(getReviewerLearnerSummary$felix_release(), mapper);
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
      Intrinsics.checkNotNullParameter(learnerId, "learnerId");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.entityId = entityId;
      this.reviewerId = reviewerId;
      this.learnerId = learnerId;
      this.sessionNo = sessionNo;
    }

    @Override
    public SqlCursor execute() {
      // rss is LEFT JOINed without a session filter and then narrowed in the WHERE clause. A
      // relationship with no summaries gives one row with null rss columns, while one with
      // summaries only for other sessions gives none. rssLast matches the summary whose sessionNo
      // equals lastCompletedSession, so its reviewedOn is null when that is null. The INNER JOIN
      // drops the row when the learner has no EntitySummary.
      return driver.executeQuery(2113067212, "SELECT\n"
          + "rlr.closedOn,\n"
          + "rlr.lastCompletedSession,\n"
          + "es.sessionNo AS coachingLatestSession,\n"
          + "es.sessionNo AS missionLatestSession,\n"
          + "rlr.reviewerIndex,\n"
          + "rlr.reviewerId,\n"
          + "rlr.entityState,\n"
          + "rss.reviewerState,\n"
          + "rss.reviewedOn,\n"
          + "rss.scheduledFrom,\n"
          + "rss.scheduledUntil,\n"
          + "rss.scheduledOn,\n"
          + "rss.learnerApproval,\n"
          + "rss.score,\n"
          + "rss.reviewDuration,\n"
          + "rss.agenda,\n"
          + "rssLast.reviewedOn AS lastCompletedSessionReviewedOn\n"
          + "FROM ReviewerLearnerRelationship rlr\n"
          + "LEFT JOIN  ReviewerSessionSummary rss ON rlr.entityId = rss.entityId\n"
          + "AND rlr.reviewerId = rss.reviewerId\n"
          + "AND rlr.learnerId = rss.userId\n"
          + "LEFT JOIN ReviewerSessionSummary rssLast ON  rlr.entityId = rssLast.entityId\n"
          + "AND rlr.reviewerId = rssLast.reviewerId\n"
          + "AND rlr.learnerId = rssLast.userId\n"
          + "AND rlr.lastCompletedSession = rssLast.sessionNo\n"
          + "INNER JOIN EntitySummary es ON es.userId = rlr.learnerId\n"
          + "AND es.entityId = rlr.entityId\n"
          + "WHERE rlr.entityId = ? AND rlr.reviewerId = ? AND rlr.learnerId =?\n"
          + "AND (rss.sessionNo IS NULL OR rss.sessionNo =?)", 4, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement executeQuery) {
          // The three ids fill the WHERE equality tests in order, and sessionNo fills the final
          // session test.
          executeQuery.bindString(1, entityId);
          executeQuery.bindString(2, reviewerId);
          executeQuery.bindString(3, learnerId);
          executeQuery.bindLong(4, (long) sessionNo);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    public String toString() {
      return "ReviewerModuleDetails.sq:reviewerLearnerSummary";
    }
  }

  /**
   * Holds the four filters that identify the user's activity rows for one entity version and
   * session.
   */
  final class LernerSubmissionsQuery<T> extends Query<T> {
    public final String entityId;

    public final int sessionNo;

    public final int entityVersion;

    public final String userId;

    public LernerSubmissionsQuery(String entityId, int sessionNo, int entityVersion, String userId,
        Function1<? super SqlCursor, ? extends T> mapper) {
      super(getLernerSubmissions$felix_release(), mapper);
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.entityId = entityId;
      this.sessionNo = sessionNo;
      this.entityVersion = entityVersion;
      this.userId = userId;
    }

    @Override
    public SqlCursor execute() {
      // Finds the user's ActivityNodeUser rows for the entity, session and version, and returns
      // each SupportedDocument whose parentId equals a row's activityRecordId. Activity rows
      // without documents contribute nothing.
      return driver.executeQuery(70040115, "SELECT\n"
          + "sd.id,\n"
          + "sd.type,\n"
          + "sd.title,\n"
          + "sd.mediaId,\n"
          + "sd.mediaType,\n"
          + "sd.parentId,\n"
          + "sd.text,\n"
          + "sd.secondaryParentId\n"
          + "FROM ActivityNodeUser anu\n"
          + "INNER JOIN SupportedDocument sd  ON sd.parentId = anu.activityRecordId\n"
          + "WHERE anu.entityId=? AND anu.sessionNo =? AND anu.entityVersion =? AND anu.userId =?", 4, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement executeQuery) {
          // The bind order mixes strings and longs exactly as the four ? appear: entity, session,
          // version, user.
          executeQuery.bindString(1, entityId);
          executeQuery.bindLong(2, (long) sessionNo);
          executeQuery.bindLong(3, (long) entityVersion);
          executeQuery.bindString(4, userId);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    public String toString() {
      return "ReviewerModuleDetails.sq:lernerSubmissions";
    }
  }

  /**
   * Takes no session number, unlike the other queries, so it can match every session of the pair.
   */
  final class SessionMetaQuery<T> extends Query<T> {
    public final String entityId;

    public final String reviewerId;

    public final String userId;

    public SessionMetaQuery(String entityId, String reviewerId, String userId,
        Function1<? super SqlCursor, ? extends T> mapper) {
      super(getSessionMeta$felix_release(), mapper);
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.entityId = entityId;
      this.reviewerId = reviewerId;
      this.userId = userId;
    }

    @Override
    public SqlCursor execute() {
      // Lists the session summaries for the learner, entity and reviewer, except those whose
      // stored reviewerState text is DECLINED. The INNER JOIN drops sessions lacking an
      // EntitySessionSummary with the same entityId, userId and sessionNo.
      return driver.executeQuery(-1774629367, "SELECT\n"
          + "  rss.userId,\n"
          + "  rss.reviewerId,\n"
          + "  rss.entityId,\n"
          + "  rss.sessionNo,\n"
          + "  rss.entityVersion,\n"
          + "  rss.reviewerState,\n"
          + "  rss.reviewedOn,\n"
          + "  rss.scheduledOn,\n"
          + "  ess.sessionState,\n"
          + "  ess.submittedOn\n"
          + "FROM\n"
          + "  ReviewerSessionSummary rss\n"
          + "  INNER JOIN EntitySessionSummary ess ON rss.entityId = ess.entityId\n"
          + "  AND rss.userId = ess.userId\n"
          + "  AND rss.sessionNo = ess.sessionNo\n"
          + "WHERE\n"
          + "  rss.entityId = ? AND rss.reviewerId = ? AND rss.reviewerState != \"DECLINED\"\n"
          + "  AND rss.userId = ?", 3, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement executeQuery) {
          // The three ids bind in WHERE order: entity, reviewer, learner.
          executeQuery.bindString(1, entityId);
          executeQuery.bindString(2, reviewerId);
          executeQuery.bindString(3, userId);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    public String toString() {
      return "ReviewerModuleDetails.sq:sessionMeta";
    }
  }

  /**
   * Holds five values, but the SQL needs eight placeholders, so some are bound more than once.
   */
  final class SubmitReviewQuery<T> extends Query<T> {
    public final String entityId;

    public final String learnerId;

    public final int sessionNo;

    public final String reviewerId;

    public final int entityVersion;

    public SubmitReviewQuery(String entityId, String learnerId, int sessionNo, String reviewerId,
        int entityVersion, Function1<? super SqlCursor, ? extends T> mapper) {
      super(getSubmitReview$felix_release(), mapper);
      Intrinsics.checkNotNullParameter(entityId, "entityId");
      Intrinsics.checkNotNullParameter(learnerId, "learnerId");
      Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.entityId = entityId;
      this.learnerId = learnerId;
      this.sessionNo = sessionNo;
      this.reviewerId = reviewerId;
      this.entityVersion = entityVersion;
    }

    @Override
    public SqlCursor execute() {
      // EntityStatic and User are joined on bound parameters rather than on ev columns, so each
      // contributes the rows whose key matches those values. A row appears only when the version
      // data, static entity, user and reviewer session summary all exist; if any is missing the
      // result is empty.
      return driver.executeQuery(-1496203518, "SELECT\n"
          + "user.id AS learnerId,\n"
          + "user.userName AS learnerName,\n"
          + "ev.completionCriteria,\n"
          + "es.coachingSessionsType,\n"
          + "rss.score,\n"
          + "rss.maxScore\n"
          + "FROM\n"
          + "EntityVersionData ev\n"
          + "INNER JOIN EntityStatic es ON es.entityId = ?\n"
          + "INNER JOIN User user ON user.id = ?\n"
          + "INNER JOIN ReviewerSessionSummary rss ON rss.userId= ? AND rss.entityId =?\n"
          + "AND rss.sessionNo = ? AND rss.reviewerId=?\n"
          + "WHERE ev.entityId = ? AND ev.entityVersion = ?", 8, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement executeQuery) {
          // Positions follow the ? order: 1 is the EntityStatic key, 2 the User id, 3 to 6 the
          // session summary keys, and 7 and 8 the version data keys. With entity e1 and learner
          // u1, positions 1, 4 and 7 get e1, and positions 2 and 3 get u1.
          executeQuery.bindString(1, entityId);
          executeQuery.bindString(2, learnerId);
          executeQuery.bindString(3, learnerId);
          executeQuery.bindString(4, entityId);
          executeQuery.bindLong(5, (long) sessionNo);
          executeQuery.bindString(6, reviewerId);
          executeQuery.bindString(7, entityId);
          executeQuery.bindLong(8, (long) entityVersion);
          return Unit.INSTANCE;
        }
      });
    }

    @Override
    public String toString() {
      return "ReviewerModuleDetails.sq:submitReview";
    }
  }
}
