/*
 * Serves mission data from the remote side in two ways. Request methods build a call on
 * CoachingApi, passing the company base URL that getCompanyUrl reads from preferences when the
 * call is built. Inside Rx map steps they turn the JSON reply into model objects with Gson, so a
 * missing key or empty array reaches the subscriber as a stream error rather than a thrown
 * exception. Sync methods instead ask SyncFetcher to start fetches for an entity, learner, session
 * or node set, and hand back a placeholder stream. All fields are final and set once in the
 * constructor, so the methods need no call order among themselves.
 */
package com.caltavik.android.datasource.mission;

import arrow.core.Option;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltavik.android.beans.responses.TopSubmissionResponse;
import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.core.sync.SyncFetcher;
import com.caltavik.android.core.sync.SyncPriority;
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity;
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary;
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.UserSession;
import com.caltavik.android.api.coaching.CoachingApi;
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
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

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;

public final class MissionRemoteDataSource implements MissionService {
    /**
     * Holds the stored company settings; getCompanyUrl reads from it anew on each call.
     */
    private final RxSharedPreferences rxSharedPreferences;
    /**
     * Turns the stored preference value into a CompanySetting for getCompanyUrl.
     */
    private final CompanySettingConverter companySettingConverter;
    /**
     * Server endpoints used by the methods that talk to the network directly; each call here takes
     * the company URL as its first argument.
     */
    private final CoachingApi api;
    /**
     * Starts background fetches; the methods that use it only trigger a fetch and never read its
     * result here.
     */
    private final SyncFetcher dataFetcher;
    /**
     * Parses the JSON bodies of session replies and top-submission replies into model classes.
     */
    private final Gson gson;
    /**
     * Key of the array inside the top-submissions reply that fetchTopSubmissions parses.
     */
    private final String topSubmissionsKey = "TOP_SUBMISSIONS";

    /**
     * Keeps the collaborators for the object's lifetime; nothing is fetched or read at
     * construction.
     */
    public MissionRemoteDataSource(RxSharedPreferences rxSharedPreferences, CompanySettingConverter companySettingConverter, CoachingApi api, UserSession userContext, SyncFetcher dataFetcher, Gson gson) {
        this.rxSharedPreferences = rxSharedPreferences;
        this.companySettingConverter = companySettingConverter;
        this.api = api;
        this.dataFetcher = dataFetcher;
        this.gson = gson;
    }

    /**
     * Reads the company settings under the preference key, with a fresh CompanySetting as the
     * default, and returns its URL. It is evaluated as an argument when a request method runs, not
     * when the returned stream is subscribed.
     */
    private final String getCompanyUrl() {
        return this.rxSharedPreferences.getObject("Pref:com.caltavik.COMPANY_SETTINGS", new CompanySetting(), this.companySettingConverter).get().getUrl();
    }

    /**
     * Copies each response into a TopSubmissionVo field by field, keeping order and count; an
     * empty list gives an empty list.
     */
    private final List<TopSubmissionVo> toTopSubmissionVos(List<TopSubmissionResponse> list) {
        // Sized to the input so the adds below never grow the backing array.
        ArrayList<TopSubmissionVo> topSubmissionVos = new ArrayList<>(list.size());
        for (TopSubmissionResponse response : list) {
            topSubmissionVos.add(new TopSubmissionVo(response.getLearnerId(), response.getLearnerName(), response.getScore(), response.getMaxScore(), response.getTopSubmissionMedia(), response.getThumb(), response.getVoiceOverData(), response.getEmailTaskMedias()));
        }
        return topSubmissionVos;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Single<FetchObject> submitMission(UploadDraftRequestObject uploadDraftRequestObject, String entityId, String learnerId, int version, boolean forceRefresh) {
        // The activity id comes from the request object, and the session number and version are
        // sent as strings, e.g. sessionNo 3 and version 2 become "3" and "2". The request object
        // itself is also passed to the call.
        return this.api.submitRecord(getCompanyUrl(), entityId, learnerId, uploadDraftRequestObject.getActivityId(), String.valueOf(uploadDraftRequestObject.getSessionNo()), String.valueOf(version), uploadDraftRequestObject, "");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Single<FetchObject> startMissionSession(CreateSessionRequestObject createSessionRequestObject, boolean forceRefresh, String seriesId) {
        // Starts a session for the entity and user named inside the request object, passing the
        // series id through unchanged; the raw FetchObject is returned without parsing.
        return this.api.startSessionMission(getCompanyUrl(), createSessionRequestObject.getEntityId(), createSessionRequestObject.getUserId(), createSessionRequestObject, "", seriesId);
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Single<CoachingMissionEntitySessionSummary> startMissionSessionSummary(CreateSessionRequestObject createSessionRequestObject, boolean forceRefresh, String seriesId) {
        // Makes the same call as startMissionSession but reduces the reply to the first session
        // summary it holds.
        Single<CoachingMissionEntitySessionSummary> sessionSummary = this.api.startSessionMission(getCompanyUrl(), createSessionRequestObject.getEntityId(), createSessionRequestObject.getUserId(), createSessionRequestObject, "", seriesId).map(new Function<FetchObject, CoachingMissionEntitySessionSummary>() {
            @Override
            public final CoachingMissionEntitySessionSummary apply(FetchObject fetchObject) {
                Gson gson;
                gson = MissionRemoteDataSource.this.gson;
                // The reply must be a JSON object with a USER_COACHING_ENTITY_SESSION array; an
                // absent key gives null and the next line fails, ending the Single with that
                // error.
                JsonElement sessionsElement = fetchObject.getResponse().getAsJsonObject().get("USER_COACHING_ENTITY_SESSION");
                // Only the first session is used; on an empty array get(0) throws, and the map
                // step turns that into an error on the Single.
                JsonElement sessionElement = sessionsElement.getAsJsonArray().get(0);
                // Gson maps the object's members onto CoachingMissionEntitySessionSummary by field
                // name.
                return gson.fromJson(sessionElement.getAsJsonObject(), CoachingMissionEntitySessionSummary.class);
            }
        });
        return sessionSummary;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public String getSubmissionStatus(String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<List<MissionSubmissionVo>> fetchSubmissions(String entityId, String learnerId) {
        // Queues two fetches in turn, the learner's entity summary and then the learner's sessions
        // for the entity; neither result is read here.
        SyncFetcher.SyncFetcherDefaults.fetchEntitySummary$default(this.dataFetcher, entityId, learnerId, null, 4, null);
        SyncFetcher.SyncFetcherDefaults.fetchSessionsForEntityLearner$default(this.dataFetcher, entityId, learnerId, null, 4, null);
        // Flowable.never emits no item, no completion and no error, so a subscriber waits until it
        // disposes.
        Flowable<List<MissionSubmissionVo>> never = Flowable.never();
        return never;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<List<SupportDocumentWrapper>> fetchSupportDocuments(String entityId, String learnerId, String sessionNo) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Single<Integer> countSubmissions(String entityId, String learnerId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public void saveReviewerSession(SessionRequestObject sessionRequestObject, CoachingMissionReviewerSessionSummary coachingMissionReviewerSessionSummary) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public List<MissionLearnerReviewerInfoVo> fetchReviewerInfo(String entityId, String learnerId, int version) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<List<MissionLearnerReviewerInfoVo>> observeReviewerInfo(String entityId, String learnerId, int version) {
        // Triggers fetchRLRDetails, which is given no entity, learner or version; the returned
        // stream never emits.
        SyncFetcher.SyncFetcherDefaults.fetchRLRDetails$default(this.dataFetcher, null, 1, null);
        Flowable<List<MissionLearnerReviewerInfoVo>> never = Flowable.never();
        return never;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<MissionLearnerReviewDetailsVo> fetchLearnerReviewDetails(String entityId, int version, String learnerId) {
        // Triggers the activity-record fetch for this entity and learner, which takes no version;
        // the returned stream never emits.
        SyncFetcher.SyncFetcherDefaults.fetchActivityRecord$default(this.dataFetcher, entityId, learnerId, null, 4, null);
        Flowable<MissionLearnerReviewDetailsVo> never = Flowable.never();
        return never;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public int getDraftCount() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public List<Long> saveDraft(MissionDraftVo draft) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Option<MissionDraftVo> fetchDraft(String id) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public List<MissionDraftVo> getDrafts(String missionId, String pptMediaId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Completable deleteDraft(String missionId, String currentDraftId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<Option<FormQueryVo>> fetchFormQuery(String entityId, int version, String learnerId) {
        // Triggers only the entity summary fetch for this entity and learner; the returned
        // Flowable never emits.
        SyncFetcher.SyncFetcherDefaults.fetchEntitySummary$default(this.dataFetcher, entityId, learnerId, null, 4, null);
        Flowable<Option<FormQueryVo>> never = Flowable.never();
        return never;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<Option<LearnerFormData>> fetchLearnerForm(FormQueryVo formQueryVo) {
        // Queues four fetches in this order: the mission entity, the session details for the
        // form's session number, the entity summary, and the node tree of the playable at the
        // form's version.
        SyncFetcher.SyncFetcherDefaults.fetchCoachingMissionEntity$default(this.dataFetcher, formQueryVo.getEntityId(), null, 2, null);
        SyncFetcher.SyncFetcherDefaults.fetchSessionDetails$default(this.dataFetcher, formQueryVo.getEntityId(), formQueryVo.getLearnerId(), formQueryVo.getSessionNo(), null, 8, null);
        SyncFetcher.SyncFetcherDefaults.fetchEntitySummary$default(this.dataFetcher, formQueryVo.getEntityId(), formQueryVo.getLearnerId(), null, 4, null);
        // The form query holds the version as a string that is parsed here. A non-numeric value
        // such as "2a" throws NumberFormatException out of this method after the first three
        // fetches are already queued, and no Flowable is returned.
        SyncFetcher.SyncFetcherDefaults.fetchNodes$default(this.dataFetcher, formQueryVo.getEntityId(), formQueryVo.getPlayableId(), Integer.parseInt(formQueryVo.getVersion()), null, 8, null);
        // Emits one empty Option and then completes, so subscribers get no form data from this
        // source.
        Flowable<Option<LearnerFormData>> empty = Flowable.just(Option.Companion.empty());
        return empty;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<List<LearnerFormItemVO>> getAllEvalParams(String entityId, int version, String learnerId, int sessionNo, String sessionId) {
        // Triggers a fetch of all nodes, not limited to the entity, learner or session passed in;
        // the returned stream never emits.
        SyncFetcher.SyncFetcherDefaults.fetchAllNodes$default(this.dataFetcher, null, 1, null);
        Flowable<List<LearnerFormItemVO>> never = Flowable.never();
        return never;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<Option<LearnerActivity>> fetchLearnerActivities(String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    /**
     * The update is addressed by the entity, reviewer and session number from the session request
     * object, and the learner request object is sent along with it.
     */
    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<CoachingMissionReviewerSessionSummary> rejectFeedback(LearnerSessionRequestObject learnerSessionRequestObject, SessionRequestObject sessionRequestObject) {
        // Same API call as approveFeedback. Only the unwrapper instance differs, and both
        // return the inner object.
        Flowable<CoachingMissionReviewerSessionSummary> reviewerSession = this.api.updateLearnerFeedback(getCompanyUrl(), sessionRequestObject.getEntityId(), sessionRequestObject.getReviewerId(), sessionRequestObject.getSessionNo(), learnerSessionRequestObject).map(SessionSummaryUnwrapperAlt.INSTANCE);
        return reviewerSession;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<CoachingMissionReviewerSessionSummary> approveFeedback(LearnerSessionRequestObject learnerSessionRequestObject, SessionRequestObject sessionRequestObject) {
        // SessionSummaryUnwrapper reduces each reply to its inner summary; errors from the API
        // stream pass through map to the subscriber unchanged.
        Flowable<CoachingMissionReviewerSessionSummary> reviewerSession = this.api.updateLearnerFeedback(getCompanyUrl(), sessionRequestObject.getEntityId(), sessionRequestObject.getReviewerId(), sessionRequestObject.getSessionNo(), learnerSessionRequestObject).map(SessionSummaryUnwrapper.INSTANCE);
        return reviewerSession;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Observable<MissionBasicDetailsVo> fetchBasicDetails(String entityId, int version, String playableId) {
        // Triggers the node fetch for this playable at the given version, with no explicit
        // priority; the Observable never emits.
        SyncFetcher.SyncFetcherDefaults.fetchNodes$default(this.dataFetcher, entityId, playableId, version, null, 8, null);
        Observable<MissionBasicDetailsVo> never = Observable.never();
        return never;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public List<Long> getDraftIds(MissionDraftVo missionDraftVo) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Media getMedia2(String mediaId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Option<ReviewerSettings> fetchReviewerSettingsSync(String entityId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Completable syncEntity(JsonObject jsonObject) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<String> convertMedia(VOPConvertMediaRequestObject vopConvertMediaRequestObject) {
        // Asks the server to create a mission media item and maps the JSON reply to its "id" value
        // through JsonIdExtractor. A reply without an id fails inside map and reaches the
        // subscriber as an error.
        Flowable mediaId = this.api.createMissionMedia(getCompanyUrl(), vopConvertMediaRequestObject).map(JsonIdExtractor.INSTANCE);
        return mediaId;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Observable<arrow.core.Try<String>> getAdminPPTUrlObservable(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Observable<List<TopSubmissionVo>> fetchTopSubmissions(String entityId, EntityType entityType) {
        // The type string sent depends on the entity type: OLD_MISSION is sent as "MISSION", and
        // any other type as its own enum name. Comparing names gives the same result as comparing
        // the constants.
        Observable<List<TopSubmissionVo>> topSubmissions = this.api.getTopSubmissions(getCompanyUrl(), entityId, entityType.name().equals(EntityType.OLD_MISSION.name()) ? "MISSION" : entityType.name()).map(new Function<FetchObject, List<TopSubmissionResponse>>() {
            @Override
            public final List<TopSubmissionResponse> apply(FetchObject fetchObject) {
                Gson gson;
                gson = MissionRemoteDataSource.this.gson;
                // The reply must hold a TOP_SUBMISSIONS array; an absent key yields null, the next
                // call fails, and the stream ends with an error.
                JsonElement topSubmissionsElement = fetchObject.getResponse().getAsJsonObject().get(MissionRemoteDataSource.this.topSubmissionsKey);
                JsonArray topSubmissionsArray = topSubmissionsElement.getAsJsonArray();
                // TopSubmissionListType carries the generic element type, so Gson builds
                // TopSubmissionResponse elements.
                List list = (List) gson.fromJson(topSubmissionsArray, new TopSubmissionListType().getType());
                return list;
            }
        }).map(new Function<List<TopSubmissionResponse>, List<TopSubmissionVo>>() {
            @Override
            public final List<TopSubmissionVo> apply(List<TopSubmissionResponse> resp) {
                List<TopSubmissionVo> topSubmissionVos;
                // The second map step converts the parsed responses into view objects; an empty
                // array gives an empty list.
                topSubmissionVos = MissionRemoteDataSource.this.toTopSubmissionVos(resp);
                return topSubmissionVos;
            }
        });
        return topSubmissions;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<MissionEntityDetailsVo> fetchEntityDetails(String entityId, int version, String userId, int sessionNo, SyncPriority priority) {
        // Both fetches carry the caller's priority: the latest entity data, then the entity's
        // nodes at the given version with no playable id. The returned stream never emits.
        SyncFetcher.SyncFetcherDefaults.fetchEntityLatest$default(this.dataFetcher, entityId, null, priority, 2, null);
        SyncFetcher.SyncFetcherDefaults.fetchNodes$default(this.dataFetcher, entityId, null, version, priority, 2, null);
        Flowable<MissionEntityDetailsVo> never = Flowable.never();
        return never;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<Option<ReviewerSettings>> fetchReviewerSettings(String entityId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Observable<arrow.core.Try<String>> getThumbUrl(String entityId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<String> fetchMediaUrl(String entityId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<Option<List<MinSessionVo>>> getSessions(LearnerSessionQueryVo sessionQueryVo, SyncPriority priority) {
        // Calls the fetcher directly with the caller's priority, unlike the helper calls used
        // elsewhere in this class.
        this.dataFetcher.fetchSessionsForEntityLearner(sessionQueryVo.getEntityId(), sessionQueryVo.getLearnerId(), priority);
        // A single empty Option followed by completion, so subscribers get no session list from
        // this source.
        Flowable<Option<List<MinSessionVo>>> empty = Flowable.just(Option.Companion.empty());
        return empty;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Flowable<Option<Integer>> fetchLatestSession(String entityId, String learnerId, SyncPriority priority) {
        // Starts the entity summary fetch at the given priority; the latest session number is not
        // read from it, and the stream emits a single empty Option.
        this.dataFetcher.fetchEntitySummary(entityId, learnerId, priority);
        Flowable<Option<Integer>> empty = Flowable.just(Option.Companion.empty());
        return empty;
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Observable<Option<VOPSubmissionVo>> fetchVopSubmission(String entityId, String userId, String sessionNo, int version) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Observable<Option<CoachingMissionReviewerSessionSummary>> fetchSessionSummary(String entityId, String reviewerId, String userId, int version) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override // com.caltavik.android.datasource.mission.MissionService
    public Observable<Option<MissionSubmissionMediaVo>> fetchSubmissionMedia(String entityId, String userId, String sessionNo) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
