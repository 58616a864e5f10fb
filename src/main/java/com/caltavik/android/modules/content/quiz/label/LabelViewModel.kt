/*
 * Drives a two-column label matching quiz for both learning and assessment entities. A content
 * object given to updateContentObject goes into a BehaviorSubject. The first init pipeline keeps
 * only mix-match detail objects, loads the LabelVo with its options, marks it visited, adapts it
 * through the strategy and publishes it through labelVoData and content events. Taps arrive at
 * onItemClicked, which tracks selections by index parity; once one item in each column is
 * selected, it sends a LabelAttemptQuiz to submissionHandler, and the second init pipeline
 * republishes the scored result. updateContentObject must run before any tap, skip or reset, since
 * those cast the current content object.
 */
package com.caltavik.android.modules.content.quiz.label

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.analytics.ContentEvents
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.core.support.ResourceProvider
import com.caltavik.android.database.entities.content.LabelMatch
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.error.ScoringHelper
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentStateManager
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.quiz.QuizViewModel
import com.caltavik.android.modules.entity.details.assessment.AssessmentAnalytics
import com.caltavik.android.modules.entity.details.assessment.AssessmentValidator
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource
import com.caltavik.android.util.CalendarUtils
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.label.LabelItem
import com.caltavik.android.vos.content.quiz.label.LabelOptionType
import com.caltavik.android.vos.content.quiz.label.LabelVo
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.sync.manager.SyncRepository
import com.splunk.android.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Item states inside labelVoData are mutated in place and then republished. The selection logic
 * treats even indices as one column and odd indices as the other.
 */
open class LabelViewModel(
        contentEventEmitter: ContentEventRelay,
        contentDataRepository: CombinedContentDataSource,
        dirtySyncManager: SyncRepository,
        private val resourceHelper: ResourceProvider
) : QuizViewModel<LabelVo>(contentEventEmitter, contentDataRepository, dirtySyncManager) {

    /**
     * Assessment visit-later flag. It is set by updateVisitLater and replaced after each scored
     * result by the value AssessmentValidator.emitAssessmentEvent returns.
     */
    private var visitLater: Boolean = false

    /**
     * Built anew on every read, so a change of entityType takes effect at the next adjustLabel
     * call: assessments use LabelQuizMapper, everything else uses LabelAnswerMapper.
     */
    private val strategy: LabelOptionResolver
        get() = if (entityType == EntityType.ASSESSMENT) LabelQuizMapper() else LabelAnswerMapper()

    /**
     * Receives attempts through payloadSubject in submitAnswer and yields scored updates through
     * entityStateUpdates in getScoringObservable.
     */
    private val submissionHandler = ContentStateManager<LabelAttemptQuiz, LabelVo, LabelQuizModel>()
    val questionText: ObservableField<String> = ObservableField()
    /**
     * The quiz as currently shown. The background pipelines publish with postValue, while the tap
     * handlers write it directly and so must run on the main thread.
     */
    val labelVoData: MutableLiveData<LabelVo> = MutableLiveData()
    /**
     * Holds only the latest content object state; modelState is null until updateContentObject
     * first runs.
     */
    private val modelStateSubject: BehaviorSubject<LabelModelState> = BehaviorSubject.create()
    private val modelState: LabelModelState?
        get() = modelStateSubject.value

    /**
     * Only QUIZ_IMAGE_MIXMATCH with test true yields IMAGE. getTypeDescription always passes true,
     * so there the type alone decides.
     */
    private fun optionType(type: LearningObjectType, test: Boolean): LabelOptionType {
        return if (type == LearningObjectType.QUIZ_IMAGE_MIXMATCH && test) LabelOptionType.IMAGE else LabelOptionType.TEXT
    }

    init {
        // Both subscriptions go into disposables. The scoring suppliers are lambdas, so the
        // content object and entity are read only when the handler invokes them, and they throw if
        // either is still null at that point.
        disposables.addAll(
            modelStateSubject.observeOn(
                Schedulers.io()
            )
                .filter(HasDetailVoPredicate)
                .map(ToDetailVoMapper)
                .filter(MixMatchTypePredicate)
                .flatMapSingle {  contentObject ->
                    fetchVo(
                        contentObject.contentId
                    )
                }.doOnNext {
                    // Runs on the IO thread. Only a LabelVo not yet visited is saved and removed,
                    // with its attempt counts logged before and after.
                    if (it.visited.not()) {
                        Timber.d("ASSESSMENT LabelView MarkVisited::  %s %s %s", "START", "LOiD: ${it.id} " +
                                "\n EntityId: ${it.entityId} " +
                                "\n allAttempts: ${it.allAttempts}" +
                                "\n correctAttempts: ${it.correctAttempts} " +
                                "\n wrongAttempts: ${it.wrongAttempts} " +
                                "\n visited: ${it.visited}","Source: ${entityType}")
                        saveAndRemoveLearningObject(it.entityId, it.id, it.learningObjectType)
                        Timber.d("ASSESSMENT LabelView MarkVisited::  %s %s %s", "STOP", "LOiD: ${it.id} " +
                                "\n EntityId: ${it.entityId} " +
                                "\n allAttempts: ${it.allAttempts}" +
                                "\n correctAttempts: ${it.correctAttempts} " +
                                "\n wrongAttempts: ${it.wrongAttempts} " +
                                "\n visited: ${it.visited}","Source: ${entityType}")
                    }
                }
                .map { strategy.adjustLabel(it, false) }
                .subscribe({
                    // This subscriber runs on the IO scheduler, hence postValue below.
                    // LogErrorConsumer only logs, and an error ends this subscription, so later
                    // content objects are no longer loaded.
                    questionText.set(getTypeDescription(it.type))
                    // A missing question text is tracked as an empty file name.
                    trackContentFile(it.quesText ?: "")
                    bindAttemptInfo(it)
                    emitContentUpdate(it)
                    labelVoData.postValue(it)
                }, LogErrorConsumer),
            getScoringObservable(
                { modelState?.contentObject!! },
                { contentDataProvider.currentPlayerData!!.entityVo!! }
            ).distinctUntilChanged()
                .applyIOSchedulers()
                .map {
                    // Each emission from the handler is cast to LabelQuizModel; any other type
                    // would throw here and end the scoring subscription.
                    emitAttemptUpdate(it as LabelQuizModel)
                    // When the item has no recorded attempts, its bookmark is cleared.
                    if (it.item.allAttempts.isNullOrEmpty())
                        contentDataRepository.setBookmarked(it.item.id, false)
                    // Scored results are adapted with true, whereas the initial load passes false.
                    strategy.adjustLabel(it.item, true)
                }.subscribe({
                    emitContentUpdate(it)
                    // entityType must be set by now, or this throws.
                    visitLater = AssessmentValidator.emitAssessmentEvent(visitLater, entityType!!, eventEmitter)
                    labelVoData.postValue(it)
                }, LogErrorConsumer)
        )
    }

    /**
     * Publishes a shallow data-class copy of the current LabelVo with a fresh item list, so
     * observers see a new value while the item objects stay shared. If nothing is loaded, it
     * republishes null.
     */
    private fun updateLabelItems(list: List<LabelItem>) {
        val vo = labelVoData.value?.copy()
        vo?.labelItems = list.toMutableList()
        labelVoData.value = vo
    }

    /**
     * Assessment tap: the tap is ignored once the learning object is completed. Tapping an already
     * selected item turns it back to MATCH if allAttempts refers to it, otherwise to DEFAULT.
     * Tapping any other item selects it after clearing the selection in its own column. If the
     * other column also has a selected item, the two form a LabelMatch that is submitted.
     */
    private fun handleAssessmentSelection(position: Int, item: LabelItem) {
        val contentObject = modelState?.contentObject as LearningObjectDetailVo
        if (contentObject.state == LearningObjectState.COMPLETED)
            return

        val existingVo = labelVoData.value
        // Nothing happens before the quiz is loaded.
        val items: List<LabelItem> = labelVoData.value?.labelItems ?: return

        if (item.state == QuizOptionState.SELECTED) {
            // items is the same list the refresh mutates, so updateLabelItems republishes the
            // changed states.
            refreshItemState(  position, existingVo?.allAttempts)
            updateLabelItems(items)
            return
        }

        selectItem(
            position,
            existingVo?.allAttempts
        )

        // Example: tapping index 3 gives parity 1, so only the even indices 0, 2, 4 and so on are
        // searched for a selection.
        val otherItemParity = position % 2
        val firstSelected = items
                .filterIndexed { index, _ -> index % 2 != otherItemParity }
                .firstOrNull { it.state == QuizOptionState.SELECTED }

        if (firstSelected == null) {
            updateLabelItems(items)
            return
        }

        // The even-index item always goes second in the LabelMatch and the odd-index one first.
        // With position 3 and matchIndex 2, that is the optionIds of items[3] then items[2].
        val matchIndex = items.indexOf(firstSelected)
        val match = if (matchIndex % 2 == 0) {
            LabelMatch(items[position].optionId, items[matchIndex].optionId)
        } else {
            LabelMatch(items[matchIndex].optionId, items[position].optionId)
        }
        // labelVoData is not republished on this path; the scoring pipeline posts the next value.
        submitAnswer(LabelAttemptQuiz(match, false, contentObject.entityId, contentObject.id))
    }

    /**
     * Learning tap: CORRECT items and completed learning objects are ignored. A selected item is
     * simply reset to DEFAULT, without the MATCH restore of the assessment flow. Otherwise the
     * same pairing by parity as in handleAssessmentSelection applies.
     */
    private fun handleLearningSelection(a: Int, item: LabelItem) {
        val contentObject = modelState?.contentObject as LearningObjectDetailVo
        if (!isSelectable(item, contentObject.state)) return

        val items: List<LabelItem> = labelVoData.value?.labelItems ?: return
        if (item.state == QuizOptionState.SELECTED) {
            items[a].state = QuizOptionState.DEFAULT
            updateLabelItems(items)
            return
        }

        // Clears any other selection in the tapped item's column, so each column holds at most one
        // SELECTED item.
        resetFilteredItems { position -> position % 2 == a % 2 }
        items[a].state = QuizOptionState.SELECTED

        val otherItemParity = a % 2
        val firstSelected = items
                .filterIndexed { index, _ -> index % 2 != otherItemParity }
                .firstOrNull { it.state == QuizOptionState.SELECTED }

        if (firstSelected == null) {
            updateLabelItems(items)
            return
        }

        val matchIndex = items.indexOf(firstSelected)
        val match = if (matchIndex % 2 == 0) {
            LabelMatch(items[a].optionId, items[matchIndex].optionId)
        } else {
            LabelMatch(items[matchIndex].optionId, items[a].optionId)
        }
        submitAnswer(LabelAttemptQuiz(match, false, contentObject.entityId, contentObject.id))
    }

    /**
     * Zips the quiz with its image options. The result arrives only when both succeed, and it
     * fails if either one fails.
     */
    private fun fetchImageLabel(s1: String): Single<LabelVo> {
        return Single.zip(
            contentDataRepository.getLabelQuiz(s1),
            contentDataRepository.getImageLabelOptions(s1),
            ImageOptionsCombiner
        )
    }

    /**
     * Same as fetchImageLabel, but with text options; used for every non-image type.
     */
    private fun fetchTextLabel(s1: String): Single<LabelVo> {
        return Single.zip(
            contentDataRepository.getLabelQuiz(s1),
            contentDataRepository.getTextLabelOptions(s1),
            TextOptionsCombiner
        )
    }

    private fun isSelectable(item: LabelItem, state: LearningObjectState?) =
        item.state != QuizOptionState.CORRECT && state != LearningObjectState.COMPLETED

    /**
     * Only logs a quiz-viewed event, with the allowed wrong attempts as text, and only when a
     * detail content object is set.
     */
    private fun bindAttemptInfo(vo: LabelVo) {
        if (modelState?.contentObject is LearningObjectDetailVo) {
            val contentObject = modelState?.contentObject as LearningObjectDetailVo
            QuizEventLogger.logQuizViewed(
                contentDataProvider,
                contentObject,
                vo.allowedWrongAttemptCount.toString(),
                vo.quesText ?: ""
            )
        }
    }

    /**
     * Clears the selections in the tapped column, restoring MATCH where the attempts refer to an
     * item. It then marks the item SELECTED in place without publishing.
     */
    private fun selectItem(
            position: Int,
            attempts: List<LabelMatch>?
    ) {
        refreshMatchStates({ it % 2 == position % 2 }, attempts)
        labelVoData.value?.labelItems?.get(position)?.state = QuizOptionState.SELECTED
    }

    private fun emitContentUpdate(vo: LabelVo) {
        val contentObject = modelState?.contentObject as LearningObjectDetailVo
        eventEmitter.emit(
                ContentEvent.Config(
                        ContentViewConfig.fromQuiz(
                                contentObject,
                                vo
                        )
                )
        )
    }

    /**
     * Assessments get no per-answer event; other entities report the option state together with
     * the allowed and consumed wrong-attempt counts.
     */
    private fun emitAttemptUpdate(e1: LabelQuizModel) {
        if (entityType == EntityType.ASSESSMENT) return
        eventEmitter.emit(
                ContentEvent.SelectedAnswer(
                        e1.optionState,
                        0,
                        e1.item.allowedWrongAttemptCount,
                        e1.item.consumedWrongAttemptsCount
                )
        )
    }

    /**
     * Among the positions the predicate accepts, only SELECTED items change. A question item
     * becomes MATCH when some attempt's matchId equals its optionId, and a non-question item when
     * some attempt's optionId does; any other becomes DEFAULT. With null attempts, every such item
     * becomes DEFAULT.
     */
    private fun refreshMatchStates(
            positionPredicate: (Int) -> Boolean,
            attempts: List<LabelMatch>?
    ) {
        val items = labelVoData.value?.labelItems ?: return
        items.filterIndexed { position, _ -> positionPredicate(position) }
                .forEach { item ->
                    if (item.state == QuizOptionState.SELECTED) {
                        if (item.isQuestion && attempts?.any { it.matchId == item.optionId } == true)
                            item.state = QuizOptionState.MATCH
                        else if (!item.isQuestion && attempts?.any { it.optionId == item.optionId } == true)
                            item.state = QuizOptionState.MATCH
                        else
                            item.state = QuizOptionState.DEFAULT
                    }
                }
    }

    /**
     * The same-column pass already settles the tapped item when it is SELECTED. The checks below
     * then set it to MATCH if any attempt refers to it, using the same fields as
     * refreshMatchStates, and otherwise to DEFAULT.
     */
    private fun refreshItemState(position: Int, attempts: List<LabelMatch>?) {
        refreshMatchStates({ it % 2 == position % 2 }, attempts)

        val items = labelVoData.value?.labelItems ?: return
        if (items[position].isQuestion) {
            var isMatch = false
            attempts?.forEach { match ->
                if (match.matchId == items[position].optionId) {
                    items[position].state = QuizOptionState.MATCH
                    isMatch = true
                }
            }
            if (isMatch) return
        } else {
            var isMatch = false
            attempts?.forEach { match ->
                if (match.optionId == items[position].optionId) {
                    items[position].state = QuizOptionState.MATCH
                    isMatch = true
                }
            }
            if (isMatch) return
        }
        items[position].state = QuizOptionState.DEFAULT
    }

    /**
     * Only SELECTED items at accepted indices drop to DEFAULT; MATCH and CORRECT states stay as
     * they are.
     */
    private fun resetFilteredItems(test: (Int) -> Boolean) {
        val items = labelVoData.value?.labelItems ?: return
        items.filterIndexed { index, _ -> test(index) }.forEach { otherItem ->
            if (otherItem.state == QuizOptionState.SELECTED) {
                otherItem.state = QuizOptionState.DEFAULT
            }
        }
    }

    /**
     * withContentObject builds the same state as the constructor, so each call emits a fresh state
     * and restarts the load in the first init pipeline.
     */
    fun updateContentObject(contentObject: ContentObject) {
        val model = modelStateSubject.value?.withContentObject(contentObject) ?: LabelModelState(contentObject)
        modelStateSubject.onNext(model)
    }

    /**
     * Logs the attempt data, then saves the label under the given entity and version.
     */
    override fun updateContentState(contentVo: LabelVo, loId: String, entityId: String, version: Int) {
        Timber.d("ASSESSMENT LabelView OnUpdateUserData: %s %s", "LOiD: ${loId} " +
                "\n EntityId: ${entityId} " +
                "\n allAttempts: ${contentVo.allAttempts}" +
                "\n correctAttempts: ${contentVo.correctAttempts} " +
                "\n wrongAttempts: ${contentVo.wrongAttempts} " +
                "\n visited: ${contentVo.visited}", "Source: ${entityType}")
        contentDataRepository.saveLabel(contentVo, entityId, version)
    }

    /**
     * Chooses the image or text loader from the current content object's type; throws if no detail
     * content object is set.
     */
    override fun fetchVo(contentId: String, contentType: ContentObject.ContentType): Single<LabelVo> {
        val contentObject = modelState?.contentObject as LearningObjectDetailVo
        return if (contentObject.type == LearningObjectType.QUIZ_IMAGE_MIXMATCH) {
            fetchImageLabel(contentId)
        } else {
            fetchTextLabel(contentId)
        }
    }

    /**
     * Must be called on the main thread, since it sets the LiveData value directly.
     */
    fun clear() {
        labelVoData.value = null
    }

    fun updateVisitLater(visitLater: Boolean) {
        this.visitLater = visitLater
    }

    /**
     * Image mix-match gets the image description string; every other type gets the text one.
     */
    fun getTypeDescription(type: LearningObjectType): String {
        return this.resourceHelper.getStringResource(if (optionType(
                type,
                true
            ) == LabelOptionType.IMAGE
        ) R.string.learning_object_view_image_mix_match_description else R.string.learning_object_view_mix_match_description)
    }

    /**
     * Wraps the content object for modelStateSubject; data-class equality compares only that
     * object.
     */
    data class LabelModelState(
            val contentObject: ContentObject
    ) {
        fun withContentObject(contentObject: ContentObject) = LabelModelState(
                contentObject
        )
    }

    /**
     * Open, so a subclass can supply another stream. fetchVo is passed as the loader, and the two
     * suppliers give the handler the current content object and entity on demand.
     */
    open fun getScoringObservable(contentObject: () -> ContentObject, entityVo: () -> EntityVo) =
            submissionHandler.entityStateUpdates(
                    ScoringHelper.labelScorer,
                    ::fetchVo,
                    onContentChanged, contentObject, entityVo
            )

    /**
     * Assessments and learning entities follow different selection rules, described on the two
     * handlers.
     */
    fun onItemClicked(i: Int, labelItem: LabelItem) {
        if (entityType == EntityType.ASSESSMENT) {
            handleAssessmentSelection(i, labelItem)
        } else {
            handleLearningSelection(i, labelItem)
        }
    }

    /**
     * Tracks a deferred content-load event stamped with the current time, only when a detail
     * content object is set.
     */
    fun trackContentFile(contentFileName: String) {
        if (modelState?.contentObject is LearningObjectDetailVo) {
            val timeNow = CalendarUtils.currentTimeMillis()
            val contentObject = modelState?.contentObject as LearningObjectDetailVo
            AnalyticsRegistry.forest.trackEventDeferred(
                ContentEvents.instance.contentLoadComplete(
                    contentObject.id,
                    contentFileName,
                    contentObject.type.name,
                    timeNow.toString(),
                    "",
                    false.toString()
                )
            )
        }
    }

    /**
     * Answers count as enabled except in assessments. The payload then flows through
     * submissionHandler into the scoring pipeline set up in init.
     */
    fun submitAnswer(updatedValue: LabelAttemptQuiz) {
        updatedValue.isEnabled = entityType != EntityType.ASSESSMENT
        submissionHandler.payloadSubject.onNext(updatedValue)
    }

    /**
     * Cold: nothing happens until subscribed, and each subscription toggles the flag again. The
     * flag flips in place (null becomes true), and the change is tracked and posted. The stream
     * never completes, and without a loaded quiz it emits nothing.
     */
    fun toggleVisitLater(): Observable<Unit> {
        return Observable.create<LabelVo> { emitter ->
            labelVoData.value?.let { vo ->
                vo.visitLater = vo.visitLater != true
                AnalyticsRegistry.forest.trackEventDeferred(
                    AssessmentAnalytics.visitLaterClickedEvent(
                        vo.id,
                        vo.learningObjectType.name,
                        contentDataProvider.contentPlayerData?.entityVo?.seriesId ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.seriesName ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.status,
                        vo.entityId,
                        contentDataProvider.contentPlayerData?.entityVo?.entityType?.name ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.title ?: "",
                        vo.visitLater,
                        contentDataProvider.contentPlayerData?.entityVo?.canReattempt() ?: false
                    )
                )
                labelVoData.postValue(vo)
                emitter.onNext(vo)
            }
        }.applyIOSchedulers().map {
            // visitLater was just assigned above, so the non-null assertion below holds.
            saveLearningObjectUserData(it.entityId, it.id, it.learningObjectType)
            Timber.d("ASSESSMENT LabelView updateVisitLater::  %s %s %s", "LabelView Visit Later Click", "LOiD: ${it.id} " +
                    "\n EntityId: ${it.entityId} " +
                    "\n allAttempts: ${it.allAttempts}" +
                    "\n correctAttempts: ${it.correctAttempts} " +
                    "\n wrongAttempts: ${it.wrongAttempts} " +
                    "\n visited: ${it.visited}", "Source: ${entityType}")
            contentDataRepository.updateAccess(
                it.id,
                it.visitLater!!,
                true
            )
        }

    }

    /**
     * Sends an attempt with no match and the flag set to true, where tap answers pass false.
     * Throws if no detail content object is set.
     */
    fun submitSkip() {
        val contentObject = modelState?.contentObject as LearningObjectDetailVo
        contentDataProvider.contentPlayerData?.entityVo?.let {
            AnalyticsRegistry.forest.trackEventDeferred(
                AssessmentAnalytics.assessmentResetAnswerClickedEvent(
                    it
                )
            )
        }
        submitAnswer(LabelAttemptQuiz(null, true, contentObject.entityId, contentObject.id))
    }

    /**
     * Resets one item to DEFAULT, even from MATCH or CORRECT, unless the learning object is
     * completed. An index outside the list throws.
     */
    fun resetItem(i: Int) {
        val contentObject = modelState?.contentObject as LearningObjectDetailVo

        if (contentObject.state == LearningObjectState.COMPLETED)
            return
        val vo = labelVoData.value?.labelItems
        vo?.run {
            this[i].state = QuizOptionState.DEFAULT
            updateLabelItems(this)
        }
    }
}
