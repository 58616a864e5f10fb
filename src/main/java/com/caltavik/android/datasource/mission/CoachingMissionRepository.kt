/*
 * Reads coaching-mission data from local DAOs and builds the reactive streams and one-off reads
 * that MissionService exposes: learner forms, submissions, reviewer info, drafts, VOP media and
 * reviewer settings. The learner form comes from fetchLearnerForm, which pairs latestFormData with
 * buildLearnerForm. That in turn uses getAllEvalParams → getFormItems → getSections → getAllForms,
 * and combineSections attaches a section to every item. Many steps change emitted objects in place
 * (form.items, item.section, userActivity.media, details fields) before or instead of copying
 * them. Most reactive paths use combineLatest or switchMap, so they re-emit when any source table
 * changes and cancel stale inner queries.
 */
package com.caltavik.android.datasource.mission

import arrow.core.Option
import arrow.core.getOrElse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.caltavik.android.UserSession
import com.caltavik.android.content.media.vop.findAudioMedia
import com.caltavik.android.content.media.vop.findPptUrl
import com.caltavik.android.core.functional.requireValue
import com.caltavik.android.core.rx.mapFirstToOption
import com.caltavik.android.core.rx.mapToOption
import com.caltavik.android.core.rx.mapToResult
import com.caltavik.android.core.rx.wrapToOption
import com.caltavik.android.core.sync.SyncPriority
import com.caltavik.android.database.converters.SectionTypeConverter
import com.caltavik.android.database.dao.CoachingMissionRlrDao
import com.caltavik.android.database.dao.EntityLearnerDao
import com.caltavik.android.database.dao.EntityVersionedDataDao
import com.caltavik.android.database.dao.MediaDao
import com.caltavik.android.database.dao.coaching.UserDao
import com.caltavik.android.database.coaching.activity.LearnerActivityDao
import com.caltavik.android.database.coaching.activity.UserActivityDao
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamDao
import com.caltavik.android.database.coaching.mission.evalparam.CoachingMissionEvalParamUserDao
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormDao
import com.caltavik.android.database.coachingmissionform.CoachingMissionFormUserDao
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionEntitySummaryDao
import com.caltavik.android.database.coaching.mission.session.dao.CoachingMissionSessionDao
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao
import com.caltavik.android.database.mission.submission.MissionDraftDao
import com.caltavik.android.database.mission.submission.SubmissionStatusDao
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity
import com.caltavik.android.database.entities.coaching.session.entity.CoachingMissionEntitySessionSummary
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary
import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.datasource.SeriesLocalDataSource
import com.caltavik.android.extensions.flattenFormItems
import com.caltavik.android.extensions.initFormItem
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.vos.AttachmentItem
import com.caltavik.android.vos.FetchObject
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.FormDO
import com.caltavik.android.vos.coaching.FormQueryVo
import com.caltavik.android.vos.coaching.LearnerSessionQueryVo
import com.caltavik.android.vos.coaching.SectionDO
import com.caltavik.android.vos.coaching.SectionType
import com.caltavik.android.vos.coaching.learnerform.LearnerFormData
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.coaching.learnerform.LearnerSectionVo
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
import com.caltavik.android.vos.reviewer.mission.VopMedia
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables

/**
 * entitySessionSummaryDao and coachingMissionEntitySessionSummaryDao both have the type
 * CoachingMissionSessionDao. Form rows and min sessions are read through the first. Submissions,
 * VOP media, review details and submitted dates are read through the second.
 */
class CoachingMissionRepository(
    private val formDao: CoachingMissionFormDao,
    private val missionDraftDao: MissionDraftDao,
    private val sectionDao: CoachingMissionSectionDao,
    private val evalParamDao: CoachingMissionEvalParamDao,
    private val entitySessionSummaryDao: CoachingMissionSessionDao,
    private val coachingMissionEvalParamDao: CoachingMissionEvalParamUserDao,
    private val coachingMissionReviewerSessionSummaryDao: CoachingMissionReviewerSessionDao,
    private val coachingMissionRLRDao: CoachingMissionRlrDao,
    private val coachingMissionEntitySessionSummaryDao: CoachingMissionSessionDao,
    private val formUserDao: CoachingMissionFormUserDao,
    private val sectionUserDao: CoachingMissionSectionUserDao,
    private val coachingMissionReviewerSummaryDao: ReviewerSummaryDao,
    private val coachingMissionEntitySummaryDao: CoachingMissionEntitySummaryDao,
    private val contentDao: MediaDao,
    private val entityLearnerDao: EntityLearnerDao,
    private val userDao: UserDao,
    userContext: UserSession,
    private val entityMetaDao: EntityVersionedDataDao,
    private val learnerActivityDao: LearnerActivityDao,
    private val dataContract: SeriesLocalDataSource,
    gson: Gson,
    private val userActivityDao: UserActivityDao,
    private val missionSubmissionStatusDataDao: SubmissionStatusDao,
) : MissionService {

    /**
     * Emits nothing until at least one learner-form row exists, then uses the last row of each
     * list. For example, rows [A, B] yield B, which is then merged with the entity learner's
     * state.
     */
    private fun latestFormData(formVo: FormQueryVo): Flowable<LearnerFormData> {
        val masterForm = entitySessionSummaryDao
            .getLearnerFormData(formVo.entityId, formVo.reviewerId, formVo.sessionNo, formVo.learnerId)
            .filter { it.isNotEmpty() }
            .map { it.last() }

        // combineLatest re-emits whenever either the form row or the entity learner changes, using
        // the latest value of the other. The form keeps its own fields and only takes
        // entityState from the entity learner.
        return Flowables.combineLatest(masterForm, entityLearnerDao.observeEntityLearner(formVo.entityId)) { formData, entityLearner ->
            formData.copy(entityState = entityLearner.entityState)
        }
    }

    /**
     * Each emitted list of session summaries goes through dedupeMissionSubmissions before
     * fetchSubmissions combines it with mission media.
     */
    private fun getSubmissions(entityId: String, learnerId: String) =
        coachingMissionEntitySessionSummaryDao
            .getSubmissions(entityId, learnerId)
            .map { dedupeMissionSubmissions(it) }

    /**
     * The pipeline is sections → child ids of the user sections → eval-param rows → session filter
     * → reviewer evaluations filled in place → reviewer filter → initFormItem on each item.
     * Evaluations are filled over the session-filtered list before the reviewer filter narrows it.
     */
    private fun getFormItems(
        entityId: String,
        entityVersion: Int,
        learnerId: String,
        sessionNo: Int,
        reviewerId: String?
    ): Flowable<List<LearnerFormItemVO>> {

        // The same sections stream is used twice: once to collect item ids, and once in
        // combineSections to attach section data to those items.
        val sections = getSections(entityId, entityVersion)

        // Only children of userSection count, so a section whose userSection is null adds no ids.
        // distinct() stops a child id listed under two sections from being queried twice. flatMap
        // merges rather than switches, so an earlier eval-param query keeps emitting after
        // sections change.
        val items = sections
            .map { section ->
                section
                    .map { it.userSection }
                    .flatMap { userSection -> userSection?.children?.map { it.id }.orEmpty() }
            }
            .flatMap { sectionIds ->
                evalParamDao.getLearnerFormItems(sectionIds.distinct())
                    .map { filterBySession(it, learnerId, sessionNo, reviewerId) }
                    .map { it.also { formItems -> fillReviewerEvaluationsInPlace(formItems) } }
                    .map { filterByReviewerId(it, reviewerId) }
                    .map { it.onEach { it.initFormItem() } }
            }

        // Items only come out after both sections and items have emitted at least once, and they
        // come out again on every later change of either.
        return combineSections(sections, items)
    }

    /**
     * Each emission does one media lookup for all of the activities' media ids. The matching Media
     * is then set on each activity.
     */
    private fun getMissionMedias(entityId: String, learnerId: String) =
        userActivityDao
            .observeMissionMedia(entityId, learnerId)
            .map { list ->

                val contents = contentDao.findMediaByIds(list.map { it.mediaId.orEmpty() })

                // apply changes the emitted UserActivity objects themselves, so downstream sees
                // the same instances with media set.
                list.map { userActivity ->
                    userActivity.apply {
                        // media stays null when no content row has this activity's mediaId.
                        // fetchSubmissions later drops such activities for task-evaluation
                        // missions.
                        media = contents.firstOrNull { it.id == userActivity.mediaId }
                    }
                }
            }

    /**
     * Gathers both mandatory and optional child ids of every form. For example, children [s1, s2]
     * and optionalChildren [s3] give [s1, s2, s3]. The matching sections are observed, and empty
     * results are dropped so nothing downstream runs on an empty section list.
     */
    private fun getSections(entityId: String, entityVersion: Int): Flowable<List<SectionDO>> =
        getAllForms(entityId, entityVersion)
            .map { formDOs ->
                formDOs.flatMap {
                    // Optional sections are included here. buildLearnerForm's sectionsCount counts
                    // only the mandatory children.
                    it.children.map { childDo -> childDo.id } +
                            it.optionalChildren.map { childDo -> childDo.id }
                }
            }
            .flatMap { sectionDao.observeSectionDOsByIds(it) }
            .filter { it.isNotEmpty() }

    /**
     * The result is the number of RLR rows tied to this entity and user. fetchSubmissions uses it
     * as the total reviewer count.
     */
    private fun countRlrRecords(entityId: String, userId: String) =
        coachingMissionRLRDao.countAssociated(
            entityId,
            userId
        )

    private fun getVopMedia(
        entityId: String,
        userId: String,
        sessionNo: String
    ) = coachingMissionEntitySessionSummaryDao.getVopMedia(
        entityId,
        userId,
        sessionNo
    )

    /**
     * Sets each item's section to the first section whose userSection lists the item's id among
     * its children. It mutates the items in place and returns the same list. The section's order
     * and max score come from userSection, its name from staticSection, and its score from the
     * section itself.
     */
    private fun combineSections(
        sections: Flowable<List<SectionDO>>,
        items: Flowable<List<LearnerFormItemVO>>
    ): Flowable<List<LearnerFormItemVO>> = Flowables.combineLatest(
        sections,
        items
    ) { sectionsList, itemsList ->
        itemsList.onEach { item ->

            sectionsList.firstOrNull {
                // Only the first match is used. If two sections list the same child id, the
                // earlier one in sectionsList wins.
                it.userSection?.children?.any { child -> child.id == item.id } == true
            }.run {
                // The section is replaced on every emission. If the section, its userSection or
                // its staticSection is missing, item.section becomes null. When the static section
                // has no type, a fixed type code is converted instead.
                item.section = zipNonNull(
                    this,
                    this?.userSection,
                    this?.staticSection
                ) { section, userSection, staticSection ->
                    LearnerSectionVo(
                        section.id,
                        staticSection.name.orEmpty(),
                        userSection.order,
                        0,
                        false,
                        section.score,
                        userSection.maxScore,
                        SectionTypeConverter().toSectionType(section.staticSection?.type ?: 1044),
                        false,
                        ArrayList(),
                        showSection = userSection.showSection
                    )
                }
            }
        }
    }

    /**
     * Keeps only LearnerFormItemVO entries. Overall-section items are removed only when settings
     * exist and allowOverallFeedback is false. For example, with settings present and the flag
     * off, items in sections [A, OVERALL, B] become [A, B]. With null settings, all three stay.
     */
    private fun filterItemsBySettings(
        data: List<Expandable<String>>,
        it: ReviewerSettings?
    ) = data.filterIsInstance<LearnerFormItemVO>().let { items ->
        if (it == null || it.allowOverallFeedback) items else items.filter { item ->
            !(item.section!!.sectionType == SectionType.OVERALL)
        }
    }

    /**
     * Builds the full learner form from four streams: filtered eval params, the latest form
     * definition, the current learner form and the attachments. reviewerId is passed straight
     * through to getAllEvalParams.
     */
    private fun buildLearnerForm(
        entityId: String,
        entityVersion: Int,
        learnerId: String,
        sessionNo: Int,
        reviewerId: String?,
        currentForm: Flowable<LearnerFormData>
    ): Flowable<Option<LearnerFormData>> {
        // Empty item lists are dropped, so the form is never built without items.
        val formItems = getAllEvalParams(entityId, entityVersion, learnerId, sessionNo, reviewerId)
            .filter { it.isNotEmpty() }

        val currentFormData = currentForm

        // Only the last form definition is used to fill maxScore, id and sectionsCount.
        val lastForm = getAllForms(entityId, entityVersion)
            .filter { it.isNotEmpty() }
            .map { it.last() }

        // With LATEST backpressure, only the newest attachment list is kept when the combine falls
        // behind.
        val docs = getDocs(entityId).toFlowable(BackpressureStrategy.LATEST)

        // Nothing is emitted until all four sources have emitted at least once. For example, with
        // sectionsCount 3, items spread over sections s1, s1, s2 and an overall section give 2
        // distinct non-overall sections, so the emission is dropped until s3's items arrive.
        val mappedForm = Flowables
            .combineLatest(
                formItems,
                lastForm,
                currentFormData,
                docs
            ) { items, fdo, form, list ->
                form.items = items
                // populateFormFields filters the items a second time, this time with the form's
                // own reviewerSettings, after getAllEvalParams already filtered them with the
                // entity's settings.
                populateFormFields(form, fdo, list)
                // sectionsCount counts only fdo.children, not optionalChildren. So the later
                // filter compares against mandatory sections only.
                form.copy(sectionsCount = fdo.children.size)
            }
            // Emit only once every non-overall section of the form has its items loaded
            .filter { formData ->
                formData.sectionsCount == formData.items.flattenFormItems()
                    .asSequence()
                    .filter { it.section!!.sectionType != SectionType.OVERALL }
                    .map { it.section }
                    .groupBy { it!!.id }
                    .map { it.value.first() }
                    .count()
            }


        // Wraps every form that passes the section-count check in an Option.
        return mappedForm.mapToOption()
    }

    /**
     * Counts the reviewer states for this entity, user and session that are marked reviewed.
     * fetchSubmissions subtracts this count from the RLR count.
     */
    private fun countReviewedStates(entityId: String, userId: String, sessionNo: Int) =
        coachingMissionReviewerSessionSummaryDao
            .getReviewerStates(
                entityId,
                userId,
                sessionNo
            ).filter { it.isReviewed }
            .count()

    /**
     * Copies values into the learner form in place. Cutoffs come from the form's own
     * completionCriteria and certificate, max score and id come from the form definition, and docs
     * come from the attachment list. canReviewerEdit is only overwritten when reviewerSettings is
     * present; otherwise it keeps its earlier value.
     */
    private fun populateFormFields(
        data: LearnerFormData,
        fdo: FormDO,
        list: List<AttachmentItem>
    ) = data.run {
        passingCutoff = completionCriteria?.cutoffPercentage
        maxScore = fdo.maxScore
        id = fdo.id
        certificationCutoff = certificate?.score
        docs = list
        items = filterItemsBySettings(items, reviewerSettings)
        reviewerSettings?.let {
            canReviewerEdit = it.canEditReview
        }
    }

    override fun approveFeedback(
        learnerSessionRequestObject: LearnerSessionRequestObject,
        sessionRequestObject: SessionRequestObject
    ): Flowable<CoachingMissionReviewerSessionSummary> {
        TODO("not implemented")
    }

    /**
     * The first switchMap loads the VOP media list for each details emission. The second reads the
     * state of details.latestSession. Both set fields on the same details object. Each new
     * upstream emission cancels the inner query of the one before.
     */
    override fun fetchLearnerReviewDetails(
        entityId: String,
        sessionNo: Int,
        learnerId: String
    ): Flowable<MissionLearnerReviewDetailsVo> {

        return coachingMissionEntitySessionSummaryDao
            .getLearnerReviewDetails(entityId, sessionNo, learnerId)
            .switchMap { details ->
                contentDao
                    .observeMediaList(details.mediaId)
                    .map { p0 -> details.apply { vopMediaList = p0 } }
            }
            .switchMap { details ->
                coachingMissionEntitySessionSummaryDao
                    .getSessionState(entityId, details.latestSession, learnerId)
                    .map { p0 -> details.apply { sessionStateOfLatestSession = p0 } }
            }
    }

    /**
     * Passes a null reviewerId, so the reviewer filter in getFormItems gets null for learner-side
     * forms.
     */
    override fun fetchLearnerForm(formQueryVo: FormQueryVo): Flowable<Option<LearnerFormData>> {

        val currentForm = latestFormData(formQueryVo)

        return buildLearnerForm(
            formQueryVo.entityId,
            formQueryVo.version.toInt(),
            formQueryVo.learnerId,
            formQueryVo.sessionNo,
            null,
            currentForm
        )
    }

    /**
     * Only inserts the reviewer session summary into the local table.
     */
    override fun saveReviewerSession(
        sessionRequestObject: SessionRequestObject,
        coachingMissionReviewerSessionSummary: CoachingMissionReviewerSessionSummary
    ) {

        coachingMissionReviewerSessionSummaryDao.insertSummary(coachingMissionReviewerSessionSummary)
    }

    override fun fetchSupportDocuments(
        entityId: String,
        learnerId: String,
        sessionNo: String
    ): Flowable<List<SupportDocumentWrapper>> {

        return userActivityDao.observeSupportDocuments(entityId, learnerId, sessionNo)
    }

    override fun countSubmissions(entityId: String, learnerId: String, versionId: Int): Single<Int> {
        return coachingMissionEntitySessionSummaryDao.countSessions(entityId, learnerId, versionId)
    }

    fun getAllForms(entityId: String, versionId: Int): Flowable<List<FormDO>> =
        formDao.getForms(entityId, versionId)

    /**
     * For each submission, the pending review count is the RLR count minus the reviewed count. For
     * example, 3 associated reviewers with 1 reviewed gives pendingReviews 2 and
     * totalReviewersCount 3. These counts are read inside the combiner on every emission of either
     * stream.
     */
    override fun fetchSubmissions(
        entityId: String,
        learnerId: String
    ): Flowable<List<MissionSubmissionVo>> = Flowables.combineLatest(
        getSubmissions(entityId, learnerId),
        getMissionMedias(entityId, learnerId)
    ) { list1, list2 ->
        list1.map { entity ->
            val rlrCount = countRlrRecords(entity.entityId, learnerId)
            // The session number passed in is the submission's id converted to Int.
            val evaluationCount = rlrCount - countReviewedStates(entity.entityId, learnerId, entity.id.toInt())
            entity.copy(
                pendingReviews = evaluationCount,
                totalReviewersCount = rlrCount
            ).apply {
                // Only two entity types get media attached. Every other type keeps the media
                // fields as they come from the copy.
                when (entityType) {
                    EntityType.TASK_EVALUATION_COACHING -> {
                        // Activities are matched by sessionNumber equal to the submission id, and
                        // activities with no media are skipped.
                        emailTaskMedias = list2
                            .filter { it.sessionNumber == id && it.media != null }
                            .map { it.media!! }
                    }
                    EntityType.VOICE_OVER_PPT_COACHING -> {
                        // This is a direct media-list read by the submission's mediaId inside the
                        // combiner, not a subscription.
                        vopMedias = contentDao.getMediaList(mediaId)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun getDocs(entityId: String): Observable<List<AttachmentItem>> = contentDao.getAttachments(entityId)

    /**
     * Returns the first draft for this id, or an empty Option when there are none.
     */
    override fun fetchDraft(id: String): Option<MissionDraftVo> {
        val list = missionDraftDao.getDraftsForUser(id)
        return if (list.isEmpty()) Option.empty() else Option.just(list[0])
    }

    override fun fetchBasicDetails(entityId: String, versionId: Int, playableId: String): Observable<MissionBasicDetailsVo> {
        return entityMetaDao.observeBasicDetails(entityId, versionId)
    }

    /**
     * Emits the form query with the highest sessionNo. For example, sessions [2, 1, 3] give 3.
     * Empty lists are dropped, so there is no emission until at least one reviewer form exists.
     */
    override fun fetchFormQuery(
        entityId: String,
        versionId: Int,
        learnerId: String
    ): Flowable<Option<FormQueryVo>> {
        val flowable = coachingMissionReviewerSessionSummaryDao
            .observeReviewerForms(entityId, learnerId)
            .filter { it.isNotEmpty() }
            .map { formQueries -> formQueries.sortedBy { it.sessionNo }.last() }
        return flowable.mapToOption()
    }

    override fun getDrafts(missionId: String, pptMediaId: String): List<MissionDraftVo> {
        return missionDraftDao.getDraftsByEntity(missionId, pptMediaId)
    }

    override fun rejectFeedback(
        learnerSessionRequestObject: LearnerSessionRequestObject,
        sessionRequestObject: SessionRequestObject
    ): Flowable<CoachingMissionReviewerSessionSummary> {
        TODO("not implemented")
    }

    override fun getDraftCount(): Int {
        return missionDraftDao.countAllDrafts()
    }

    override fun convertMedia(vopConvertMediaRequestObject: VOPConvertMediaRequestObject): Flowable<String> {
        TODO("not implemented")
    }

    override fun getMedia2(mediaId: String): Media? {
        return contentDao.findMediaById(mediaId)
    }

    /**
     * Delegates syncing of the given JSON to the series data source.
     */
    override fun syncEntity(jsonObject: JsonObject): Completable {
        return dataContract.syncSeries(jsonObject)
    }

    /**
     * Calls block only when all three values are non-null; otherwise it returns null. For example,
     * zipNonNull(a, null, c) returns null without calling block.
     */
    fun <T1 : Any, T2 : Any, T3 : Any, R : Any> zipNonNull(
        o1: T1?,
        o2: T2?,
        o3: T3?,
        block: (T1, T2, T3) -> R
    ) = o1?.let { t1 ->
        o2?.let { t2 ->
            o3?.let { t3 ->
                block.invoke(t1, t2, t3)
            }
        }
    }

    override fun fetchTopSubmissions(entityId: String, entityType: EntityType): Observable<List<TopSubmissionVo>> {
        TODO("not implemented")
    }

    /**
     * Wraps each observed entity title in a Try through mapToResult.
     */
    override fun getThumbUrl(entityId: String): Observable<arrow.core.Try<String>> {
        return entityMetaDao.observeEntityTitle(entityId).mapToResult()
    }

    /**
     * Takes the first VOP media record for the session. With none, it emits an empty Option;
     * otherwise it builds the submission from the observed media list. Each result then waits on
     * the admin VOP info, and switchMap drops inner queries that an upstream emission has made
     * stale.
     */
    override fun fetchVopSubmission(
        entityId: String,
        userId: String,
        sessionNo: String,
        versionId: Int
    ): Observable<Option<VOPSubmissionVo>> {
        return getVopMedia(entityId, userId, sessionNo)
            .mapFirstToOption()
            .switchMap { optionVopMedia ->
                when {
                    // This branch keeps requireValue from ever being called on an empty Option.
                    optionVopMedia.isEmpty() -> {
                        Observable.just(Option.empty<VOPSubmissionVo>())
                    }
                    else -> {
                        contentDao
                            .observeMediaList(optionVopMedia.requireValue().mediaId)
                            .toObservable()
                            .map { createVopSubmission(it, optionVopMedia) }
                    }
                }
            }
            .switchMap { optionalVOpSubmissionVo ->
                learnerActivityDao
                    .getAdminVopInfo(entityId, versionId)
                    .map { adminVOPInfo ->
                        val pptUrl = adminVOPInfo.adminPPTUrl
                        // An empty Option stays empty. A non-null admin PPT URL replaces the one
                        // taken from the learner's media.
                        optionalVOpSubmissionVo.map { vopSubmissionVo ->
                            vopSubmissionVo.copy(pptUrl = pptUrl ?: vopSubmissionVo.pptUrl)
                        }
                    }
            }
    }

    /**
     * Precondition: optionVopMedia must hold a value, because requireValue reads it twice. When no
     * audio media or PPT URL is found, empty strings are used.
     */
    private fun createVopSubmission(
        medias: List<Media>,
        optionVopMedia: Option<VopMedia>
    ): Option<VOPSubmissionVo> {

        return Option.just(
            VOPSubmissionVo(
                medias.findAudioMedia()?.mp3Path.orEmpty(),
                medias.findPptUrl().orEmpty(),
                optionVopMedia.requireValue().voiceOverData,
                optionVopMedia.requireValue().submittedDate
            )
        )
    }

    override fun fetchMediaUrl(entityId: String, missionVersion: Int): Flowable<String> {
        return entityMetaDao.observeDisplayName(entityId, missionVersion)
    }

    /**
     * Emits the first matching reviewer session, or an empty Option when the list is empty.
     */
    override fun fetchSessionSummary(
        entityId: String,
        reviewerId: String,
        userId: String,
        version: Int
    ): Observable<Option<CoachingMissionReviewerSessionSummary>> {
        return coachingMissionReviewerSessionSummaryDao
            .observeReviewerSessions(userId, version, entityId, reviewerId)
            .map {
                if (it.isEmpty()) Option.empty() else Option.just(
                    it.first()
                )
            }
    }

    /**
     * Wraps the serialized activity for the entity in a Try through mapToResult.
     */
    override fun getAdminPPTUrlObservable(entityId: String): Observable<arrow.core.Try<String>> {
        return learnerActivityDao.findSerializedActivity(entityId).mapToResult()
    }

    /**
     * Each support-document emission switches to the submitted date for that session and pairs it
     * with the extracted media. sessionNo must parse as an Int, otherwise toInt throws
     * NumberFormatException.
     */
    override fun fetchSubmissionMedia(
        entityId: String,
        userId: String,
        sessionNo: String,
    ): Observable<Option<MissionSubmissionMediaVo>> =
        userActivityDao
            .observeSupportDocuments(entityId, userId, sessionNo)
            .toObservable()
            .switchMap { medias ->
                coachingMissionEntitySessionSummaryDao
                    .getSubmittedOn(entityId, userId, sessionNo.toInt())
                    .map { submittedDate ->
                        MissionSubmissionMediaVo(
                            extractMedias(medias),
                            submittedDate
                        )
                    }
            }
            .wrapToOption()


    /**
     * A null reviewerSettings gives an empty Option. Otherwise the settings go through
     * getSafeValues before being wrapped.
     */
    override fun fetchReviewerSettings(entityId: String): Flowable<Option<ReviewerSettings>> {
        return entityMetaDao
            .observeStaticEntity(entityId)
            .map { entityStatic ->
                entityStatic.reviewerSettings
                    ?.let { Option.just(it.getSafeValues(it)) }
                    ?: Option.empty()
            }
    }

    override fun deleteDraft(missionId: String, currentDraftId: String): Completable {
        return missionDraftDao.deleteDraft(missionId, currentDraftId)
    }

    override fun submitMission(
        uploadDraftRequestObject: UploadDraftRequestObject,
        entityId: String,
        learnerId: String,
        sessionNo: Int,
        shouldSubmit: Boolean
    ): Single<FetchObject> {
        TODO("not implemented")
    }

    /**
     * Inserts the draft and returns the list the insert returns.
     */
    override fun saveDraft(missionDraftVo: MissionDraftVo): List<Long> {
        return missionDraftDao.insert(missionDraftVo)
    }

    /**
     * This goes through saveDraft, so it inserts the draft rather than only reading ids.
     */
    override fun getDraftIds(missionDraftVo: MissionDraftVo): List<Long> = saveDraft(missionDraftVo)

    /**
     * This is the synchronous counterpart of fetchReviewerSettings and applies the same
     * getSafeValues step.
     */
    override fun fetchReviewerSettingsSync(entityId: String): Option<ReviewerSettings> {
        return entityMetaDao.getStaticEntity(entityId)
            .reviewerSettings
            ?.let { Option.just(it.getSafeValues(it)) }
            ?: Option.empty()
    }

    /**
     * Emits the first activity for the entity and session, or an empty Option when none exist.
     */
    override fun fetchLearnerActivities(entityId: String, sessionNo: Int): Flowable<Option<LearnerActivity>> {
        return learnerActivityDao.observeActivities(entityId, sessionNo).map { list ->
            if (list.isEmpty())
                Option.empty()
            else Option.just(list.first())
        }
    }

    override fun startMissionSession(
        createSessionRequestObject: CreateSessionRequestObject,
        reviewRequestData: Boolean,
        seriesId: String
    ): Single<FetchObject> {
        TODO("not implemented")
    }

    override fun startMissionSessionSummary(
        createSessionRequestObject: CreateSessionRequestObject,
        reviewRequestData: Boolean,
        seriesId: String
    ): Single<CoachingMissionEntitySessionSummary> {
        TODO("not implemented")
    }

    /**
     * Emits each list of min sessions for the entity and learner wrapped in an Option.
     */
    override fun getSessions(
        sessionQueryVo: LearnerSessionQueryVo,
        priority: SyncPriority
    ): Flowable<Option<List<MinSessionVo>>> =
        entitySessionSummaryDao
            .getMinSessions(sessionQueryVo.entityId, sessionQueryVo.learnerId)
            .mapToOption()

    override fun getSubmissionStatus(entityId: String, sessionNumber: Int): String {
        return learnerActivityDao.getActivityData(entityId, sessionNumber)
    }

    /**
     * distinctBy keeps the first row for each reviewer id and drops later duplicates, keeping the
     * DAO's order.
     */
    override fun fetchReviewerInfo(
        entityId: String,
        learnerId: String,
        versionId: Int
    ): List<MissionLearnerReviewerInfoVo> {

        return coachingMissionReviewerSessionSummaryDao
            .getLearnerReviewerInfo(entityId, learnerId, versionId)
            .distinctBy { it.id }
    }

    /**
     * This is the observed form of fetchReviewerInfo, with the same first-per-id deduplication on
     * each emission.
     */
    override fun observeReviewerInfo(
        entityId: String,
        learnerId: String,
        versionId: Int
    ): Flowable<List<MissionLearnerReviewerInfoVo>> {

        return coachingMissionReviewerSessionSummaryDao
            .observeLearnerReviewerInfo(entityId, learnerId, versionId)
            .map { it.distinctBy { reviewerInfo -> reviewerInfo.id } }
    }

    /**
     * Emits the highest session number, for example 3 for [1, 3, 2], or an empty Option when there
     * are no sessions.
     */
    override fun fetchLatestSession(
        entityId: String,
        learnerId: String,
        priority: SyncPriority
    ): Flowable<Option<Int>> {
        return coachingMissionEntitySummaryDao
            .getSessionNumbers(entityId, learnerId)
            .map {

                if (it.isEmpty())
                    Option.empty()
                else Option.just(it.sortedDescending().first())
            }
    }

    /**
     * Re-emits whenever the form items or the reviewer settings change. An empty settings Option
     * becomes null, which keeps overall-section items.
     */
    override fun getAllEvalParams(
        entityId: String,
        entityVersion: Int,
        learnerId: String,
        sessionNo: Int,
        reviewerId: String?
    ): Flowable<List<LearnerFormItemVO>> {
        val formItems = getFormItems(
            entityId,
            entityVersion,
            learnerId,
            sessionNo,
            reviewerId
        )

        val reviewerSettings = fetchReviewerSettings(entityId)

        return Flowables.combineLatest(
            formItems,
            reviewerSettings
        ) { items, settings ->
            filterItemsBySettings(items, settings.getOrElse { null })
        }
    }

    /**
     * Each new item list switches to the entity-details stream and sets items on a copy. Each
     * resulting details value then switches to the attachment stream and sets medias on another
     * copy. A change upstream cancels the inner streams that came before it.
     */
    override fun fetchEntityDetails(
        entityId: String,
        version: Int,
        userId: String,
        sessionNo: Int,
        priority: SyncPriority
    ): Flowable<MissionEntityDetailsVo> {
        // reviewerId is null here, the same as in fetchLearnerForm.
        val details =
            getAllEvalParams(
                entityId,
                version,
                userId,
                sessionNo, null
            ).switchMap { formItems ->
                toMissionEntityDetails(entityMetaDao.observeEntityDetails(entityId, version))
                    .map {
                        it.copy(
                            items = formItems
                        )
                    }
            }
        // Each entity-details emission replaces the docs subscription of the one before.
        return details
            .switchMap { entityVo ->
                this.getDocs(entityId).toFlowable(BackpressureStrategy.LATEST)
                    .map { docs -> entityVo.copy(medias = docs) }
            }
    }
}
