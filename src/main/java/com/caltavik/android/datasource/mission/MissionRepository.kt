/*
 * MissionRepository implements MissionService by pairing a local and a remote MissionService, and
 * most methods simply forward to the local one. Several reads call the remote method and drop its
 * result, then return the local stream. Writes that reach the server push their outcome back into
 * local storage before emitting: feedback approval or rejection saves the reviewer session, and
 * submitting or starting a session syncs the response JSON through syncEntity. Form and session
 * reads wait for a remote emission and then re-read locally, and top submissions get blank
 * thumbnail or PPT URLs filled from local lookups.
 */
package com.caltavik.android.datasource.mission

import com.caltavik.android.UserSession
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.result.getTryValue
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.util.initFormItem
import com.caltavik.android.util.toFormItems
import com.caltavik.android.vos.FetchObject
import com.caltavik.android.vos.coaching.FormQueryVo
import com.caltavik.android.vos.coaching.LearnerSessionQueryVo
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.networkobjects.CreateSessionRequestObject
import com.caltavik.android.vos.coaching.networkobjects.LearnerSessionRequestObject
import com.caltavik.android.vos.coaching.networkobjects.SessionRequestObject
import com.caltavik.android.vos.coaching.networkobjects.UploadDraftRequestObject
import com.caltavik.android.vos.coaching.networkobjects.VOPConvertMediaRequestObject
import com.caltavik.android.vos.coaching.session.MinSessionVo
import com.caltavik.android.vos.content.learningobjects.SupportDocumentWrapper
import com.caltavik.android.vos.mission.entity.MissionEntityDetailsVo
import com.caltavik.android.vos.mission.entity.TopSubmissionVo
import com.caltavik.android.vos.mission.review.vo.MissionBasicDetailsVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo
import com.caltavik.android.vos.mission.submission.MissionDraftVo
import com.caltavik.android.vos.mission.submission.MissionSubmissionVo
import com.caltavik.android.vos.reviewer.mission.MissionSubmissionMediaVo
import com.caltavik.android.vos.reviewer.mission.VOPSubmissionVo
import arrow.core.Option
import arrow.core.Try
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Both sources share the MissionService interface this class also implements; userContext is read
 * only for the learner-role check in mapFormData, and gson only to parse session summaries.
 */
class MissionRepository(private val localDataSource: MissionService,
                        private val remoteDataSource: MissionService,
                        private val userContext: UserSession,
                        private val gson: Gson) : MissionService {

    /**
     * Each reviewer summary the remote emits is saved locally with the same request object before
     * it reaches the subscriber; a remote error ends the stream without saving anything.
     */
    override fun rejectFeedback(learnerSessionRequestObject: LearnerSessionRequestObject, sessionRequestObject: SessionRequestObject): Flowable<CoachingMissionReviewerSessionSummary> {
        return remoteDataSource.rejectFeedback(learnerSessionRequestObject, sessionRequestObject)
                .doOnNext {
                    // If saveReviewerSession throws, doOnNext turns that into an error on the
                    // returned Flowable.
                    localDataSource.saveReviewerSession(sessionRequestObject, it)
                }
    }

    override fun fetchLearnerReviewDetails(entityId: String, version: Int, learnerId: String): Flowable<MissionLearnerReviewDetailsVo> {
        // The remote result is not subscribed here; callers get the local source.
        remoteDataSource.fetchLearnerReviewDetails(entityId, version, learnerId)
        return localDataSource.fetchLearnerReviewDetails(entityId, version, learnerId)
    }

    override fun countSubmissions(entityId: String, learnerId: String, version: Int): Single<Int> {
        return localDataSource.countSubmissions(entityId, learnerId, version)
    }

    override fun fetchSubmissions(entityId: String, learnerId: String): Flowable<List<MissionSubmissionVo>> {
        // The Flowable the remote returns here is created and discarded; subscribers see only the
        // local submissions.
        remoteDataSource.fetchSubmissions(entityId, learnerId)
        return localDataSource.fetchSubmissions(entityId, learnerId)
    }

    /**
     * The remote emission's value is ignored; it only triggers a fresh local read. Because this is
     * flatMap, every remote emission adds another local subscription whose results are merged, and
     * if the remote never emits, nothing is emitted.
     */
    override fun fetchLearnerForm(formQueryVo: FormQueryVo): Flowable<Option<LearnerFormData>> {
        return remoteDataSource.fetchLearnerForm(formQueryVo)
                .flatMap {
                    // mapFormData drops empty Options and forms with foreign item types instead of
                    // turning them into None, so such reads emit nothing.
                    localDataSource.fetchLearnerForm(formQueryVo).mapFormData()
                }
    }

    override fun saveReviewerSession(sessionRequestObject: SessionRequestObject, coachingMissionReviewerSessionSummary: CoachingMissionReviewerSessionSummary) = localDataSource.saveReviewerSession(sessionRequestObject, coachingMissionReviewerSessionSummary)

    override fun fetchSupportDocuments(entityId: String, learnerId: String, sessionNo: String): Flowable<List<SupportDocumentWrapper>> {
        return localDataSource.fetchSupportDocuments(entityId, learnerId, sessionNo)
    }

    override fun fetchDraft(id: String): Option<MissionDraftVo> {
        return localDataSource.fetchDraft(id)
    }

    override fun fetchBasicDetails(entityId: String, version: Int, playableId: String): Observable<MissionBasicDetailsVo> {
        // As with fetchSubmissions, the remote result is dropped and only the local stream is
        // returned.
        remoteDataSource.fetchBasicDetails(entityId, version, playableId)
        return localDataSource.fetchBasicDetails(entityId, version, playableId)
    }

    override fun fetchFormQuery(entityId: String, version: Int, learnerId: String): Flowable<Option<FormQueryVo>> {
        remoteDataSource.fetchFormQuery(entityId, version, learnerId)
        return localDataSource.fetchFormQuery(entityId, version, learnerId)
    }

    override fun getDrafts(missionId: String, pptMediaId: String): List<MissionDraftVo> {
        return localDataSource.getDrafts(missionId, pptMediaId)
    }

    /**
     * Mirrors rejectFeedback: each remote summary is stored locally through saveReviewerSession
     * before being passed on.
     */
    override fun approveFeedback(learnerSessionRequestObject: LearnerSessionRequestObject, sessionRequestObject: SessionRequestObject): Flowable<CoachingMissionReviewerSessionSummary> {
        return remoteDataSource.approveFeedback(learnerSessionRequestObject, sessionRequestObject)
                .doOnNext {
                    localDataSource.saveReviewerSession(sessionRequestObject, it)
                }
    }

    override fun getDraftCount(): Int {
        return localDataSource.getDraftCount()
    }

    override fun saveDraft(draft: MissionDraftVo): List<Long> = localDataSource.saveDraft(draft)

    /**
     * Remote-only; the converted media string is not stored locally here.
     */
    override fun convertMedia(vopConvertMediaRequestObject: VOPConvertMediaRequestObject): Flowable<String> {
        return remoteDataSource.convertMedia(vopConvertMediaRequestObject)
    }

    override fun getMedia2(mediaId: String): Media? {
        return localDataSource.getMedia2(mediaId);
    }

    /**
     * Also used internally by submitMission and startMissionSessionSummary to store server
     * responses.
     */
    override fun syncEntity(jsonObject: JsonObject): Completable {
        return localDataSource.syncEntity(jsonObject)
    }

    /**
     * Two passes over the remote list, each doing a local lookup only when needed. Example: with
     * three submissions where one thumbUrl is blank, getThumbUrl is queried and only that one is
     * filled; then, for VOICE_OVER_PPT_COACHING, if any media has a blank pptUrl, every non-null
     * media gets the admin PPT URL.
     */
    override fun fetchTopSubmissions(entityId: String, entityType: EntityType): Observable<List<TopSubmissionVo>> {
        return remoteDataSource.fetchTopSubmissions(entityId, entityType).flatMap {
            // flatMap is needed because the lookup is itself an Observable; each lookup emission
            // re-maps the same list objects, which are changed in place.
            if (it.any { it.thumbUrl.isNullOrBlank() }) {
                attachThumbUrl(it, entityId)
            } else {
                Observable.just(it)
            }
        }.flatMap {

            // isNullOrBlank on a null-safe chain is true when topSubmissionMedia itself is null,
            // so a submission with no media also triggers the PPT lookup even though setPptUrls
            // will skip it.
            if (it.any { item -> item.topSubmissionMedia?.pptUrl.isNullOrBlank() && entityType == EntityType.VOICE_OVER_PPT_COACHING }) {
                attachPptUrl(it, entityId)
            } else {
                Observable.just(it)
            }
        }
    }

    override fun getThumbUrl(entityId: String): Observable<Try<String>> {
        return localDataSource.getThumbUrl(entityId)
    }

    override fun fetchVopSubmission(entityId: String, userId: String, sessionNo: String, version: Int): Observable<Option<VOPSubmissionVo>> {
        return localDataSource.fetchVopSubmission(entityId, userId, sessionNo, version)
    }

    override fun fetchMediaUrl(entityId: String, archiveByDefault: Int): Flowable<String> {
        return localDataSource.fetchMediaUrl(entityId, archiveByDefault)
    }

    override fun fetchSessionSummary(entityId: String, reviewerId: String, userId: String, version: Int): Observable<Option<CoachingMissionReviewerSessionSummary>> {
        return localDataSource.fetchSessionSummary(entityId, reviewerId, userId, version)
    }

    override fun getAdminPPTUrlObservable(entityId: String): Observable<Try<String>> {
        return localDataSource.getAdminPPTUrlObservable(entityId)
    }

    override fun fetchSubmissionMedia(entityId: String, userId: String, sessionNo: String): Observable<Option<MissionSubmissionMediaVo>> {
            return localDataSource.fetchSubmissionMedia(entityId,userId,sessionNo)
    }

    override fun fetchReviewerSettings(entityId: String): Flowable<Option<ReviewerSettings>> {
        return localDataSource.fetchReviewerSettings(entityId)
    }

    override fun deleteDraft(missionId: String, currentDraftId: String): Completable {
        return localDataSource.deleteDraft(missionId, currentDraftId)
    }

    /**
     * After the remote submit, the response is synced locally and only then is the original
     * FetchObject emitted. asJsonObject throws if the response is not a JSON object, and a failed
     * sync fails the Single.
     */
    override fun submitMission(uploadDraftRequestObject: UploadDraftRequestObject, entityId: String, learnerId: String, version: Int, encounterUnlockStatus: Boolean): Single<FetchObject> {
        return remoteDataSource.submitMission(uploadDraftRequestObject, entityId, learnerId, version, encounterUnlockStatus)
                .flatMap {
                    val jsonObject = it.response.asJsonObject
                    localDataSource.syncEntity(jsonObject).andThen(Single.just(it))
                }
    }

    override fun getDraftIds(missionDraftVo: MissionDraftVo): List<Long> {
        return localDataSource.getDraftIds(missionDraftVo)
    }

    override fun fetchReviewerSettingsSync(entityId: String): Option<ReviewerSettings> {
        return localDataSource.fetchReviewerSettingsSync(entityId)
    }

    override fun fetchLearnerActivities(entityId: String, version: Int): Flowable<Option<LearnerActivity>> {
        return localDataSource.fetchLearnerActivities(entityId, version)
    }

    /**
     * Unlike startMissionSessionSummary, the server response is returned as-is and not synced
     * locally.
     */
    override fun startMissionSession(createSessionRequestObject: CreateSessionRequestObject, forceNew: Boolean, seriesId: String): Single<FetchObject> {
        return remoteDataSource.startMissionSession(createSessionRequestObject, forceNew, seriesId)
    }

    override fun startMissionSessionSummary(createSessionRequestObject: CreateSessionRequestObject, forceNew: Boolean, seriesId: String): Single<CoachingMissionEntitySessionSummary> {
        // Same remote call as startMissionSession, with the response synced locally before the
        // parsed summary is emitted.
        return remoteDataSource.startMissionSession(createSessionRequestObject, forceNew, seriesId)
                .flatMap {
                    val jsonObject = it.response.asJsonObject
                    // parseSessionSummary runs while the flatMap lambda builds Single.just, before
                    // syncEntity is subscribed, so a parse failure errors the Single without
                    // syncing.
                    localDataSource.syncEntity(jsonObject).andThen(Single.just(parseSessionSummary(it)))
                }
    }

    /**
     * The caller's priority is passed only to the remote call; the local re-read triggered by each
     * remote emission always uses HIGH.
     */
    override fun getSessions(sessionQueryVo: LearnerSessionQueryVo, priority: SyncPriority): Flowable<Option<List<MinSessionVo>>> {
        return remoteDataSource.getSessions(sessionQueryVo, priority)
                .flatMap {
                    localDataSource.getSessions(sessionQueryVo, SyncPriority.HIGH)
                }
    }

    override fun getSubmissionStatus(entityId: String, version: Int): String? {
        return localDataSource.getSubmissionStatus(entityId, version)
    }

    override fun fetchReviewerInfo(entityId: String, learnerId: String, version: Int): List<MissionLearnerReviewerInfoVo> {
        return localDataSource.fetchReviewerInfo(entityId, learnerId, version)
    }

    override fun observeReviewerInfo(entityId: String, learnerId: String, version: Int): Flowable<List<MissionLearnerReviewerInfoVo>> {
        return localDataSource.observeReviewerInfo(entityId, learnerId, version)
    }

    override fun fetchLatestSession(entityId: String, learnerId: String, priority: SyncPriority): Flowable<Option<Int>> {
        // The caller's priority reaches only the discarded remote call; the local read always uses
        // LOW.
        remoteDataSource.fetchLatestSession(entityId, learnerId, priority)
        return localDataSource.fetchLatestSession(entityId, learnerId, SyncPriority.LOW)
    }

    override fun getAllEvalParams(entityId: String, version: Int, learnerId: String, playableId: Int, sessionNo: String?): Flowable<List<LearnerFormItemVO>> {
        // The remote call always gets a null sessionNo, while the local read uses the caller's
        // sessionNo; local items pass through initItems before emission.
        remoteDataSource.getAllEvalParams(entityId, version, learnerId, playableId, null)
        return localDataSource.getAllEvalParams(entityId, version, learnerId, playableId, sessionNo).map(initItems)
    }

    override fun fetchEntityDetails(entityId: String, version: Int, userId: String, coachId: Int, priority: SyncPriority): Flowable<MissionEntityDetailsVo> {
        // Unlike fetchLatestSession, the caller's priority is given to both sources.
        remoteDataSource.fetchEntityDetails(entityId, version, userId, coachId, priority)
        return localDataSource.fetchEntityDetails(entityId, version, userId, coachId, priority)
    }


    /**
     * Reads the first element of the USER_COACHING_ENTITY_SESSION array. An empty array makes
     * get(0) throw, and a missing key yields null, so asJsonArray fails.
     */
    private fun parseSessionSummary(it: FetchObject): CoachingMissionEntitySessionSummary {
        return gson.fromJson(it.response.asJsonObject.get("USER_COACHING_ENTITY_SESSION")
                .asJsonArray.get(0).asJsonObject, CoachingMissionEntitySessionSummary::class.java)
    }

    /**
     * Takes only the first Try state of each lookup emission into account; a failed lookup leaves
     * the list unchanged.
     */
    private fun attachPptUrl(topSubmissions: List<TopSubmissionVo>, entityId: String): Observable<List<TopSubmissionVo>> {
        return getAdminPPTUrlObservable(entityId).map {
            // When isSuccess() is false the list is passed on unchanged, so blank URLs stay blank.
            if (it.isSuccess()) topSubmissions.setPptUrls(it.getTryValue()) else topSubmissions
        }
    }

    /**
     * Mutates the list in place and returns the same list. Every non-null media gets pptUrl
     * overwritten, including ones that already had a value.
     */
    private fun List<TopSubmissionVo>.setPptUrls(pptUrl: String): List<TopSubmissionVo> {
        this.forEach {
            it.topSubmissionMedia?.pptUrl = pptUrl
        }
        return this
    }

    private fun attachThumbUrl(topSubmissions: List<TopSubmissionVo>, entityId: String): Observable<List<TopSubmissionVo>> {
        // A failed Try passes the list on unchanged, so blank thumbnails stay blank.
        return getThumbUrl(entityId).map {
            if (it.isSuccess()) topSubmissions.setThumbUrls(it.getTryValue()) else topSubmissions
        }
    }

    private fun List<TopSubmissionVo>.setThumbUrls(thumbUrl: String): List<TopSubmissionVo> {
        // Only blank or null thumbnails are replaced, so existing URLs from the server are kept.
        this.asSequence().filter { it.thumbUrl.isNullOrBlank() }.forEach { it.thumbUrl = thumbUrl }
        return this
    }

    /**
     * Form items are mutated in place and the same LearnerFormData is re-wrapped in a new Option
     * after three steps: init, learner score flag, and section marking.
     */
    private fun Flowable<Option<LearnerFormData>>.mapFormData(): Flowable<Option<LearnerFormData>> {
        return this.filter { it.isDefined() }
                .filter {
                    // all() is true on an empty list, so a form with no items still passes this
                    // filter.
                    it.getOptionValue().items.all { item -> (item is LearnerFormItemVO) }
                }.map {
                    val data = it.getOptionValue()
                    // The cast cannot fail here because the filter above already checked every
                    // item's type.
                    data.items.map { it as LearnerFormItemVO }.forEach { item ->
                        initFormItem(item)
                        // The role check is an exact, case-sensitive comparison with "learner".
                        // For other roles setShowScore is not called, so items keep whatever
                        // initFormItem left.
                        if (userContext.userRole == "learner") {
                            item.setShowScore(data.showOverallScoreToLearner)
                        }
                    }
                    // Runs after every item is initialized, so the sectionFilled flags it sets are
                    // applied last.
                    data.markSectionsFilled()
                    Option.just(data)
                }
    }

    /**
     * Only COMPLETED, REATTEMPT and DECLINED reviewer states mark sections. A null reviewerState
     * or any other state leaves the sectionFilled flags untouched.
     */
    private fun LearnerFormData.markSectionsFilled() {
        this.reviewerState?.let {
            if (it == ReviewerState.COMPLETED
                    || it == ReviewerState.REATTEMPT
                    || it == ReviewerState.DECLINED) {
                this.items.toFormItems().forEach { item ->
                    item.sectionFilled = true
                }
            }
        }
    }

    companion object {
        /**
         * Used by getAllEvalParams. map builds a new list holding the same item objects after
         * initFormItem has run on each. Unlike mapFormData, it does not set the learner score flag
         * or mark sections.
         */
        private val initItems: (List<LearnerFormItemVO>) -> List<LearnerFormItemVO> = {
            it.map { item ->
                initFormItem(item)
                item
            }
        }
    }

}
