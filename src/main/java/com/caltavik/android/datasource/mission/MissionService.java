/*
 * Declares the data-access contract for coaching missions: basic details, forms, reviewer
 * feedback, submissions, drafts, media, sessions, reviewer information and reviewer settings. Most
 * operations return RxJava types (Observable, Flowable, Single or Completable), often wrapping
 * arrow Option so absence can be expressed as a value. A few, such as fetchDraft, getDrafts,
 * saveDraft and fetchReviewerSettingsSync, return results directly and so run on the caller's
 * thread. The nested MissionDataSourceDefaults class fills in omitted arguments for five methods,
 * then delegates to the matching interface method.
 */
package com.caltavik.android.datasource.mission;

import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity;
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary;
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings;
import com.caltavik.android.vos.FetchObject;
import com.caltavik.android.vos.coaching.FormQueryVo;
import com.caltavik.android.vos.coaching.LearnerSessionQueryVo;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject;
import com.caltavik.android.vos.coaching.networkobjects.LearnerSessionRequestObject;
import com.caltavik.android.vos.coaching.networkobjects.SessionRequestObject;
import com.caltavik.android.vos.coaching.networkobjects.UploadDraftRequestObject;
import com.caltavik.android.vos.coaching.networkobjects.VOPConvertMediaRequestObject;
import com.caltavik.android.vos.coaching.session.MinSessionVo;
import com.caltavik.android.vos.content.learningobjects.SupportDocumentWrapper;
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo;
import com.caltavik.android.vos.mission.entity.TopSubmissionVo;
import com.caltavik.android.vos.mission.review.vo.MissionBasicDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo;
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo;
import com.caltavik.android.vos.mission.submission.MissionDraftVo;
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo;
import com.caltavik.android.vos.reviewer.mission.MissionSubmissionMediaVo;
import com.caltavik.android.vos.reviewer.mission.VOPSubmissionVo;

import java.util.List;

import arrow.core.Try;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface MissionService {
  Observable<MissionBasicDetailsVo> fetchBasicDetails(String sessionId, int sessionType,
      String userId);

  /**
   * Yields Option<FormQueryVo>, while fetchLearnerForm takes a bare FormQueryVo, so a caller must
   * unwrap the value before chaining the two.
   */
  io.reactivex.Flowable<arrow.core.Option<FormQueryVo>> fetchFormQuery(String sessionId, int sessionType,
      String userId);

  io.reactivex.Flowable<arrow.core.Option<LearnerFormData>> fetchLearnerForm(FormQueryVo formQuery);

  /**
   * approveFeedback and rejectFeedback take the same pair of request objects and both emit a
   * CoachingMissionReviewerSessionSummary. That is the type saveReviewerSession accepts together
   * with a SessionRequestObject.
   */
  io.reactivex.Flowable<CoachingMissionReviewerSessionSummary> approveFeedback(
      LearnerSessionRequestObject request, SessionRequestObject dwoRequestObject);

  io.reactivex.Flowable<CoachingMissionReviewerSessionSummary> rejectFeedback(
      LearnerSessionRequestObject request, SessionRequestObject dwoRequestObject);

  void saveReviewerSession(SessionRequestObject dwoRequestObject,
      CoachingMissionReviewerSessionSummary sessionSummary);

  io.reactivex.Flowable<List<MissionSubmissionVo>> fetchSubmissions(String entityId,
      String sessionId);

  /**
   * Unlike fetchSubmissions, the count also takes an attemptId and returns a Single, so it
   * delivers one value or an error.
   */
  Single<Integer> countSubmissions(String entityId, String sessionId,
      int attemptId);

  io.reactivex.Flowable<List<SupportDocumentWrapper>> fetchSupportDocuments(String entityId,
      String versionId, String sessionId);

  Observable<List<TopSubmissionVo>> fetchTopSubmissions(String missionId,
      EntityType missionType);

  /**
   * Returns synchronously: at most one draft for the session, wrapped in an Option. getDrafts
   * below also takes an entityId and returns a plain list.
   */
  arrow.core.Option<MissionDraftVo> fetchDraft(String sessionId);

  List<MissionDraftVo> getDrafts(String entityId, String sessionId);

  int getDraftCount();

  List<Long> saveDraft(MissionDraftVo draft);

  List<Long> getDraftIds(MissionDraftVo draft);

  /**
   * force is the fifth parameter; submitMissionDefault sets it to false when mask bit 16 is set.
   */
  Single<FetchObject> submitMission(UploadDraftRequestObject requestBean, String entityId,
      String sessionId, int attemptId, boolean force);

  io.reactivex.Flowable<String> convertMedia(VOPConvertMediaRequestObject requestBean);

  Media getMedia2(String mediaSourceId);

  io.reactivex.Flowable<String> fetchMediaUrl(String mediaId, int mediaType);

  io.reactivex.Completable deleteDraft(String sessionId, String entityId);

  /**
   * startMissionSession and startMissionSessionSummary share parameters but differ in result type,
   * a FetchObject versus a CoachingMissionEntitySessionSummary. Only the first has a
   * default-filling helper.
   */
  Single<FetchObject> startMissionSession(CreateSessionRequestObject request, boolean force,
      String userId);

  Single<CoachingMissionEntitySessionSummary> startMissionSessionSummary(
      CreateSessionRequestObject request, boolean force, String userId);

  String getSubmissionStatus(String id, int version);

  /**
   * With priority omitted, getSessionsDefault sends SyncPriority.HIGH. The default for
   * fetchLatestSession below is LOW instead.
   */
  io.reactivex.Flowable<arrow.core.Option<List<MinSessionVo>>> getSessions(LearnerSessionQueryVo queryVo,
      SyncPriority priority);

  /**
   * Emits an Option<Integer>. Its default priority comes from getLatestSessionDefault, whose name
   * differs from this method's.
   */
  io.reactivex.Flowable<arrow.core.Option<Integer>> fetchLatestSession(String missionId, String entityId,
      SyncPriority priority);

  /**
   * Streams the reviewer list, while fetchReviewerInfo, with the same arguments, returns it
   * directly on the calling thread.
   */
  io.reactivex.Flowable<List<MissionLearnerReviewerInfoVo>> observeReviewerInfo(String entityId,
      String sessionId, int onlyInputStatus);

  List<MissionLearnerReviewerInfoVo> fetchReviewerInfo(String entityId, String sessionId,
      int onlyInputStatus);

  /**
   * Also takes a SyncPriority, but unlike getSessions and fetchLatestSession it has no
   * default-filling helper, so callers always pass one.
   */
  io.reactivex.Flowable<MissionEntityDetailsVo> fetchEntityDetails(String entityId, int entityVersionNo,
      String sessionId, int sessionAttempt, SyncPriority priority);

  /**
   * userId is the only parameter here with a default; getAllEvalParamsDefault replaces it with
   * null when mask bit 16 is set.
   */
  io.reactivex.Flowable<List<LearnerFormItemVO>> getAllEvalParams(String entityId, int entityVersionNo,
      String sessionId, int sessionAttempt, String userId);

  io.reactivex.Flowable<arrow.core.Option<LearnerActivity>> fetchLearnerActivities(String entityId, int entityVersionNo);

  io.reactivex.Flowable<MissionLearnerReviewDetailsVo> fetchLearnerReviewDetails(String entityId, int missionType,
      String sessionId);

  Observable<arrow.core.Option<VOPSubmissionVo>> fetchVopSubmission(String missionId,
      String missionType, String sessionId, int version);

  Observable<arrow.core.Option<MissionSubmissionMediaVo>> fetchSubmissionMedia(String entityId,
      String versionId, String sessionId);

  /**
   * Try wraps each URL result, so a failure can travel through the stream as a value.
   * getAdminPPTUrlObservable has the same shape.
   */
  Observable<Try<String>> getThumbUrl(String downloadId);

  Observable<Try<String>> getAdminPPTUrlObservable(String downloadId);

  Observable<arrow.core.Option<CoachingMissionReviewerSessionSummary>> fetchSessionSummary(
      String entityId, String sessionId, String userId, int attempt);

  io.reactivex.Completable syncEntity(com.google.gson.JsonObject jsonObject);

  io.reactivex.Flowable<arrow.core.Option<ReviewerSettings>> fetchReviewerSettings(String moduleId);

  /**
   * The blocking counterpart of fetchReviewerSettings for the same moduleId.
   */
  arrow.core.Option<ReviewerSettings> fetchReviewerSettingsSync(String moduleId);

  // Fills in default arguments for the methods above; each bit in the mask marks an omitted argument.
  final class MissionDataSourceDefaults {
    /**
     * Each mask bit is 1 shifted left by the parameter's zero-based position in getSessions, so
     * priority at position 1 is bit 2. With mask 2 the passed priority is ignored and HIGH is
     * used; with mask 0 it passes through unchanged. A non-null handler throws before any default
     * is applied.
     */
    public static io.reactivex.Flowable getSessionsDefault(MissionService service, LearnerSessionQueryVo queryVo,
        SyncPriority priority, int mask, Object handler) {
      if(handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSessions");
      }

      if((mask & 2) != 0) {
        priority = SyncPriority.HIGH;
      }

      return service.getSessions(queryVo, priority);
    }

    /**
     * priority is the third parameter of fetchLatestSession, hence bit 4 (1 << 2). Other mask bits
     * have no effect, because no other argument has a default.
     */
    public static io.reactivex.Flowable getLatestSessionDefault(MissionService service, String missionId,
        String entityId, SyncPriority priority, int mask, Object handler) {
      if(handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLatestSession");
      }

      if((mask & 4) != 0) {
        priority = SyncPriority.LOW;
      }

      return service.fetchLatestSession(missionId, entityId, priority);
    }

    /**
     * userId is at position 4, so bit 16 marks it omitted. For example, mask 16 sends userId as
     * null, while mask 0 keeps the caller's value.
     */
    public static io.reactivex.Flowable getAllEvalParamsDefault(MissionService service, String entityId,
        int entityVersionNo, String sessionId, int sessionAttempt, String userId, int mask,
        Object handler) {
      if(handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllEvalParams");
      }

      if((mask & 16) != 0) {
        userId = (String)null;
      }

      return service.getAllEvalParams(entityId, entityVersionNo, sessionId, sessionAttempt, userId);
    }

    /**
     * force sits at position 1, so bit 2 resets it to false. userId has no default and is always
     * passed as given.
     */
    public static Single startMissionSessionDefault(MissionService service,
        CreateSessionRequestObject request, boolean force, String userId, int mask,
        Object handler) {
      if(handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMissionSession");
      }

      if((mask & 2) != 0) {
        force = false;
      }

      return service.startMissionSession(request, force, userId);
    }

    /**
     * force is at position 4, so bit 16 (1 << 4) resets it to false. Mask 17 behaves the same,
     * since bit 1 has no default in this method.
     */
    public static Single submitMissionDefault(MissionService service,
        UploadDraftRequestObject requestBean, String entityId, String sessionId, int attemptId,
        boolean force, int mask, Object handler) {
      if(handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submitMission");
      }

      if((mask & 16) != 0) {
        force = false;
      }

      return service.submitMission(requestBean, entityId, sessionId, attemptId, force);
    }
  }
}
