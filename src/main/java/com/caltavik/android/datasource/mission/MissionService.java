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

import k.b.k_2;

import p.b.o_2;
import p.b.v_2;

public interface MissionService {
  o_2<MissionBasicDetailsVo> fetchBasicDetails(String sessionId, int sessionType,
      String userId);

  p.b.h<k.b.g<FormQueryVo>> fetchFormQuery(String sessionId, int sessionType,
      String userId);

  p.b.h<k.b.g<LearnerFormData>> fetchLearnerForm(FormQueryVo formQuery);

  p.b.h<CoachingMissionReviewerSessionSummary> observeReviewerSession(
      LearnerSessionRequestObject request, SessionRequestObject dwoRequestObject);

  p.b.h<CoachingMissionReviewerSessionSummary> fetchReviewerSession(
      LearnerSessionRequestObject request, SessionRequestObject dwoRequestObject);

  void saveReviewerSession(SessionRequestObject dwoRequestObject,
      CoachingMissionReviewerSessionSummary sessionSummary);

  p.b.h<List<MissionSubmissionVo>> fetchSubmissions(String entityId,
      String sessionId);

  v_2<Integer> countSubmissions(String entityId, String sessionId,
      int attemptId);

  p.b.h<List<SupportDocumentWrapper>> observeSupportDocuments(String entityId,
      String versionId, String sessionId);

  o_2<List<TopSubmissionVo>> fetchTopSubmissions(String missionId,
      EntityType missionType);

  k.b.g<MissionDraftVo> fetchDraft(String sessionId);

  List<MissionDraftVo> getDrafts(String entityId, String sessionId);

  int getDraftCount();

  List<Long> getDraftIds(MissionDraftVo draft);

  v_2<FetchObject> submitMission(UploadDraftRequestObject requestBean, String entityId,
      String sessionId, int attemptId, boolean force);

  p.b.h<String> convertMedia(VOPConvertMediaRequestObject requestBean);

  Media getMedia(String mediaSourceId);

  p.b.h<String> fetchMediaUrl(String mediaId, int mediaType);

  p.b.b deleteDraft(String sessionId, String entityId);

  v_2<FetchObject> createMissionSession(CreateSessionRequestObject request, boolean force,
      String userId);

  v_2<CoachingMissionEntitySessionSummary> startMissionSession(
      CreateSessionRequestObject request, boolean force, String userId);

  String getSubmissionStatus(String id, int version);

  /**
   * With priority omitted, getSessionsDefault sends SyncPriority.HIGH. The default for
   * getLatestSession below is LOW instead.
   */
  p.b.h<k.b.g<List<MinSessionVo>>> getSessions(LearnerSessionQueryVo queryVo,
      SyncPriority priority);

  p.b.h<k.b.g<Integer>> getLatestSession(String missionId, String entityId,
      SyncPriority priority);

  p.b.h<List<MissionLearnerReviewerInfoVo>> observeReviewerInfo(String entityId,
      String sessionId, int onlyInputStatus);

  List<MissionLearnerReviewerInfoVo> fetchReviewerInfo(String entityId, String sessionId,
      int onlyInputStatus);

  p.b.h<MissionEntityDetailsVo> observeEntityDetails(String entityId, int entityVersionNo,
      String sessionId, int sessionAttempt, SyncPriority priority);

  p.b.h<List<LearnerFormItemVO>> getAllEvalParams(String entityId, int entityVersionNo,
      String sessionId, int sessionAttempt, String userId);

  p.b.h<k.b.g<LearnerActivity>> fetchLearningActivities(String entityId, int entityVersionNo);

  p.b.h<MissionLearnerReviewDetailsVo> observeReviewDetails(String entityId, int missionType,
      String sessionId);

  o_2<k.b.g<VOPSubmissionVo>> observeMissionSubmission(String missionId,
      String missionType, String sessionId, int version);

  o_2<k.b.g<MissionSubmissionMediaVo>> observeSubmissionMedia(String entityId,
      String versionId, String sessionId);

  o_2<k_2<String>> fetchDownloadUrl(String downloadId);

  o_2<k_2<String>> fetchDownloadLinks(String downloadId);

  o_2<k.b.g<CoachingMissionReviewerSessionSummary>> observeReviewerSessionSummary(
      String entityId, String sessionId, String userId, int attempt);

  p.b.b saveSyncData(m.e.c.o_2 jsonObject);

  p.b.h<k.b.g<ReviewerSettings>> getReviewerSettings(String moduleId);

  k.b.g<ReviewerSettings> getReviewerSettingsNow(String moduleId);

  // Fills in default arguments for the methods above; each bit in the mask marks an omitted argument.
  final class MissionDataSourceDefaults {
    /**
     * Mask bits follow argument position, starting at queryVo as 1, so priority is bit 2. A mask
     * of 2 replaces whatever priority was passed with HIGH. Any other bit is ignored.
     */
    public static p.b.h getSessionsDefault(MissionService service, LearnerSessionQueryVo queryVo,
        SyncPriority priority, int mask, Object handler) {
      // Every helper here throws when handler is non-null, before any defaulting, so the service
      // is not called in that case.
      if(handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSessions");
      }

      if((mask & 2) != 0) {
        priority = SyncPriority.HIGH;
      }

      return service.getSessions(queryVo, priority);
    }

    /**
     * Bits run missionId 1, entityId 2, priority 4. Only priority has a default, and setting bit 4
     * makes it SyncPriority.LOW.
     */
    public static p.b.h getLatestSessionDefault(MissionService service, String missionId,
        String entityId, SyncPriority priority, int mask, Object handler) {
      if(handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLatestSession");
      }

      if((mask & 4) != 0) {
        priority = SyncPriority.LOW;
      }

      return service.getLatestSession(missionId, entityId, priority);
    }

    /**
     * Bits run entityId 1, entityVersionNo 2, sessionId 4, sessionAttempt 8, userId 16. Only
     * userId has a default, so mask 16 always passes a null userId to the service.
     */
    public static p.b.h getAllEvalParamsDefault(MissionService service, String entityId,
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
     * request is bit 1 and force is bit 2. Mask 2 makes force false. userId has no default and is
     * passed through unchanged.
     */
    public static v_2 startMissionSessionDefault(MissionService service,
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
     * Bits run requestBean 1, entityId 2, sessionId 4, attemptId 8, force 16. Mask 24 (8 + 16)
     * still only resets force to false, because attemptId has no default here.
     */
    public static v_2 submitMissionDefault(MissionService service,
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
