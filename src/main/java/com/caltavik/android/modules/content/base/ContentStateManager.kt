/*
 * Turns launch payloads into saved, state-updated content descriptors. Callers push payloads with
 * publishPayload, and stateUpdates or entityStateUpdates build the pipeline that reacts to them.
 * For each payload, the pipeline fetches the VO for its learning object and skips it if already
 * completed. It then scores the VO through the caller's lambda and sets state and completion flags
 * according to the content kind. Last, it calls saveState before emitting the descriptor. The
 * private helpers branch by kind: quiz or non-quiz, then quiz with options or basic, then
 * true/false or other option quizzes.
 */
package com.caltavik.android.modules.content.base

import com.caltavik.android.database.enums.CompletionState
import com.caltavik.android.database.enums.EntityType
import com.caltavik.android.database.enums.LearningObjectState
import com.caltavik.android.database.enums.LearningObjectType
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackAnswer
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.media.MediaVo
import com.caltavik.android.vos.content.quiz.IContentVO
import com.caltavik.android.vos.content.quiz.IQuizVO
import com.caltavik.android.vos.content.quiz.QuizWithOptions
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO
import com.caltavik.android.vos.entity.EntityVo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class ContentStateManager<PL : ContentLaunchConfig, VO : IContentVO,
        WR : ContentDescriptor<VO>> {

    /**
     * A PublishSubject keeps no history, so a payload published before a pipeline subscribes is
     * never delivered to it. Each subscribed pipeline receives every later payload.
     */
    val payloadSubject: PublishSubject<PL> = PublishSubject.create()

    fun publishPayload(payload: PL) {
        payloadSubject.onNext(payload)
    }

    fun stateUpdates(
        score: (pair: ContentPair<PL, VO>) -> WR,
        fetchVO: (learningObjectId: String) -> Single<VO>,
        saveState: (contentObject: ContentObject, vo: VO, id: String,
                    label: String, index: Int) -> Unit,
        contentObject: ContentObject
    ): Observable<ContentDescriptor<VO>> {
        // Fetching runs on the io scheduler. flatMapSingle merges the fetches, so descriptors can
        // come out in the order fetches finish rather than the order payloads were published.
        return payloadSubject
            .observeOn(Schedulers.io())
            .doOnNext { Timber.i(it.toString()) }
            .flatMapSingle { payload ->
                fetchVO(payload.learningObjectId)
                    .map { Pair(it, payload) }
            }
            .filter { !it.first.isCompleted }
            .map { ContentPair(it.second, it.first) }
            .map { it to score(it) }
            .map { pair ->
                val contentPair = pair.first
                val wrapper = pair.second
                val quizData = wrapper.item
                updateByType(
                    contentObject.isScoringEnabled,
                    quizData, contentPair.first.isTracked
                )

                // Non-quiz scores are zeroed only after updateByType has run, so the state check
                // in updateNonQuiz still sees the values the score lambda produced.
                if (!contentObject.isScoringEnabled && quizData !is IQuizVO) {
                    quizData.score = 0
                }

                // For text feedback, the edit flow flag copies whether the answer was already
                // submitted.
                if (contentPair.first is TextFeedbackAnswer && quizData is TextFeedbackVO) {
                    val answer = contentPair.first as TextFeedbackAnswer
                    quizData.isEditFlow = answer.isSubmitted
                }

                wrapper
            }.flatMap { wrapper ->
                Observable.create<ContentDescriptor<VO>> { subscriber ->
                    saveState(
                        contentObject,
                        wrapper.item,
                        wrapper.id,
                        wrapper.label,
                        wrapper.index
                    )
                    // The descriptor is emitted only after saveState returns. If saveState throws
                    // inside Observable.create, the error goes downstream instead.
                    subscriber.onNext(wrapper)
                    subscriber.onComplete()
                }
            }
    }

    /**
     * Same pipeline as stateUpdates, except that contentObject and entityVo are lambdas. They are
     * invoked again for every item, so each item uses their current values.
     */
    fun entityStateUpdates(
        score: (pair: ContentPair<PL, VO>) -> WR,
        fetchVO: (learningObjectId: String) -> Single<VO>,
        saveState: (contentObject: ContentObject, vo: VO, id: String,
                    label: String, index: Int) -> Unit,
        contentObject: () -> ContentObject,
        entityVo: () -> EntityVo,
    ): Observable<ContentDescriptor<VO>> {
        return payloadSubject
            .observeOn(Schedulers.io())
            .doOnNext { Timber.i(it.toString()) }
            .flatMapSingle { payload ->
                fetchVO(payload.learningObjectId)
                    .map { Pair(it, payload) }
            }
            .filter { !it.first.isCompleted }
            .map { ContentPair(it.second, it.first) }
            .map { it to score(it) }
            .map { pair ->
                val contentPair = pair.first
                val wrapper = pair.second
                val quizData = wrapper.item
                // ASSESSMENT entities skip updateByType entirely, keeping whatever state and
                // completion the score lambda left on the VO.
                if(entityVo().entityType != EntityType.ASSESSMENT) {
                    updateByType(
                        contentObject().isScoringEnabled,
                        quizData, contentPair.first.isTracked
                    )
                }

                // contentObject() is called again here and in saveState, so each call can return a
                // different object.
                if (!contentObject().isScoringEnabled && quizData !is IQuizVO) {
                    quizData.score = 0
                }

                if (contentPair.first is TextFeedbackAnswer && quizData is TextFeedbackVO) {
                    val answer = contentPair.first as TextFeedbackAnswer
                    quizData.isEditFlow = answer.isSubmitted
                }

                wrapper
            }.flatMap { wrapper ->
                Observable.create<ContentDescriptor<VO>> { subscriber ->
                    saveState(
                        contentObject(),
                        wrapper.item,
                        wrapper.id,
                        wrapper.label,
                        wrapper.index
                    )
                    subscriber.onNext(wrapper)
                    subscriber.onComplete()
                }
            }
    }

    private fun updateByType(isScoringEnabled: Boolean, vo: VO, isTrackingEnabled: Boolean) {
        if (vo is IQuizVO) {
            updateQuiz(vo)
        } else {
            updateNonQuiz(isScoringEnabled, vo, isTrackingEnabled)
        }
    }

    private fun updateNonQuiz(isScoringEnabled: Boolean, item: IContentVO, isTrackingEnabled: Boolean) {

        // Non-quiz content is always marked CORRECT, whichever state it ends in.
        item.completionState = CompletionState.CORRECT

        val contentState = item.state
        val tempState: LearningObjectState

        // A null state counts as not completed. Tracked items, or items already completed, end
        // COMPLETED. Untracked items complete only when a positive maxScoreValue is reached, for
        // example 10 of 10, or when media has played as many parts as it has.
        if (!isTrackingEnabled && contentState?.isCompleted != true) {
            tempState = if (item.maxScoreValue > 0 && item.scoreValue >= item.maxScoreValue) {
                LearningObjectState.COMPLETED
            } else if (item is MediaVo) {
                if (item.contentParts == item.contentPartFromPlaySequence) {
                    LearningObjectState.COMPLETED
                } else {
                    LearningObjectState.IN_PROGRESS
                }
            } else {
                LearningObjectState.IN_PROGRESS
            }

        } else {
            tempState = LearningObjectState.COMPLETED
        }

        item.state = tempState
    }

    private fun updateQuiz(iQuizVO: IQuizVO) {
        if (iQuizVO is QuizWithOptions) {
            updateQuizWithOptions(iQuizVO)
        } else {
            updateBasicQuiz(iQuizVO)
        }
    }

    private fun updateBasicQuiz(iQuizVO: IQuizVO) {
        // Only an exact match completes the quiz. A score above maxScore stays IN_PROGRESS, and
        // completionState is left unchanged in that branch.
        if (iQuizVO.score == iQuizVO.maxScore) {
            iQuizVO.state = LearningObjectState.COMPLETED
            iQuizVO.completionState = CompletionState.CORRECT
        } else {
            iQuizVO.state = LearningObjectState.IN_PROGRESS
        }
    }

    private fun updateQuizWithOptions(quizVO: QuizWithOptions) {

        if (quizVO.learningObjectType == LearningObjectType.QUIZ_TRUE_FALSE) {
            updateTrueFalseQuiz(quizVO)
        } else {
            val score = quizVO.score
            // WRONG is tested first, so a score of 0 with maxScore 0 gives WRONG, not CORRECT. A
            // null score is never WRONG.
            quizVO.completionState = if (score != null && score == 0) {
                CompletionState.WRONG
            } else if (score == quizVO.maxScore) {
                CompletionState.CORRECT
            } else {
                CompletionState.PARTIAL_CORRECT
            }

            // && binds tighter than ||. The quiz completes when a positive wrong-attempt limit is
            // used up, for example allowed 3 and consumed 3, or when correct attempts reach the
            // total number of correct answers. An allowed count of 0 sets no wrong-attempt limit.
            quizVO.state = when {
                quizVO.allowedWrongAttemptCount > 0 &&
                        quizVO.consumedWrongAttemptsCount >=
                        quizVO.allowedWrongAttemptCount ||
                        quizVO.correctAttemptsCount >= quizVO.totalCorrectAnswersCount ->
                    LearningObjectState.COMPLETED
                else ->
                    LearningObjectState.IN_PROGRESS
            }
        }
    }

    private fun updateTrueFalseQuiz(quizVO: QuizWithOptions) {

        val score = quizVO.score
        // Same completion rule as the other option quizzes: 0 gives WRONG, a match with maxScore
        // gives CORRECT, anything else gives PARTIAL_CORRECT.
        quizVO.completionState = if (score != null && score == 0) {
            CompletionState.WRONG
        } else if (score == quizVO.maxScore) {
            CompletionState.CORRECT
        } else {
            CompletionState.PARTIAL_CORRECT
        }

        // Correct and wrong attempts are counted together. With 2 options, one correct attempt
        // plus one wrong attempt makes 2, which completes the quiz.
        val attemptCount = quizVO.correctAttemptsCount + quizVO.consumedWrongAttemptsCount

        quizVO.state =
            if (attemptCount >= quizVO.optionsCount)
                LearningObjectState.COMPLETED
            else
                LearningObjectState.IN_PROGRESS

    }
}
