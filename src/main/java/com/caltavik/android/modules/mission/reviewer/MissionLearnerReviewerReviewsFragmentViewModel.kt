/*
 * Builds the display model for a learner's reviewed submission and routes navigation from that
 * screen. loadReviewDetails merges review details, reviewer infos, support documents and reviewer
 * settings into one result. That result has a summary bubble, one bubble per reviewer,
 * placeholders for unfilled reviewer slots, bubble titles and status texts. Several
 * BehaviorSubjects cache inputs: the entity, the learner activity, the company settings, the
 * review count and the auto-review flags. getAutoReviewSettings and observeAutoReviewFlags combine
 * them and emit nothing until every input subject holds a value. loadReviewDetails also sets
 * activityRecordId, which openTranscript and openInsight put into their URLs, so it should run
 * before either of those.
 */
package com.caltavik.android.modules.mission.reviewer

import arrow.core.Option
import arrow.core.getOrElse
import com.caltavik.android.UserSession
import com.caltavik.android.analytics.mission.MissionAnalyticsHolder
import com.caltavik.android.analytics.mission.MissionAnalyticsTracker
import com.caltavik.android.beans.responses.login.CompanySetting
import com.caltavik.android.core.result.getOptionValue
import com.caltavik.android.core.rx.ObservableExtensions
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.coaching.RLRState
import com.caltavik.android.database.entities.coaching.activities.LearnerActivity
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.ReviewCriteriaType
import com.caltavik.android.database.enums.ReviewType
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource
import com.caltavik.android.datasource.login.LoginDataSource
import com.caltavik.android.datasource.mission.MissionService
import com.caltavik.android.datasource.mission.removeUnfilledOverallFeedbackList
import com.caltavik.android.modules.mission.viewmodel.AbstractMissionViewModel
import com.caltavik.android.ui.navigation.CertificateNavEvent
import com.caltavik.android.navigation.MissionNavigation
import com.caltavik.android.parser.dwo.coaching.session.ReviewerState
import com.caltavik.android.parser.dwo.coaching.session.SessionState
import com.caltavik.android.parser.dwo.module.base.ReviewerSettings
import com.caltavik.android.submission.SubmissionUiState
import com.caltavik.android.util.CoachingFormHelper
import com.caltavik.android.util.TimeFormat
import com.caltavik.android.util.clearAnswers
import com.caltavik.android.util.filterFormItems
import com.caltavik.android.util.filterSections
import com.caltavik.android.util.formatDisplayDate
import com.caltavik.android.vos.coaching.Expandable
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVoKt.moveTextMediaToTop
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.vos.mission.analytics.MissionAnalyticsData
import com.caltavik.android.vos.mission.review.vo.MissionBasicDetailsVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewDetailsVo
import com.caltavik.android.vos.mission.review.vo.getPercentageScore
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewStatusVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerBubbleTitleVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerBubbleTypeVo
import com.caltavik.android.vos.mission.review.vo.MissionLearnerReviewerInfoVo
import com.splunk.android.R
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlin.math.roundToInt
import timber.log.Timber

class MissionLearnerReviewerReviewsFragmentViewModel constructor(
    val resourceHelper: ResourceProvider,
    private val dataSource: MissionService,
    private val userContext: UserSession,
    private val contentDataSource: LearningObjectDataSource,
    private val loginDataSource: LoginDataSource,
    missionAnalyticsHelper: MissionAnalyticsHolder
) : AbstractMissionViewModel<ReviewerNavigator>(missionAnalyticsHelper) {

    var reviewDetails: MissionLearnerReviewDetailsVo? = null
    /**
     * Set only by loadReviewDetails, and only when exactly one support document is returned;
     * otherwise it keeps its previous value, starting at null.
     */
    var activityRecordId: String? = null
    var recorder: SubmissionUiState? = null

    /**
     * Matched against each reviewer's itemId to choose the selected bubble; when it is empty,
     * prependSummary selects the first bubble instead.
     */
    var searchQuery = ""
    /**
     * One of the three inputs to getAutoReviewSettings; it is public because nothing in this class
     * pushes into it.
     */
    val entitySubject = BehaviorSubject.create<EntityVo>()
    /**
     * Fed by loadLearnerActivity with each learner-activity emission.
     */
    private val learnerActivitySubject = BehaviorSubject.create<LearnerActivity>()
    /**
     * Fed by fetchCompanySettings on success.
     */
    private val companySettingSubject = BehaviorSubject.create<CompanySetting>()
    /**
     * Receives the bubble count after loadReviewDetails emits; the count includes the summary
     * bubble and any placeholder bubbles.
     */
    private val reviewCountSubject = BehaviorSubject.create<Int>()
    /**
     * Pushed from outside this class; its pair has the same shape as getAutoReviewFlags's result
     * and feeds observeAutoReviewFlags.
     */
    val autoReviewSubject = BehaviorSubject.create<Pair<Boolean, Boolean>>()

    /**
     * Resolves the playable id of the entity and loads its basic details.
     */
    fun loadMissionBasicDetails(entityId: String, entityVersion: Int): Observable<MissionBasicDetailsVo> {
        // switchMap starts a basic-details fetch for the playable id and cancels any earlier one;
        // because the source comes from a single value, there is only one fetch.
        return dataSource.fetchMediaUrl(entityId, entityVersion).toObservable()
            .switchMap { playableId ->
                dataSource.fetchBasicDetails(
                    entityId, entityVersion, playableId
                )
            }
    }

    fun loadReviewDetails(
        entityId: String,
        sessionNo: Int
    ): Flowable<Pair<MissionLearnerReviewDetailsVo, List<SupportedDocumentVo>>> {
        // The combiner runs once all four sources have emitted; take(1) keeps only the first
        // combined result, so later source updates are ignored. The same result then pushes its
        // bubble count into reviewCountSubject.
        return Flowables.combineLatest(
            dataSource.fetchLearnerReviewDetails(entityId, sessionNo, userContext.getUserId()),
            dataSource.observeReviewerInfo(entityId, userContext.getUserId(), sessionNo),
            dataSource.fetchSupportDocuments(entityId, userContext.getUserId(), sessionNo.toString()),
            dataSource.fetchReviewerSettings(entityId)
        ) { submissionDetailsVO, lastReviewerInfo, list, listOption ->

            val reviewerSettings = listOption.getOrElse(DefaultReviewerSettingsProvider)
            // Stays empty when there is no reviewer info, so the details get no bubbles at all,
            // not even the summary.
            var updatedReviewerInfos: List<MissionLearnerReviewerInfoVo> = ArrayList()

            // With zero or several support documents there is no single record to use for
            // transcript or insight URLs, so activityRecordId is left unchanged.
            if (list.size == 1) {
                activityRecordId = list[0].activityRecordId
            }

            // All bubble building, including the summary and the placeholders, is skipped when the
            // reviewer-info list is empty.
            if (lastReviewerInfo.isNotEmpty()) {
                // The keys are zero-based positions in reviewerSettings.reviewers. For example,
                // settings with reviewers [A, B] give {0: A.reviewType, 1: B.reviewType}. A
                // reviewer's one-based reviewerIndex minus 1 is matched against these keys.
                val reviewerToTypeMapping = HashMap<Int, ReviewType>()
                reviewerSettings?.reviewers?.forEachIndexed { index, reviewer ->
                    reviewerToTypeMapping[index] = reviewer.reviewType
                }

                // A reviewer is kept if any one of four things holds. It may be associated while
                // the submission's session is not completed. It may have no reviewer state. It may
                // have already reviewed. Or its own session may be RESET while it is still
                // associated. An associated reviewer who has not reviewed a completed session is
                // dropped unless its session is RESET.
                fun filterReviewerInfo(reviewInfoList: List<MissionLearnerReviewerInfoVo>): List<MissionLearnerReviewerInfoVo> {
                    return reviewInfoList.filter {
                        (!submissionDetailsVO.sessionState.isCompleted && it.rlrState == RLRState.ASSOCIATED)
                                || (it.reviewerState == null)
                                || it.isReviewed
                                || (it.sessionState == SessionState.RESET && it.rlrState == RLRState.ASSOCIATED)
                    }
                }

                val filteredList = filterReviewerInfo(lastReviewerInfo)

                val pairs = filteredList.map { reviewerInfo ->

                    val status = resolveReviewerStatus(reviewerInfo, submissionDetailsVO)

                    // This makes one blocking read per reviewer inside the combiner, on whatever
                    // thread delivers the combined emission.
                    val reviewerFormItems = loadEvalPairs(
                        reviewerInfo.id,
                        entityId,
                        sessionNo,
                        reviewerInfo.entityVersion
                    ).removeUnfilledOverallFeedbackList()

                    // Computed before type is assigned below, so the AGGREGATED branch of
                    // getReviewerStatusText only applies if the incoming info already carries that
                    // type.
                    val summaryText = getReviewerStatusText(reviewerInfo)
                    val optionalCount =
                        ReviewerScoreHelper.getRemainingOptionalCount(reviewerSettings)

                    // reviewerIndex must be non-null (the !! throws otherwise) and is one-based.
                    // Subtracting 1 lines it up with the settings-position keys.
                    val reviewerType = ReviewerScoreHelper.resolveBubbleType(
                        reviewerToTypeMapping,
                        reviewerInfo.reviewerIndex!! - 1
                    )
                    val reviewCriteria = reviewerSettings?.reviewCriteriaType
                        ?: ReviewCriteriaType.ANY

                    // Because the check is "== false", a null consideredForScoring is treated as
                    // considered, and the bubble text stays empty.
                    val bubbleText = if (reviewerInfo.consideredForScoring == false) {
                        getBubbleText(reviewerInfo, reviewerSettings)
                    } else {
                        ""
                    }
                    reviewerInfo.copy(
                        isSelected = searchQuery == reviewerInfo.itemId,
                        summaryText = summaryText,
                        formItems = reviewerFormItems,
                        type = reviewerType,
                        status = status,
                        optionalReviewCount = optionalCount,
                        criteriaType = reviewCriteria,
                        bubbleText = bubbleText
                    )
                }

                // Puts the aggregated summary at index 0. That is built from the reviewer bubbles
                // only, so the placeholders appended next have no effect on it.
                val updatedInfoList = prependSummary(
                    pairs,
                    reviewerSettings,
                    submissionDetailsVO
                ).toMutableList()
                // The same list is passed as both source and target. The completed indices are
                // read into a new list before any placeholder is added, so placeholders added
                // during the loop do not affect which slots count as missing.
                addMissingSummaries(
                    updatedInfoList,
                    reviewerToTypeMapping,
                    updatedInfoList,
                    reviewerSettings
                )
                // Grouping reorders bubbles into aggregated, mandatory and optional groups and
                // marks title positions; only titled bubbles then get tooltips.
                val groupedList = groupByBubbleType(updatedInfoList)
                updatedReviewerInfos = applyBubbleTitles(reviewerSettings, groupedList)
            }

            // For task-evaluation coaching, moveTextMediaToTop reorders the documents; for all
            // other entity types they keep source order.
            val documentList = if (submissionDetailsVO.entityType == EntityType.TASK_EVALUATION_COACHING) {
                moveTextMediaToTop(list.map { it.supportedDocumentVo })
            } else {
                list.map { it.supportedDocumentVo }
            }

            // This scoring view of the bubbles is used only to build the score text; the details
            // keep updatedReviewerInfos.
            val reviewInfoList = ReviewerScoreHelper.getSummaryReviewerInfo(
                updatedReviewerInfos,
                submissionDetailsVO,
                reviewerSettings
            )

            val scoreInfoText =
                ReviewerScoreHelper.getScoreInfoText(
                    reviewInfoList,
                    reviewerSettings,
                    resourceHelper
                )
            // buildDetails reads reviewerInfoList, so the processed bubbles must be copied in
            // before it runs.
            return@combineLatest buildDetails(
                submissionDetailsVO.copy(
                    reviewerInfoList = updatedReviewerInfos.toMutableList(),
                    reviewScoreText = scoreInfoText
                ),
                reviewerSettings
            ) to documentList
        }.take(1)
            .doOnNext { reviewCountSubject.onNext(it.first.reviewerInfoList.size) }
    }

    /**
     * For each configured reviewer slot that no info's reviewerIndex matches, this adds a
     * placeholder with id "summary<slot>", an unassigned state and a not-started session. For
     * example, three configured reviewers with infos at reviewerIndex 1 and 3 give completed
     * indices [0, 2], so one placeholder "summary1" is added. Placeholders are appended in HashMap
     * key iteration order.
     */
    fun addMissingSummaries(
        reviewerInfos: List<MissionLearnerReviewerInfoVo>,
        reviewerTypeMap: HashMap<Int, ReviewType>,
        updatedReviewerInfos: MutableList<MissionLearnerReviewerInfoVo>,
        reviewerSettings: ReviewerSettings?
    ) {
        // An info with a null reviewerIndex maps to null, which matches no slot key.
        val completedReviewerIds =
            reviewerInfos.map { it.reviewerIndex?.minus(1) }

        for (key in reviewerTypeMap.keys) {
            if (!completedReviewerIds.contains(key)) {
                val reviewerInfo = MissionLearnerReviewerInfoVo(
                    "summary$key",
                    "",
                    "",
                    "",
                    ReviewerState.UNASSIGNED,
                    "",
                    0,
                    1,
                    RLRState.ASSOCIATED,
                    null,
                    0,
                    SessionState.NOT_STARTED,
                    true,
                    -1
                )
                val type =
                    ReviewerScoreHelper.resolveBubbleType(
                        reviewerTypeMap,
                        key
                    )
                val bubbleText = getBubbleText(reviewerInfo, reviewerSettings)
                updatedReviewerInfos.add(
                    reviewerInfo.copy(
                        type = type,
                        optionalReviewCount = ReviewerScoreHelper.getRemainingOptionalCount(
                            reviewerSettings
                        ), bubbleText = bubbleText
                    )
                )
            }
        }
    }

    /**
     * The company setting is cached for getAutoReviewSettings. Errors are logged and still reach
     * the subscriber, because doOnError does not consume them.
     */
    fun fetchCompanySettings(): Single<CompanySetting> {
        return loginDataSource.getCompanySettings2().doOnSuccess {
            companySettingSubject.onNext(it)
        }
            .doOnError(SettingsLoadErrorHandler)
    }

    /**
     * BehaviorSubjects replay their latest value, so the three inputs may arrive in any order.
     * Nothing is emitted until entitySubject, learnerActivitySubject and companySettingSubject all
     * hold a value.
     */
    fun getAutoReviewSettings(): Single<AutoReviewSettings> {
        return ObservableExtensions.toSingle(
            Observable.combineLatest(
                entitySubject,
                learnerActivitySubject,
                companySettingSubject,
                AutoReviewSettingsCombiner()
            )
        )
    }

    /**
     * Every emission updates learnerActivitySubject with the Option's value. Errors are logged and
     * then passed on to the subscriber.
     */
    fun loadLearnerActivity(entityId: String, sessionNo: Int): Flowable<Option<LearnerActivity>> {
        return dataSource.fetchLearnerActivities(
            entityId,
            sessionNo
        )
            .doOnNext { learnerActivityOptions ->
                learnerActivitySubject.onNext(learnerActivityOptions.getOptionValue())
            }
            .doOnError(CompanySettingsErrorHandler)
    }

    /**
     * A COMPLETED status becomes FAILED only when the passing cutoff is enabled and the score is
     * below getCutOffScore(maxScore). For example, a score of 6 against a cutoff of 7 gives
     * FAILED. Every other status is returned unchanged.
     */
    private fun resolveReviewerStatus(
        updatedInfo: MissionLearnerReviewerInfoVo,
        reviewDetails: MissionLearnerReviewDetailsVo
    ): MissionLearnerReviewStatusVo {
        var status = updatedInfo.status
        if (updatedInfo.status == MissionLearnerReviewStatusVo.COMPLETED
            && reviewDetails.passingCutoffScenario?.enabled == true
            && updatedInfo.score < reviewDetails.getCutOffScore(updatedInfo.maxScore)
        ) {
            status = MissionLearnerReviewStatusVo.FAILED
        }
        return status
    }

    /**
     * blockingFirst waits on the calling thread for the first emission and throws
     * NoSuchElementException if the stream completes empty.
     */
    private fun loadEvalPairs(
        reviewerId: String?,
        entityId: String,
        sessionNo: Int,
        entityVersion: Int
    ): List<Expandable<String>> {
        val content = dataSource.getAllEvalParams(
            entityId,
            entityVersion,
            userContext.getUserId(),
            sessionNo,
            reviewerId
        )
            .blockingFirst()
        return CoachingFormHelper.prepareItems(content, resourceHelper)
    }

    /**
     * The URL uses the company host. If activityRecordId was never set, String.format writes
     * "null" into it.
     */
    fun openTranscript(entityId: String, tabType: String, sessionNo: Int) {
        val commonUrl =
            "https://%s/mapi/v24/load_module?entityId=%s&tabType=%s&sessionNo=%s&activityRecordId=%s"
        val transcriptUrl =
            String.format(
                commonUrl,
                userContext.fetchCompanyUrl(),
                entityId,
                tabType,
                sessionNo.toString(),
                activityRecordId
            )
        val transcriptText = resourceHelper.getStringResource(R.string.transcript)
        navigationRelay.accept(MissionNavigation.TranscriptAction(transcriptUrl, transcriptText))
    }

    /**
     * The analyticsData default is evaluated at each call, not once. The URL is built the same way
     * as in openTranscript, plus the seriesId.
     */
    fun openInsight(
        entityId: String,
        seriesId: String,
        tabType: String,
        sessionNo: Int,
        analyticsData: MissionAnalyticsData? = getAnalyticsData()
    ) {
        val commonUrl =
            "https://%s/mapi/v24/load_module?entityId=%s&seriesId=%s&tabType=%s&sessionNo=%s&activityRecordId=%s"
        val insightUrl =
            String.format(
                commonUrl,
                userContext.fetchCompanyUrl(),
                entityId,
                seriesId,
                tabType,
                sessionNo.toString(),
                activityRecordId
            )

        val text = resourceHelper.getStringResource(R.string.insight_feedback_text)
        val insightHeader = resourceHelper.getStringResource(R.string.insight_details)

        navigationRelay.accept(
            MissionNavigation.AutoReviewInsight(
                insightUrl,
                insightHeader,
                text,
                analyticsData
            )
        )
    }

    /**
     * reviewerInfos must be non-empty because first() throws otherwise; prependSummary only calls
     * this when there is at least one reviewer. The status is COMPLETED for COMPLETED or
     * MACHINE_REDO sessions and PENDING otherwise.
     */
    private fun buildSummaryInfo(
        reviewerInfos: List<MissionLearnerReviewerInfoVo>,
        reviewerSettings: ReviewerSettings?,
        details: MissionLearnerReviewDetailsVo
    ): MissionLearnerReviewerInfoVo {
        val reviewerInfoVo = MissionLearnerReviewerInfoVo(
            "summary",
            "",
            "",
            "",
            ReviewerState.ASSIGNED,
            "",
            details.score,
            1,
            RLRState.ASSOCIATED,
            null,
            details.maxScore,
            reviewerInfos.first().sessionState,
            true,
            -1
        ).copy(
            status = if (details.sessionState == SessionState.COMPLETED || details.sessionState == SessionState.MACHINE_REDO) MissionLearnerReviewStatusVo.COMPLETED else MissionLearnerReviewStatusVo.PENDING
        ).copy(
            summaryText = "",
            formItems = buildSummaryItems(reviewerInfos),
            type = MissionLearnerReviewerBubbleTypeVo.AGGREGATED,
            optionalReviewCount = reviewerInfos.first().optionalReviewCount
        )
        // A second copy is needed because the summary and bubble texts read the type, score and
        // session state set in the copies above.
        return reviewerInfoVo.copy(
            summaryText = getSummaryText(reviewerInfoVo),
            bubbleText = getBubbleText(reviewerInfoVo, reviewerSettings)
        )
    }

    /**
     * The first reviewer's form items serve as the template. They are deep-copied so that score
     * changes here do not alter that reviewer's own bubble, and overall-feedback items are
     * excluded.
     */
    private fun buildSummaryItems(reviewerInfoList: List<MissionLearnerReviewerInfoVo>): List<Expandable<String>> {
        val allReviewerFormItems = reviewerInfoList.first().formItems.filterSections().flatMap {
            val items = it.items.map { (it as LearnerFormItemVO).deepCopy() }
            items
        }.filterFormItems()
        var hasReviewIncomplete =
            reviewerInfoList.any { it.reviewerState == ReviewerState.MACHINE_REDO || it.reviewerState == ReviewerState.REVIEWER_REDO }

        val allItems = allReviewerFormItems.filter { !it.isOverAllFeedback }
        allItems.forEach { it.showScoreAndQuestionOnly = true }
        val notFilled = reviewerInfoList.filterFormItems()
        notFilled.forEach {
            it.showScoreAndQuestionOnly = true
        }

        // If any reviewer is in a redo state or has not reviewed, the summary shows questions with
        // their answers cleared and no averaged scores.
        if (hasReviewIncomplete) {
            return toExpandableList(allItems.clearAnswers())
        }

        val hasUnreviewedItems = reviewerInfoList.any { !it.isReviewed }

        if (hasUnreviewedItems) {
            return toExpandableList(allItems.clearAnswers())
        }

        try {

            // Scorable items from every reviewer are collected here. They are only read, so they
            // are not copied.
            val subjects = reviewerInfoList.flatMap {
                it.formItems.filterSections().flatMap {
                    it.items
                }.filterFormItems().filter { it.type.isScorable }
            }

            // Each scorable item gets the rounded average of all reviewers' scores.
            val scoresBySubject = subjects.groupBy { it.id }.map {
                // Each missing score counts as 0 in the average, and roundToInt rounds halves
                // upward. For example, scores 3, 4 and null average to 2.33 and give 2, while 3
                // and 4 average to 3.5 and give 4.
                it.key to it.value.map { it.score ?: 0 }.average().roundToInt()
            }

            scoresBySubject.forEach {
                // first throws if another reviewer has a scorable item id that the template lacks.
                // The catch logs it, and any scores already set are kept.
                allItems.first { items -> items.id == it.first }.score = it.second
            }
        } catch (exception: Exception) {
            Timber.d(exception)
        }

        return toExpandableList(allItems)
    }

    private fun toExpandableList(allItems: List<LearnerFormItemVO>) =
        CoachingFormHelper.prepareItems(allItems, resourceHelper).toList().copyExpandables()

    /**
     * Only bubbles that distributeBubbleTitles marked with a title position get a tooltip; the
     * others pass through unchanged.
     */
    private fun applyBubbleTitles(
        reviewerSettings: ReviewerSettings?,
        groupedList: List<MissionLearnerReviewerInfoVo>
    ): List<MissionLearnerReviewerInfoVo> {
        val titlesProcessedList = ArrayList<MissionLearnerReviewerInfoVo>()
        groupedList.forEach {
            if (it.titlePosition != MissionLearnerReviewerBubbleTitleVo.NONE) {
                val tooltipText = ReviewerScoreHelper.getTooltipText(
                    it,
                    reviewerSettings,
                    resourceHelper
                )
                titlesProcessedList.add(it.copy(toolTipMessage = tooltipText))
            } else {
                titlesProcessedList.add(it)
            }
        }
        return titlesProcessedList
    }

    /**
     * Aggregated bubbles get empty text when sessionState is null; all other bubbles always get
     * the reviewer summary text.
     */
    private fun getBubbleText(
        reviewerInfo: MissionLearnerReviewerInfoVo,
        reviewerSettings: ReviewerSettings?
    ) = if (reviewerInfo.type == MissionLearnerReviewerBubbleTypeVo.AGGREGATED) {
        getAggregatedBubbleText(reviewerInfo, reviewerSettings)
    } else {
        ReviewerScoreHelper.getReviewSummaryText(
            reviewerInfo,
            reviewerSettings,
            resourceHelper
        )
    }

    private fun getAggregatedBubbleText(
        reviewerInfo: MissionLearnerReviewerInfoVo,
        reviewerSettings: ReviewerSettings?
    ) = if (reviewerInfo.sessionState != null) {
        ReviewerScoreHelper.getReviewSummaryText(
            reviewerInfo,
            reviewerSettings,
            resourceHelper
        )
    } else {
        ""
    }

    /**
     * The percentage text is used only when the session is completed and not REVIEWER_REDO. If the
     * formatted string comes back null, the plain summary label is used.
     */
    private fun getSummaryText(reviewerInfo: MissionLearnerReviewerInfoVo): String {
        val sessionState = reviewerInfo.sessionState
        return if (sessionState != null && sessionState != SessionState.REVIEWER_REDO && sessionState.isCompleted) {
            resourceHelper.getFormattedString(
                R.string.review_summary_score,
                getPercentageScore(
                    reviewerInfo.score,
                    reviewerInfo.maxScore
                ).toFloat()
            ) ?: resourceHelper.getStringResource(R.string.review_summary)
        } else {
            resourceHelper.getStringResource(R.string.review_summary)
        }
    }

    /**
     * Aggregated bubbles use the summary text. UNASSIGNED shows "not assigned". Reviewed states
     * show redo, declined, or the score out of maxScore. Anything else, including a null state,
     * shows "yet to review".
     */
    private fun getReviewerStatusText(reviewerInfo: MissionLearnerReviewerInfoVo): String {
        val reviewerState = reviewerInfo.reviewerState
        val bubbleText = if (reviewerInfo.type == MissionLearnerReviewerBubbleTypeVo.AGGREGATED) {
            getSummaryText(reviewerInfo)
        } else {
            when (reviewerState) {
                ReviewerState.UNASSIGNED -> resourceHelper.getStringResource(R.string.reviewer_not_assigned)
                else -> {
                    if (reviewerState != null && reviewerState.isReviewed()) {
                        if (reviewerState == ReviewerState.REVIEWER_REDO) {
                            resourceHelper.getFormattedString(
                                R.string.reviewer_assigned_reattempt,
                                reviewerInfo.nameOrEmail
                            )
                        } else if (reviewerState == ReviewerState.DECLINED) {
                            resourceHelper.getFormattedString(
                                R.string.reviewer_review_declined,
                                reviewerInfo.nameOrEmail
                            )
                        } else {
                            resourceHelper.getFormattedString(
                                R.string.reviewer_has_scored_you,
                                reviewerInfo.nameOrEmail,
                                reviewerInfo.score,
                                reviewerInfo.maxScore
                            )
                        }
                    } else {
                        resourceHelper.getFormattedString(
                            R.string.yet_to_review,
                            reviewerInfo.nameOrEmail
                        )
                    }
                }
            }
        }
        return bubbleText
    }

    /**
     * Prepends a summary item when there is at least one reviewer, and selects the first
     * item when no search query is set.
     */
    private fun prependSummary(
        reviewersToShow: List<MissionLearnerReviewerInfoVo>,
        reviewerSettings: ReviewerSettings?,
        details: MissionLearnerReviewDetailsVo
    ): List<MissionLearnerReviewerInfoVo> {
        return reviewersToShow.toMutableList()
            .run {
                if (reviewersToShow.size >= 1) {
                    add(
                        Companion.ZERO, buildSummaryInfo(
                            reviewersToShow, reviewerSettings, details
                        )
                    )
                }
                // isSelected is changed in place. With a search query set, selection was already
                // decided by the itemId match in loadReviewDetails.
                if (searchQuery.isEmpty()) {
                    firstOrNull()?.isSelected = true
                }
                this
            }
    }

    /**
     * Bubbles are ordered AGGREGATED, then REVIEWER_MANDATORY, then REVIEWER_OPTIONAL, keeping
     * their order within each group. Bubbles of any other type are not carried into the result.
     */
    fun groupByBubbleType(updatedReviewerInfos: List<MissionLearnerReviewerInfoVo>): List<MissionLearnerReviewerInfoVo> {
        val groupedList = ArrayList<MissionLearnerReviewerInfoVo>()

        val unSortedMap = updatedReviewerInfos.groupBy {
            it.type
        }.toMap()
        val sortedMap: LinkedHashMap<MissionLearnerReviewerBubbleTypeVo, List<MissionLearnerReviewerInfoVo>> =
            LinkedHashMap()

        sortedMap[MissionLearnerReviewerBubbleTypeVo.AGGREGATED] =
            unSortedMap[MissionLearnerReviewerBubbleTypeVo.AGGREGATED].orEmpty()
        sortedMap[MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY] =
            unSortedMap[MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY].orEmpty()
        sortedMap[MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL] =
            unSortedMap[MissionLearnerReviewerBubbleTypeVo.REVIEWER_OPTIONAL].orEmpty()

        distributeBubbleTitles(sortedMap, groupedList)
        return groupedList
    }

    fun getMediaDocument(mediaId: String): Single<SupportedDocumentVo> {
        return contentDataSource.getMediaEntity(mediaId).map(
            MediaToDocumentMapper(
                mediaId
            )
        )
    }

    /**
     * This emits once both subjects hold values and again whenever either one changes.
     */
    fun observeAutoReviewFlags(): Observable<Triple<Int, Boolean, Boolean>> {
        return Observable.combineLatest(
            reviewCountSubject,
            autoReviewSubject,
            TripleCombiner()
        )
    }

    /**
     * Only the three coaching types shown navigate; every other entity type does nothing.
     */
    fun openModuleByType(
        entityId: String,
        entityVo: EntityVo,
        missionBasicDetailsVo: MissionBasicDetailsVo
    ) {
        when (entityVo.entityType) {
            EntityType.VIDEO_PITCH_COACHING -> navigationRelay.accept(
                MissionNavigation.RolePlayAction(
                    entityId,
                    entityVo.entityVersionOrLastPublishedVersion,
                    entityVo,
                    missionBasicDetailsVo.rolePlayVo
                )
            )

            EntityType.VOICE_OVER_PPT_COACHING -> {
                navigationRelay.accept(
                    MissionNavigation.VoiceOverPptAction(
                        entityId,
                        entityVo.entityVersionOrLastPublishedVersion,
                        entityVo,
                        missionBasicDetailsVo.voiceOverPPTMissionVo
                    )
                )
            }
            EntityType.TASK_EVALUATION_COACHING -> {
                navigationRelay.accept(
                    MissionNavigation.EmailTaskAction(
                        entityId,
                        entityVo.entityVersionOrLastPublishedVersion,
                        entityVo,
                        missionBasicDetailsVo.emailTaskMissionVo
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Each group's middle bubble gets a title position. With an even count n, the bubble at index
     * n/2 gets POSITION_EVEN. With an odd count n, the bubble at index (n-1)/2 gets POSITION_ODD.
     * For example, 4 bubbles mark index 2 and 3 bubbles mark index 1. An empty group marks
     * nothing.
     */
    private fun distributeBubbleTitles(
        sortedMap: Map<MissionLearnerReviewerBubbleTypeVo, List<MissionLearnerReviewerInfoVo>>,
        groupedList: ArrayList<MissionLearnerReviewerInfoVo>
    ) {
        for (type in sortedMap.keys) {
            var totalItemsOfType = sortedMap.getValue(type).size

            val centerPositionToTitle = LinkedHashMap<Int, MissionLearnerReviewerBubbleTitleVo>()

            val centerPosition: Int
            if (totalItemsOfType % 2 == 0) {
                centerPosition = totalItemsOfType / 2
                centerPositionToTitle[centerPosition] =
                    MissionLearnerReviewerBubbleTitleVo.POSITION_EVEN
            } else {
                // The pre-decrement makes the result (n-1)/2; for example, 5 becomes 4 and the
                // center is index 2.
                centerPosition = --totalItemsOfType / 2
                centerPositionToTitle[centerPosition] =
                    MissionLearnerReviewerBubbleTitleVo.POSITION_ODD
            }
            var pos = 0
            sortedMap.getValue(type).forEach { item ->
                val title = centerPositionToTitle[pos]
                var updatedItem: MissionLearnerReviewerInfoVo = item
                if (title != null) updatedItem = item.copy(
                    titlePosition = title
                )
                groupedList.add(updatedItem)
                pos++
            }

            // Because groupedList builds up across groups, the bubble marked last is the final
            // mandatory one. If the mandatory group is empty, it is the final aggregated one
            // instead.
            if (type == MissionLearnerReviewerBubbleTypeVo.REVIEWER_MANDATORY) {
                if (groupedList.isNotEmpty()) {
                    val lastIndex = groupedList.lastIndex
                    val item = groupedList[lastIndex]
                    groupedList[lastIndex] = item.copy(isLast = true)
                }
            }
            centerPositionToTitle.clear()
        }
    }

    private fun getToolbarTitle(details: MissionLearnerReviewDetailsVo): String {
        return resourceHelper.getFormattedString(
            R.string.mission_learner_reviewer_toolbar_title,
            details.sessionNo,
            TimeFormat.formatDate(details.submittedOn, "MMM dd, hh:mm a")
        )
    }

    /**
     * Returns empty text for REVIEWER_REDO sessions. With zero reviews required it shows
     * "assignment pending". With none pending it shows "n/n" plus the completed label; for
     * example, 3 required gives "3/3 ...". Otherwise it shows pending out of required.
     */
    private fun getPendingReviewText(
        details: MissionLearnerReviewDetailsVo,
        reviewerSettings: ReviewerSettings?
    ): String {
        if (details.sessionState == SessionState.REVIEWER_REDO) {
            return ""
        }

        val reviewerInfoList = details.reviewerInfoList
        val reviewsRequired = ReviewerScoreHelper.countAssignedReviewers(
            reviewerInfoList, reviewerSettings
        )
        val pendingReviews = ReviewerScoreHelper.getPendingReviewerCount(
            reviewerInfoList, reviewerSettings
        )
        val reviewerStatusText = when {
            reviewsRequired == 0 -> resourceHelper.getStringResource(R.string.reviewer_assignment_pending)
            pendingReviews == 0 -> String.format(
                "%d/%d %s",
                reviewsRequired,
                reviewsRequired,
                resourceHelper.getStringResource(R.string.reviews_completed)
            )

            else -> resourceHelper.getFormattedString(
                R.string.review_pending,
                pendingReviews,
                reviewsRequired
            )
        }
        return reviewerStatusText
    }

    private fun buildDetails(
        submissionDetailsVO: MissionLearnerReviewDetailsVo,
        reviewerSettings: ReviewerSettings?
    ) = submissionDetailsVO.copy(
        toolbarTitle = getToolbarTitle(submissionDetailsVO),
        reviewStatusText = getPendingReviewText(submissionDetailsVO, reviewerSettings),
        dueDateText = getDueDateText(submissionDetailsVO),
        reviewerAskedRedoText = getRedoReviewerMessage(submissionDetailsVO),
        completedOnDateText = formatDueDateOrEmpty(submissionDetailsVO.completedOnDateDB),
        cutOffText = getReviewSummaryCutOff(submissionDetailsVO),
        certificateMessage = getCertificateMessage(submissionDetailsVO)
    )

    /**
     * "Passed" needs cutOffAchieved to be true and no reattempt given; "failed" appears only for
     * MACHINE_REDO. Every other case uses the empty string resource.
     */
    private fun getReviewSummaryCutOff(details: MissionLearnerReviewDetailsVo): String {
        val resId = if (details.cutOffAchieved == true && !details.sessionState.isReAttemptGiven)
            R.string.mission_cutoff_passed
        else if (details.sessionState == SessionState.MACHINE_REDO)
            R.string.mission_cutoff_failed
        else R.string.empty

        return resourceHelper.getStringResource(resId)
    }

    /**
     * This names the first reviewer who asked for a redo; the text is empty when there is none.
     */
    private fun getRedoReviewerMessage(details: MissionLearnerReviewDetailsVo): String {
        return details.reviewerInfoList.firstOrNull {
            it.reviewerState == ReviewerState.REVIEWER_REDO
        }?.let {
            resourceHelper.getFormattedString(
                R.string.reviewer_asked_to_redo,
                it.nameOrEmail
            )
        }.orEmpty()
    }

    /**
     * The text is empty when no calculated due date is set.
     */
    private fun getDueDateText(details: MissionLearnerReviewDetailsVo): String {
        return details.calculatedDueDate?.let {
            resourceHelper.getFormattedString(
                R.string.due_date,
                TimeFormat.formatMonthDay(it)
            )
        }.orEmpty()
    }

    private fun formatDueDateOrEmpty(date: Date?): String =
        date?.let { formatDisplayDate(it) }.orEmpty()

    private fun getCertificateMessage(missionLearnerReviewDetailsVo: MissionLearnerReviewDetailsVo): String {
        return if (missionLearnerReviewDetailsVo.certificateAchieved) {
            resourceHelper.getStringResource(R.string.certificate_achieved_message)
        } else {
            ""
        }
    }

    /**
     * Nothing is logged when getAnalyticsData returns null.
     */
    fun logReviewerAnalytics(reviewerId: String) {
        val analyticsData = getAnalyticsData()
        if (analyticsData != null) {
            MissionAnalyticsTracker.INSTANCE.logReviewerAnalytics(analyticsData, reviewerId)
        }
    }

    /**
     * First flag: any smart comparison is enabled and smart transcription is on.
     * Second flag: transcription is enabled and smart transcription is on.
     */
    fun getAutoReviewFlags(autoReviewSettings: AutoReviewSettings): Pair<Boolean, Boolean> {
        val staticNode = autoReviewSettings.staticNode
        // A null static node, or any null sub-setting, counts as false.
        val hasSmartComparison = (staticNode?.compareFillerWords ?: false) ||
                (staticNode?.compareSpeechPace ?: false) ||
                (staticNode?.compareSubmissionLength ?: false) ||
                (staticNode?.keywordsToInclude?.enableKeywordsToInclude ?: false) ||
                (staticNode?.wordsToAvoid?.enableWordsToAvoid ?: false)
        val insightEnabled =
            hasSmartComparison && (autoReviewSettings.smartTranscriptionEnabled ?: false)
        val transcriptEnabled = (autoReviewSettings.transcriptionEnabled ?: false) &&
                (autoReviewSettings.smartTranscriptionEnabled ?: false)
        return Pair(insightEnabled, transcriptEnabled)
    }

    /**
     * A null or blank URL only logs an error and does not navigate.
     */
    fun openCertificate(certificateUrl: String?) {
        if (certificateUrl.isNullOrBlank()) {
            Timber.e("Certificate url should not be null")
        } else {
            navigationRelay.accept(CertificateNavEvent.ViewCertificate(certificateUrl))
        }
    }

    private companion object {

        /**
         * Used by prependSummary as the index for inserting the summary bubble at the front.
         */
        const val ZERO = 0
    }

}
