/*
 * Drives a text-answer quiz screen: it turns a content object into a loaded answer record, scores
 * the answers the user types, and publishes the result to the view and the content event relay.
 * Setting a model state through setContentObject starts the load pipeline, which fetches the
 * record, marks it visited, builds its attempt list and posts it to voLiveData. Answers go from
 * onAnswerSubmitted through updateAnswer into the scoring manager, and getScoringObservable brings
 * the scored record back through the second pipeline. Both pipelines pass through
 * buildAttemptList, which also picks the button state kept in the shared model state, and
 * assessments use a separate set of button states and rules.
 */
package com.caltavik.android.modules.content.quiz.textanswer

import androidx.lifecycle.MutableLiveData
import com.caltavik.android.analytics.events.QuizEventLogger
import com.caltavik.android.core.analytics.AnalyticsRegistry
import com.caltavik.android.core.rx.applyIOMainSchedulers
import com.caltavik.android.core.rx.applyIOSchedulers
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.error.ScoringHelper
import com.caltavik.android.modules.content.base.ContentDescriptor
import com.caltavik.android.modules.content.base.ContentEvent
import com.caltavik.android.modules.content.base.ContentStateManager
import com.caltavik.android.modules.content.base.ContentViewConfig
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.quiz.QuizViewModel
import com.caltavik.android.modules.entity.details.assessment.AssessmentAnalytics
import com.caltavik.android.modules.entity.details.assessment.AssessmentValidator
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource
import com.caltavik.android.util.handleThrowable
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo
import com.caltavik.android.vos.content.quiz.TextAnswerAttempVO
import com.caltavik.android.vos.content.quiz.TextAnswerVO
import com.caltavik.android.vos.entity.EntityVo
import com.caltavik.sync.manager.SyncRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Holds the model state and the latest answer record, and keeps both init pipelines alive in the
 * inherited disposables until they are disposed.
 */
open class TextAnswerViewModel constructor(
        contentEventEmitter: ContentEventRelay,
        contentDataRepository: CombinedContentDataSource,
        dirtySyncManager: SyncRepository,
) : QuizViewModel<TextAnswerVO>(contentEventEmitter, contentDataRepository, dirtySyncManager) {


    /**
     * Loads the record for one content id from the repository; the content type is not used.
     */
    override fun fetchVo(contentId: String, contentType: ContentObject.ContentType):
            Single<TextAnswerVO> {
        return contentRepository.getTextAnswer(contentId)
    }


    /**
     * Latest record shown by the view; both pipelines post to it from background threads, and
     * clear writes it directly.
     */
    internal val voLiveData = MutableLiveData<TextAnswerVO>()
    /**
     * Tracks answer submissions and turns them into scored record updates, read back through
     * getScoringObservable.
     */
    private val scoringManager = ContentStateManager<TextAnswerSubmission, TextAnswerVO, TextAnswerWrapper>()
    /**
     * Carries input validation failures from onAnswerSubmitted to the view; being a
     * PublishSubject, it gives no value to late subscribers.
     */
    val errorSubjectProperty: PublishSubject<ValidationError>
    /**
     * Holds the current model state and replays the latest one to new subscribers; each emission
     * starts a new fetch in the first init pipeline.
     */
    private val stateSubject: BehaviorSubject<TextAnswerModelState> = BehaviorSubject.create()

    /**
     * Assessment edit flag; it is passed to AssessmentValidator after each scoring update and
     * replaced by the value it returns.
     */
    private var editMode = false

    /**
     * Snapshot of the latest state; null until setContentObject has run once.
     */
    val modelState: TextAnswerModelState?
        get() = stateSubject.value

    val currentVo: TextAnswerVO?
        get() = voLiveData.value


    /**
     * The first pipeline reloads the record on every model state emission; the second reacts to
     * scoring results after an answer is submitted.
     */
    init {
        errorSubjectProperty = PublishSubject.create()

        // The two filters let through only states whose content object is a LearningObjectDetailVo
        // of type QUIZ_TEXT_ANSWER, so the mapper's cast cannot fail; switchMapSingle drops the
        // result of a fetch still running when a newer state arrives.
        stateSubject
                .observeOn(Schedulers.io())
                .filter(ContentDetailFilter)
                .map(StateToDetailMapper)
                .filter(TextAnswerTypeFilter)

                .switchMapSingle {
                    fetchVo(it.contentId)
                }
                .doOnNext {
                    // Only a record whose visited flag is exactly false is saved again here; null
                    // or true skips the save.
                    if (it.visited == false) {
                        timber.log.Timber.i("ASSESSMENT TextAnswer MarkVisited::  %s %s %s",
                                                "START", "LOiD: ${it.id} \n EntityId: ${it.entityId} \n allAttempts: ${it.attempts}" +
                                "\n correctAttempts: ${it.correctAttempt} \n wrongAttempts: ${it.wrongAttempts} \n visited: ${it.visited}",
                                                "Source: $entityType")
                        saveAndRemoveLearningObject(it.entityId, it.id, it.learningObjectType)
                        timber.log.Timber.i("ASSESSMENT TextAnswer MarkVisited::  %s %s %s",
                                                "STOP", "LOiD: ${it.id} \n EntityId: ${it.entityId} \n allAttempts: ${it.attempts}" +
                                "\n correctAttempts: ${it.correctAttempt} \n wrongAttempts: ${it.wrongAttempts} \n visited: ${it.visited}",
                                                "Source: $entityType")
                    }
                }
                .map {
                    // Fills the attempt list and picks the button state before the record reaches
                    // the view.
                    buildAttemptList(it)
                    it
                }
                .subscribe({
                    // Logs the quiz view and sends the view config before posting the record to
                    // LiveData.
                    showHeader(it)
                    publishVo(it)
                    voLiveData.postValue(it)
                }, ::handleThrowable)
                .let(disposables::add)

        // Both suppliers use !!, so they throw if the model state or the player entity is missing
        // when the scoring manager calls them; distinctUntilChanged drops a descriptor equal to
        // the previous one.
        getScoringObservable(
                { modelState?.contentObject!! },
                { contentDataProvider.currentPlayerData!!.entityVo!! }
        )
                .distinctUntilChanged()
                .applyIOMainSchedulers()
                .map({
                    // The descriptor's item is the updated record.
                    val vo = it.item
                    timber.log.Timber.i("ASSESSMENT TextAnswer getScoringObservable after saving updated data to DB:: %s %s",
                                            "LOiD: ${vo.id} \n EntityId: ${vo.entityId} \n allAttempts: ${vo.attempts}" +
                            "\n correctAttempts: ${vo.correctAttempt} \n wrongAttempts: ${vo.wrongAttempts} \n visited: ${vo.visited}",
                                            "Source: $entityType")
                    val currentAttempt = vo.currentAttempt
                    // An empty or missing current attempt clears the bookmark on this learning
                    // object.
                    if (currentAttempt.isNullOrEmpty()) {
                        contentDataRepository.setBookmarked(vo.id, false)
                    }
                    buildAttemptList(vo)
                    // Assumes the scoring manager emits TextAnswerWrapper instances; any other
                    // descriptor type would fail this cast.
                    emitAttemptEvent(it as TextAnswerWrapper)
                    vo
                })
                .subscribe {
                    publishVo(it)
                    // The flag returned here replaces editMode, so the next scoring update starts
                    // from it.
                    editMode = AssessmentValidator.emitAssessmentEvent(editMode, entityType!!, eventEmitter)
                    voLiveData.postValue(it)
                }
                .let { disposables.add(it) }
    }

    /**
     * SUBMIT_EDIT_ASSESSMENT and CANCEL_EDIT_ASSESSMENT are left in place until something else
     * changes viewState; every other state is worked out again from the record.
     */
    private fun resolveButtonState(vo: TextAnswerVO) {
        if (modelState?.viewState == ActionState.SUBMIT_EDIT_ASSESSMENT) {
            return
        }
        if (modelState?.viewState == ActionState.CANCEL_EDIT_ASSESSMENT) {
            return
        }
        // For example, an assessment record that is not completed and has no last attempt gives
        // SUBMIT_ASSESSMENT, while a record outside an assessment that is not completed gives
        // SUBMIT_DEFAULT.
        val buttonState = if (entityType == EntityType.ASSESSMENT && vo.state == LearningObjectState.COMPLETED) {
            ActionState.COMPLETED_STATE_ASSESSMENT
        } else if (entityType == EntityType.ASSESSMENT && vo.lastAttempt.isNullOrEmpty()) {
            ActionState.SUBMIT_ASSESSMENT
        } else if (entityType == EntityType.ASSESSMENT) {
            ActionState.EDIT_ASSESSMENT
        } else {
            if (vo.state == LearningObjectState.COMPLETED) {
                ActionState.COMPLETED_STATE_DEFAULT
            } else {
                ActionState.SUBMIT_DEFAULT
            }
        }
        setButtonState(buttonState)
    }

    /**
     * Needs the model state to hold a LearningObjectDetailVo; a missing question is logged as an
     * empty string.
     */
    private fun showHeader(vo: TextAnswerVO) {
        QuizEventLogger.logQuizViewed(
                contentDataProvider,
                modelState?.contentObject as LearningObjectDetailVo,
                vo.allowedWrongAttemptCount.toString(),
                vo.question ?: "")

    }

    /**
     * Changes the given record and returns that same record. For example, correct "Paris" with
     * wrong ["Lyon", ""] gives [("Paris", true), ("Lyon", false)].
     */
    private fun buildAttemptList(vo: TextAnswerVO): TextAnswerVO {

        val list = mutableListOf<TextAnswerAttempVO>()
        if (!vo.correctAttempt.isNullOrEmpty()) {
            list.add(TextAnswerAttempVO(vo.correctAttempt, true))
        }
        // Null or empty wrong attempts are skipped, so they never appear as rows.
        vo.wrongAttempts?.forEach {
            if (!it.isNullOrEmpty()) {
                list.add(TextAnswerAttempVO(it, false))
            }
        }
        // resolveButtonState does not read attempts, so calling it before the list is assigned
        // does not change its result.
        resolveButtonState(vo)
        vo.attempts = list
        return vo
    }

    /**
     * Sends the selected-answer event with the allowed and consumed wrong-attempt counts so the
     * player can react; this is skipped inside assessments.
     */
    private fun emitAttemptEvent(wrapper: TextAnswerWrapper) {
        if (entityType == EntityType.ASSESSMENT) {
            return
        }
        eventEmitter.emit(ContentEvent.SelectedAnswer(wrapper.optionState, 0,
                wrapper.item.allowedWrongAttemptCount,
                wrapper.item.consumedWrongAttemptsCount))
    }

    /**
     * Open so it can be overridden. The content object and entity are passed as functions, so they
     * are read each time they are called rather than once when this method runs.
     */
    open fun getScoringObservable( contentObject: () -> ContentObject, entityVo: () -> EntityVo):
            Observable<ContentDescriptor<TextAnswerVO>> {
        return scoringManager.entityStateUpdates(
                ScoringHelper.textAnswerScorer,
                { learningObjectId -> fetchVo(learningObjectId) },
                onContentChanged,
                contentObject,
                entityVo
        )
    }


    /**
     * For assessments, a blank answer is changed to null before the record is saved, so "  " is
     * stored as null.
     */
    override fun updateContentState(contentVo: TextAnswerVO,
                           loId: String,
                           entityId: String,
                           consumedWrongAttemptsCount: Int) {
        timber.log.Timber.i("ASSESSMENT TextAnswer OnUpdateUserData::  %s %s",
                                "Submitted answer: ${contentVo.currentAttempt} \n LOiD: $loId \n EntityId: $entityId \n allAttempts: ${contentVo.attempts}" +
                                "\n correctAttempts: ${contentVo.correctAttempt} \n wrongAttempts: ${contentVo.wrongAttempts} \n visited: ${contentVo.visited}",
                                "Source: $entityType")
        if (entityType == EntityType.ASSESSMENT && contentVo.currentAttempt.isNullOrBlank()) {
            contentVo.currentAttempt = null
        }
        contentRepository.saveTextAnswer(contentVo, entityId, consumedWrongAttemptsCount)

    }

    /**
     * Resets viewState in place without emitting, so no refetch is triggered; setting voLiveData
     * directly needs the main thread.
     */
    fun clear() {
        voLiveData.value = null
        modelState?.viewState = ActionState.NONE
    }

    fun cancelEdit(){
        updateViewState(ActionState.CANCEL_EDIT_ASSESSMENT)
    }

    fun submitEdit(){
        updateViewState(ActionState.SUBMIT_EDIT_ASSESSMENT)
    }

    /**
     * Submissions are enabled only outside assessments.
     */
    fun updateAnswer(updatedValue: TextAnswerSubmission) {
        updatedValue.isEnabled = entityType != EntityType.ASSESSMENT
        scoringManager.payloadSubject.onNext(updatedValue)
    }

    /**
     * Builds the view config from the detail object and the record and emits it; the model state
     * must hold a LearningObjectDetailVo or the cast throws.
     */
    fun publishVo(textAnswerVo: TextAnswerVO) {
        val cvCfg = ContentViewConfig.fromQuiz(
                modelState?.contentObject as LearningObjectDetailVo,
                textAnswerVo
        )
        eventEmitter.emit(ContentEvent.Config(cvCfg))
    }

    /**
     * Emits a copy carrying the new view state, which re-runs the fetch pipeline; does nothing
     * when there is no state yet.
     */
    private fun updateViewState(state: ActionState) {
        val newState = stateSubject.value?.copy()
        newState?.viewState = state
        newState?.let { stateSubject.onNext(it) }
    }


    /**
     * Keeps the existing view state when the content changes; the first call creates a state with
     * NONE.
     */
    internal fun setContentObject(contentObject: ContentObject) {
        val newState = stateSubject.value?.copy(contentObject = contentObject)
                ?: TextAnswerModelState(contentObject)
        stateSubject.onNext(newState)
    }

    /**
     * Emits nothing if no record is loaded. Otherwise it flips visitLater, treating null as false,
     * then saves and updates access on the IO scheduler.
     */
    fun toggleVisitLater(): Observable<Unit> {
        return Observable.create<TextAnswerVO> { emitter ->
            voLiveData.value?.let {
                // The local record and LiveData are updated before the repository write that
                // follows.
                it.visitLater = !(it.visitLater ?: false)
                AnalyticsRegistry.forest.trackEventDeferred(AssessmentAnalytics.visitLaterClickedEvent(
                        it.id,
                        it.learningObjectType.name,
                        contentDataProvider.contentPlayerData?.entityVo?.seriesId ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.seriesName ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.status,
                        it.entityId,
                        contentDataProvider.contentPlayerData?.entityVo?.entityType?.name ?: "",
                        contentDataProvider.contentPlayerData?.entityVo?.title ?: "",
                        it.visitLater,
                        contentDataProvider.contentPlayerData?.entityVo?.canReattempt() ?: false
                ))
                voLiveData.postValue(it)
                emitter.onNext(it)
            }

        }.applyIOSchedulers().map {
            saveLearningObjectUserData(it.entityId, it.id, it.learningObjectType)
            timber.log.Timber.i("ASSESSMENT TextAnswer updateVisitLater:: %s %s %s",
                                  "START", "LOiD: ${it.id} \n EntityId: ${it.entityId} " +
                    "\n allAttempts: ${it.attempts}" +
                    "\n correctAttempts: ${it.correctAttempt} \n wrongAttempts: ${it.wrongAttempts} \n visited: ${it.visited}",
                                  "Source: $entityType")

            // visitLater was set just above, so the !! holds for records emitted here.
            contentRepository.updateAccess(it.id, it.visitLater!!, true)
        }

    }


    /**
     * Validation results sent through errorSubjectProperty.
     */
    enum class ValidationError {
        EMPTY_ANSWER,
        SAME_ANSWER,
        NONE
    }

    /**
     * Sets the flag that the next scoring update passes to AssessmentValidator.
     */
    internal fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }


    /**
     * The _DEFAULT states are used outside assessments; the others are used only for assessments,
     * including the two edit states that resolveButtonState leaves unchanged.
     */
    enum class ActionState {
        COMPLETED_STATE_DEFAULT,
        COMPLETED_STATE_ASSESSMENT,
        SUBMIT_DEFAULT,
        SUBMIT_ASSESSMENT,
        EDIT_ASSESSMENT,
        SUBMIT_EDIT_ASSESSMENT,
        CANCEL_EDIT_ASSESSMENT,
        NONE
    }

    /**
     * Validates the typed answer and, if it is accepted, submits it.
     */
    internal fun onAnswerSubmitted(answer: String) {
        // A blank answer is rejected only outside assessments; in an assessment it goes through
        // and is later saved as null.
        if (answer.trim().isEmpty() && entityType != EntityType.ASSESSMENT) {
            errorSubjectProperty.onNext(ValidationError.EMPTY_ANSWER)
            return
        }
        val vo = currentVo ?: return
        // The repeat check compares against earlier wrong attempts exactly, without trimming, so "
        // Lyon" is not treated as a repeat of "Lyon".
        if (!vo.wrongAttempts.isNullOrEmpty() && vo.wrongAttempts!!.contains(answer)) {
            errorSubjectProperty.onNext(ValidationError.SAME_ANSWER)
            return
        }
        // Emitting the view state first starts a refetch. For an assessment, that run of
        // resolveButtonState replaces EDIT_ASSESSMENT with a state derived from the record.
        updateViewState(if(entityType == EntityType.ASSESSMENT) ActionState.EDIT_ASSESSMENT else ActionState.COMPLETED_STATE_DEFAULT)
        updateAnswer(TextAnswerSubmission(answer, currentVo!!.entityId, currentVo!!.loId))
    }

    /**
     * Changes the current state in place without emitting, so setting the button state here never
     * triggers a fetch.
     */
    private fun setButtonState(state: ActionState) {
        modelState?.viewState = state
    }

    /**
     * viewState is mutable, so setButtonState and clear can change it without emitting a new
     * state.
     */
    data class TextAnswerModelState(
            val contentObject: ContentObject,
            var viewState: ActionState = ActionState.NONE,
    )

    /**
     * Lets the load pipeline pass only detail objects.
     */
    private object ContentDetailFilter : Predicate<TextAnswerModelState> {
        override fun test(state: TextAnswerModelState) = state.contentObject is LearningObjectDetailVo
    }

    /**
     * Safe to cast because ContentDetailFilter runs first.
     */
    private object StateToDetailMapper : Function<TextAnswerModelState, LearningObjectDetailVo> {
        override fun apply(state: TextAnswerModelState): LearningObjectDetailVo =
                state.contentObject as LearningObjectDetailVo
    }

    /**
     * Lets through only text-answer quiz objects, so other quiz types never reach the fetch.
     */
    private object TextAnswerTypeFilter : Predicate<LearningObjectDetailVo> {
        override fun test(contentObject: LearningObjectDetailVo): Boolean = contentObject.type == LearningObjectType.QUIZ_TEXT_ANSWER
    }
}
