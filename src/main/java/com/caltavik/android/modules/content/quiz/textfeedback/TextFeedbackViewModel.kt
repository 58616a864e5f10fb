/*
 * Holds the state for text feedback content. feedbackLoader merges answers pushed to its
 * payloadSubject with the text feedback scorer and fetchVo, then publishes ContentDescriptor
 * updates. Three PublishSubjects signal the view: submit, blank answer and edit mode. They do not
 * replay, so only subscribers already attached see an event.
 */
package com.caltavik.android.modules.content.quiz.textfeedback

import android.view.View
import com.caltavik.android.datasource.learningobject.CombinedContentDataSource
import com.caltavik.android.error.ScoringHelper
import com.caltavik.android.modules.content.base.ContentDescriptor
import com.caltavik.android.modules.content.base.ContentStateManager
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay
import com.caltavik.android.modules.content.quiz.QuizViewModel
import com.caltavik.android.util.hideKeyboardFromView
import com.caltavik.android.vos.content.ContentObject
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO
import com.caltavik.sync.manager.SyncRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

open class TextFeedbackViewModel(contentEventEmitter: ContentEventRelay,
                                 contentDataRepository: CombinedContentDataSource,
                                 dirtySyncManager: SyncRepository) : QuizViewModel<TextFeedbackVO>(contentEventEmitter, contentDataRepository, dirtySyncManager) {

    /**
     * Answers posted through postAnswerUpdate enter this manager and come back out through
     * getFeedbackStream.
     */
    private val feedbackLoader = ContentStateManager<TextFeedbackAnswer, TextFeedbackVO, TextFeedbackQuizItem>()
    val submitSubject = PublishSubject.create<Boolean>()
    val emptyAnswerSubject = PublishSubject.create<Boolean>()
    val editingSubject = PublishSubject.create<Boolean>()

    /**
     * The VO is loaded by id through fetchVo, and onContentChanged is passed along with the
     * scorer.
     */
    open fun getFeedbackStream(contentObject: ContentObject): Observable<ContentDescriptor<TextFeedbackVO>> {
        return feedbackLoader.stateUpdates(ScoringHelper.textFeedbackScorer,
                { learningObjectId -> fetchVo(learningObjectId) },
                onContentChanged,
                contentObject
        )
    }

    fun emitSubmitTrigger(){
        submitSubject.onNext(true)
    }

    fun postAnswerUpdate(updatedValue: TextFeedbackAnswer){
        feedbackLoader.payloadSubject.onNext(updatedValue)
    }

    /**
     * The keyboard closes and edit mode ends before validation, so a blank answer also leaves
     * editing. It then only triggers the error signal.
     */
    fun submitAnswer(view: View, answer: String, entityId: String, learningObjectId: String, submitted: Boolean) {
        view.context?.hideKeyboardFromView(view)
        editingSubject.onNext(false)
        if(isAnswerNotBlank(answer)){
            postAnswerUpdate(TextFeedbackAnswer(answer, submitted, entityId, learningObjectId))
        } else {
            emptyAnswerSubject.onNext(false)
        }
    }

    /**
     * Trimming treats whitespace-only input, such as "   ", as blank.
     */
    private fun isAnswerNotBlank(answer: String) = answer.trim().isNotEmpty()

    override fun updateContentState(contentVo: TextFeedbackVO, loId: String, entityId: String, version: Int) {
        contentRepository.saveTextFeedback(contentVo, entityId, version)
    }

    /**
     * The lookup uses only contentId, and contentType plays no part in it.
     */
    override fun fetchVo(contentId: String, contentType: ContentObject.ContentType): Single<TextFeedbackVO> = contentRepository.getTextFeedback(contentId)
}
