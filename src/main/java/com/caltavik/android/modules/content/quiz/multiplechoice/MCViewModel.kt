/*
 * Drives a multiple-choice quiz screen backed by a BehaviorSubject of model state and a LiveData
 * of the current MCVO. updateContentObject pushes a content object into stateSubject. The first
 * stream in init reacts by loading the quiz and its options from the repository, decorating option
 * states and posting the result. Option taps flow through observeOptionUpdate,
 * submitOptionSelection and publishUpdate into the scoring helper's payload subject. The scoring
 * stream built by getScoringObservable returns scored items, which are rebuilt with
 * buildOptionsForState and posted again, so both streams write the same LiveData.
 */
package com.caltavik.android.modules.content.quiz.multiplechoice

import androidx.lifecycle.MutableLiveData
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentStateManager
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.base.ContentDescriptor
import com.caltavik.android.modules.content.quiz.QuizViewModel
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.error.ScoringHelper
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.QuizOptionState
import com.caltavik.android.vos.content.quiz.multiplechoice.MCOptionVO
import com.caltavik.android.vos.content.quiz.multiplechoice.MCVO
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource
import com.caltavik.sync.manager.SyncRepository
import com.caltavik.android.core.analytics.Analytics
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.modules.entity.details.assessment.AssessmentValidator
import com.caltavik.android.modules.entity.details.assessment.AssessmentAnalytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * fetchVo and the scoring lambdas read modelState, so updateContentObject must have supplied a
 * LearningObjectDetailVo before scoring or a reload runs.
 */
open class MCViewModel(contentEventEmitter: ContentEventRelay,
                       contentDataRepository: CombinedContentDataSource,
                       dirtySyncManager: SyncRepository)
    : QuizViewModel<MCVO>(contentEventEmitter, contentDataRepository, dirtySyncManager) {

    /**
     * publishUpdate feeds option items into this helper's payloadSubject, and entityStateUpdates
     * turns them into the scored descriptors consumed in init.
     */
    private val scoringHelper: ContentStateManager<MCOptionItem, MCVO, MCItem<MCVO>> = ContentStateManager()
    /**
     * Holds the MCVO last posted by either stream; toggleVisitLater and observeOptionUpdate read
     * its current value, and clear posts null.
     */
    private val modelLiveData = MutableLiveData<MCVO>()
    /**
     * A BehaviorSubject, so modelState can read the latest state synchronously and a late
     * subscriber still receives it.
     */
    private val stateSubject = BehaviorSubject.create<MCModelState>()
    /**
     * Passed to AssessmentValidator.emitAssessmentEvent and replaced by its return value after
     * every scoring emission; setScoringDoneFlag lets callers reset it.
     */
    private var scoringDone:Boolean = false

    init {
        Timber.tag("Assessment").d("Viewmodel created $this")
        // Loading stream: only LearningObjectDetailVo objects of the two MCQ types get past the
        // filters, so the cast in map cannot fail.
        disposables.addAll(stateSubject
                .observeOn(Schedulers.computation())
                .filter { it.contentObject is LearningObjectDetailVo }
                .map { it.contentObject as LearningObjectDetailVo }
                .filter { detail -> detail.type == LearningObjectType.QUIZ_IMAGE_MCQ || detail.type == LearningObjectType.QUIZ_TEXT_MCQ }
                .switchMapSingle {
                    // switchMapSingle disposes an unfinished fetch when a newer state arrives, so
                    // details for an earlier content object are never posted after a later one.
                    when {
                        // Only two types pass the filter, so every non-image item is fetched as a
                        // text MCQ.
                        it.type == LearningObjectType.QUIZ_IMAGE_MCQ -> fetchMciDetails(it.contentId)
                        else -> fetchMcqDetails(it.contentId)
                    }
                }
                .doOnNext {
                    // The check compares with false, so only an explicit false leads to
                    // saveAndRemoveLearningObject; a null value does not.
                    if(it.visited == false) {
                        Timber.i("ASSESSMENT MCView MarkVisited::  %s %s %s",
                            "START",
                            "LOiD: ${it.id} \n EntityId: ${it.entityId} \n allAttempts: ${it.allAttempts}" +
                                    "\n correctAttempts: ${it.correctAttempts} \n wrongAttempts: ${it.wrongAttempts}" +
                                    " \n visited: ${it.visited}", "Source: $entityType")
                        saveAndRemoveLearningObject(it.entityId, it.id, it.learningObjectType)
                        Timber.i("ASSESSMENT MCView MarkVisited::  %s %s %s",
                                    "STOP",
                                    "LOiD: ${it.id} \n EntityId: ${it.entityId} \n allAttempts: ${it.allAttempts}" +
                                            "\n correctAttempts: ${it.correctAttempts} \n wrongAttempts: ${it.wrongAttempts}" +
                                            " \n visited: ${it.visited}", "Source: $entityType")
                    }
                }
                .subscribe({
                    // The stream runs on the computation scheduler, so the model is published with
                    // postValue rather than setValue.
                    sendQuestionDetails(it)
                    emitStateChanged(it)
                    modelLiveData.postValue(it)
                }, ::handleThrowable),
                getScoringObservable(
                        { modelState?.contentObject!! },
                        { contentDataProvider.currentPlayerData!!.entityVo!! }
                )
                .distinctUntilChanged()
                .applyIOMainSchedulers()
                .map { voWrapper ->
                    val mcvo = voWrapper.item
                    Timber.i("ASSESSMENT MCView getScoringObservable after saving updated data to DB::  %s %s %s",
                            "MCView getScoringObservable",
                            "LOiD: ${mcvo.id} \n EntityId: ${mcvo.entityId} \n allAttempts: ${mcvo.allAttempts}" +
                                    "\n correctAttempts: ${mcvo.correctAttempts} \n wrongAttempts: ${mcvo.wrongAttempts}" +
                                    " \n visited: ${mcvo.visited}", "Source: $entityType")
                    // The descriptor must be an MCItem; any other type throws here and reaches the
                    // Timber.d error handler, which ends this subscription.
                    val detail = voWrapper as MCItem<MCVO>
                    MCItem(detail.item, detail.optionState, detail.label, detail.id, detail.index)
                    // The completion event is computed from the scored item before its options are
                    // rebuilt below.
                    updateCompletionEvent(detail)
                    Timber.tag("Assessment").d(" Options for LOID - ${mcvo.id} , options - ${mcvo.options.map { it.optionId }}" +
                            ", allAttempts - ${mcvo.allAttempts}")
                    // Rebuilds option states from the updated attempt lists so the posted model
                    // matches the scored data.
                    mcvo.options = buildOptionsForState(mcvo, mcvo.options)
                    emitStateChanged(mcvo)
                    // A null or empty allAttempts list resets the attempted flag for this learning
                    // object in the repository.
                    if (mcvo.allAttempts.isNullOrEmpty()) {
                        contentDataRepository.setAttempted(mcvo.id, false)
                    }
                    mcvo
                }
                .subscribe({
                    // The returned flag replaces scoringDone, so the next emission sees the
                    // updated value.
                    scoringDone = AssessmentValidator.emitAssessmentEvent(scoringDone, entityType!!, eventEmitter)
                    modelLiveData.postValue(it)
                }, { Timber.d(it) }))
    }

    /**
     * Counts the correct answers still to be found and emits SelectedAnswer only when that count
     * is positive. For example, with 3 correct answers, one correct attempt, 2 allowed and 1
     * consumed wrong attempt, the count is 3 - 1 = 2 and the event is sent. With 2 of 2 wrong
     * attempts consumed, the count becomes 0 and nothing is emitted.
     */
    private fun updateCompletionEvent(detail: MCItem<MCVO>) {
        // Assessments and skipped items never produce this event.
        if(entityType == EntityType.ASSESSMENT) return
        if (detail.item.completionState == CompletionState.SKIPPED) {
            return
        }
        val data = detail.item
        val majorCorrect = detail.item.totalCorrectAnswersCount
        var totalCorrectAnswersCount = majorCorrect
        // If correctAttempts is null, the count stays at the full totalCorrectAnswersCount.
        data.correctAttempts?.let {
            val wrongAttempts = data.consumedWrongAttemptsCount
            // Using up all allowed wrong attempts forces the count to zero; an allowance of 0
            // never takes this branch.
            if (data.allowedWrongAttemptCount > 0 && wrongAttempts == data.allowedWrongAttemptCount) {
                //Special case when allowed wrong attempt is not 0 and consumed wrong attempt are
                // same as allowed attempts
                totalCorrectAnswersCount = 0
            } else {
                totalCorrectAnswersCount -= it.size
            }
        }
        // Clamps to zero when more correct attempts are recorded than the total, e.g. 2 - 3 = -1
        // becomes 0.
        if (totalCorrectAnswersCount < 0) {
            totalCorrectAnswersCount = 0
        }
        if(totalCorrectAnswersCount > 0 && entityType != EntityType.ASSESSMENT) {
            eventEmitter.emit(
                ContentEvent.SelectedAnswer(
                    detail.optionState,
                    totalCorrectAnswersCount,
                    data.allowedWrongAttemptCount,
                    data.consumedWrongAttemptsCount,
                    true
                )
            )

        }
    }

    /**
     * Mutates the passed VO's options in place and returns the same instance; buildOptionsForState
     * needs the VO's state and attempt lists to be loaded already.
     */
    private fun fetchMciOptions(mci: MCVO): Single<MCVO>{
        return contentDataRepository.getMciOptions(mci.id)
                .map {
                    mci.options = buildOptionsForState(mci, it)
                    mci
                }
    }

    private fun fetchMcqOptions(mcq: MCVO): Single<MCVO>{
        return contentDataRepository.getMcqOptions(mcq.id)
                .map {
                    mcq.options = buildOptionsForState(mcq, it)
                    mcq
                }
    }

    /**
     * Fetches the quiz and then its options; an error in either Single fails the result.
     */
    private fun fetchMciDetails(id: String): Single<MCVO> {
        return contentDataRepository.getMciQuiz(id).flatMap { fetchMciOptions(it) }
    }

    private fun fetchMcqDetails(id: String): Single<MCVO> {
        return contentDataRepository.getMcqQuiz(id).flatMap { fetchMcqOptions(it) }
    }

    /**
     * Marks options revealed by the app rather than chosen by the user, with a distinct value for
     * assessments.
     */
    private fun getSystemSelectionState(): MCOptionVO.SelectionState {
        return if (entityType == EntityType.ASSESSMENT) MCOptionVO.SelectionState.SYSTEM_ASSESSMENT else MCOptionVO.SelectionState.SYSTEM_DEFAULT
    }

    private fun getUserSelectionState(): MCOptionVO.SelectionState {
        return if (entityType == EntityType.ASSESSMENT) MCOptionVO.SelectionState.USER_ASSESSMENT else MCOptionVO.SelectionState.USER_DEFAULT
    }

    /**
     * Returns true only for two or more correct options; zero or one gives false.
     */
    private fun hasMultipleCorrectOptions(options: List<MCOptionVO>): Boolean {
        val correctOptions = options.filter { it.isOptionCorrect }
        return correctOptions.count() > 1
    }

    /**
     * Logs only when the current state holds a LearningObjectDetailVo; a missing question text is
     * sent as an empty string.
     */
    private fun sendQuestionDetails(content: MCVO) {
        val state = modelState
        if (state?.contentObject is LearningObjectDetailVo) {
            QuizEventLogger.logQuizViewed(contentDataProvider, state.contentObject,
                    content.allowedWrongAttemptCount.toString(),
                    content.quesText ?: "")
        }
    }


    /**
     * Assessment mode never shows correctness: options in allAttempts become SELECTED, the rest
     * DEFAULT. When allAttempts is null, each option keeps its existing state and only
     * isMultipleChoice is set.
     */
    private fun buildAssessmentOptions(options: List<MCOptionVO>, mcVo: MCVO): List<MCOptionVO>{
        val hasMultipleCorrectOptions = hasMultipleCorrectOptions(options)
        mcVo.isMultipleChoice = hasMultipleCorrectOptions
       return options.map { opt ->
            mcVo.allAttempts?.let {
                if (it.contains(opt.optionId)) {
                    opt.selectionState = getUserSelectionState()
                    opt.state = QuizOptionState.SELECTED
                } else {
                    opt.selectionState = MCOptionVO.SelectionState.NONE
                    opt.state = QuizOptionState.DEFAULT
                }
            }
            opt.isMultipleChoice = hasMultipleCorrectOptions
            opt
        }

    }

    /**
     * The first pass resets each option and marks user attempts. Wrong is applied after correct,
     * so an id present in both lists ends as WRONG.
     */
    private fun buildCompletedOptions(options: List<MCOptionVO>, mcVo: MCVO): List<MCOptionVO> {
        val mapOption = options.map {
            it.state = QuizOptionState.DEFAULT
            mcVo.correctAttempts?.let { correctOpt ->
                if (correctOpt.contains(it.optionId)) {
                    it.state = QuizOptionState.CORRECT
                    it.selectionState = getUserSelectionState()
                }
            }
            mcVo.wrongAttempts?.let { wrongOpt ->
                if (wrongOpt.contains(it.optionId)) {
                    it.state = QuizOptionState.WRONG
                    it.selectionState = getUserSelectionState()
                }
            }
            it
        }
        // The second pass reveals correct options the user never picked as CORRECT with a system
        // selection state; if allAttempts is null, nothing is revealed. Every option is marked
        // completed.
        return mapOption.map { opt ->
            if (opt.isOptionCorrect) {
                mcVo.allAttempts?.let {
                    if (!it.contains(opt.optionId)) {
                        opt.state = QuizOptionState.CORRECT
                        opt.selectionState = getSystemSelectionState()
                    }
                }
            }
            opt.setCompleted(true)
            val isMultipleChoice = hasMultipleCorrectOptions(options)
            mcVo.isMultipleChoice = isMultipleChoice
            opt.isMultipleChoice = isMultipleChoice
            opt
        }
    }

    /**
     * For unfinished, non-assessment items, only the user's own correct and wrong attempts are
     * marked, and unanswered correct options stay hidden.
     */
    private fun buildDefaultOptions(options: List<MCOptionVO>, mcVo: MCVO): List<MCOptionVO> {
        val hasMultipleCorrectOptions = hasMultipleCorrectOptions(options)
        mcVo.isMultipleChoice = hasMultipleCorrectOptions
        val mapOption = options.map {
            it.state = QuizOptionState.DEFAULT
            mcVo.correctAttempts?.let { correctOpt ->
                if (correctOpt.contains(it.optionId)) {
                    it.state = QuizOptionState.CORRECT
                    it.selectionState = getUserSelectionState()
                }
            }
            mcVo.wrongAttempts?.let { wrongOpt ->
                if (wrongOpt.contains(it.optionId)) {
                    it.state = QuizOptionState.WRONG
                    it.selectionState = getUserSelectionState()
                }
            }
            it.isMultipleChoice = hasMultipleCorrectOptions
            it
        }
        // Clears selectionState to NONE for options in neither list, but only when both lists are
        // non-null; otherwise the option keeps its earlier selectionState.
        return mapOption.map{ opt ->
            mcVo.correctAttempts?.let {correctOpt ->
                if (!correctOpt.contains(opt.optionId)) {
                    mcVo.wrongAttempts?.let { wrongOpt ->
                        if (!wrongOpt.contains(opt.optionId)) {
                            opt.selectionState = MCOptionVO.SelectionState.NONE
                        }
                    }
                 }
            }
            opt
        }
    }

    private fun buildOptionsForEntity(options: List<MCOptionVO>, mcVo: MCVO): List<MCOptionVO> {
        return if (entityType == EntityType.ASSESSMENT) buildAssessmentOptions(options, mcVo)
        else buildDefaultOptions(options, mcVo)
    }

    /**
     * COMPLETED items always use the completed layout, assessments included; any other state goes
     * through the entity-specific builders.
     */
    private fun buildOptionsForState(mcVo:MCVO, options: List<MCOptionVO>): List<MCOptionVO> {
        return if (mcVo.state != LearningObjectState.COMPLETED) {
            buildOptionsForEntity(options, mcVo)
        } else {
            buildCompletedOptions(options, mcVo)
        }
    }

    private fun submitOptionSelection(option: MCOptionVO, entityId: String, loId: String) {
        publishUpdate(MCOptionItem(option, entityId, loId))
    }

    /**
     * Does nothing before any state is set; the stored content object must be a
     * LearningObjectDetailVo, or the cast throws.
     */
    private fun emitStateChanged(mcVo: MCVO) {
        modelState?.let {
            eventEmitter.emit(ContentEvent.Config(
                    ContentViewConfig.fromQuiz(it.contentObject as LearningObjectDetailVo, mcVo)
            ))
        }
    }

    /**
     * Persists the user's attempt data for the item through the repository with the given sync
     * priority.
     */
    public override fun updateContentState(contentVo: MCVO, loId: String, entityId: String, syncPriority: Int) {
        Timber.i("ASSESSMENT MCView OnUpdateUserData::  %s %s",
                "LOiD: $loId \n EntityId: $entityId \n allAttempts: ${contentVo.allAttempts}" +
                        "\n correctAttempts: ${contentVo.correctAttempts} \n wrongAttempts: ${contentVo.wrongAttempts}" +
                        " \n visited: ${contentVo.visited}", "Source: $entityType")
        contentDataRepository.saveMultipleChoice(contentVo, entityId, syncPriority)
    }

    /**
     * A null visitLater counts as false, so the first toggle sets it to true. If no model is
     * loaded, the Observable neither emits nor completes.
     */
    fun toggleVisitLater(): Observable<Unit> {
        return Observable.create<MCVO> {
            modelLiveData.value?.let { mcView ->
                mcView.visitLater = !(mcView.visitLater ?: false)
                Analytics.trackEvent(AssessmentAnalytics.visitLaterClickedEvent(
                        mcView.id,
                        mcView.learningObjectType.name,
                        contentDataProvider.contentPlayerData?.entityVo?.seriesId ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.seriesName ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.status,
                        mcView.entityId,
                        contentDataProvider.contentPlayerData?.entityVo?.entityType?.name ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.title ?: "",
                        mcView.visitLater,
                        contentDataProvider.contentPlayerData?.entityVo?.canReattempt() ?: false
                ))
                // The same MCVO instance is changed in place and re-posted before the save in map
                // runs.
                modelLiveData.postValue(mcView)
                it.onNext(mcView)
            }
        }.applyIOMainSchedulers()
        .map {
            saveLearningObjectUserData(it.entityId, it.id, it.learningObjectType)
            Timber.i("ASSESSMENT MCView updateVisitLater:  %s %s %s", "MCView Visit Later Click",
                            "LOiD: ${it.id} \n EntityId: ${it.entityId} \n allAttempts: ${it.allAttempts}" +
                            "\n correctAttempts: ${it.correctAttempts} \n wrongAttempts: ${it.wrongAttempts}" +
                            " \n visited: ${it.visited}", "Source: $entityType")
            // visitLater was given a non-null value in the create block above.
            contentDataRepository.updateAccess(it.id, it.visitLater!!, true)
        }
    }

    fun clear() {
        modelLiveData.postValue(null)
    }

    fun getModelLiveData()  = modelLiveData


    /**
     * Open so subclasses can supply a different scoring source; fetchVo serves as the reload
     * function for scored items.
     */
    open fun getScoringObservable(contentObject: () -> ContentObject, entityVo: () -> EntityVo): Observable<ContentDescriptor<MCVO>> {
        return scoringHelper.entityStateUpdates(
                ScoringHelper.mcScorer,
                { learningObjectId -> fetchVo(learningObjectId) },
                onContentChanged,
                contentObject,
                entityVo
        )
    }

    val modelState: MCModelState?
        get() = stateSubject.value

    /**
     * Emits at most one true, and nothing when there is no model or entity, the item is completed,
     * or, outside assessments, the option already appears in correctAttempts or wrongAttempts.
     * Assessments allow re-selecting an option.
     */
    fun observeOptionUpdate(mcOptionVO: MCOptionVO) : Observable<Boolean>{
        return Observable.fromIterable(listOfNotNull(modelLiveData.value))
                .filter { mcVO -> mcVO.state != LearningObjectState.COMPLETED }
                .map { Pair(modelLiveData.value, contentDataProvider.currentPlayerData?.entityVo) }
                .filter { (mcvo: MCVO?, entityVo: EntityVo?) ->
                    mcvo != null && entityVo != null && (entityType == EntityType.ASSESSMENT || (mcvo.correctAttempts?.contains(mcOptionVO.optionId) != true && mcvo.wrongAttempts?.contains(mcOptionVO.optionId) != true))
                }
                .map { (data: MCVO?, vo: EntityVo?) ->
                    submitOptionSelection(mcOptionVO, vo!!.id, data!!.loId)
                    // The emitted value only signals that the selection was submitted, not whether
                    // it was correct.
                    true
                }
    }

    /**
     * Options submitted during an assessment are flagged as not enabled before reaching the
     * scorer.
     */
    fun publishUpdate(updatedValue: MCOptionItem) {
        updatedValue.isEnabled = entityType != EntityType.ASSESSMENT
        scoringHelper.payloadSubject.onNext(updatedValue)
    }

    /**
     * Ignores both parameters and reloads whatever content object the current model state holds,
     * so it throws if that state is missing or holds another content type.
     */
    override fun fetchVo(contentId: String, contentType: ContentObject.ContentType): Single<MCVO> {
        val data = modelState?.contentObject as LearningObjectDetailVo
        val type = data.type
        return if (type == LearningObjectType.QUIZ_IMAGE_MCQ) {
            fetchMciDetails(data.contentId)
        } else {
            fetchMcqDetails(data.contentId)
        }
    }

    /**
     * Replaces any previous state; the new value triggers the loading stream in init.
     */
    fun updateContentObject(contentObject: ContentObject) {
        val modelState = stateSubject.value?.withContentObject(contentObject)
                ?: MCModelState(contentObject)
        stateSubject.onNext(modelState)
    }

    data class MCModelState(val contentObject: ContentObject) {
        fun withContentObject(contentObject: ContentObject) = MCModelState(contentObject)
    }

    /**
     * Lets callers reset the flag that AssessmentValidator reads on the next scoring emission.
     */
    fun setScoringDoneFlag(state:Boolean) {
        scoringDone = state
    }
}
