/*
 * Picks the player view for a quiz learning object by switching on the type of the detail object
 * given at construction. Each listed quiz type maps to one view class, and several types share a
 * view. Any other type falls back to NoSupportedContentView. Every view is built from the same
 * activity, detail object and view-model factory, so the choice of class is the only thing that
 * changes.
 */
package com.caltavik.android.modules.content.quiz;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.modules.content.BaseContentViewFactory;
import com.caltavik.android.modules.content.base.BaseContentViewModel;
import com.caltavik.android.modules.content.base.BaseView;
import com.caltavik.android.modules.content.development.NoSupportedContentView;
import com.caltavik.android.modules.content.quiz.hangman.HangmanView;
import com.caltavik.android.modules.content.quiz.label.LabelView;
import com.caltavik.android.modules.content.quiz.map.MapQuizPlayerView;
import com.caltavik.android.modules.content.quiz.multiplechoice.MCView;
import com.caltavik.android.modules.content.quiz.poll.PollView;
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerView;
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackView;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseView;
import com.caltavik.android.vos.content.learningobjects.LearningObjectDetailVo;

public final class QuizViewFactory extends BaseContentViewFactory {
    /**
     * Set once in the constructor and read on every createView call, so one factory always yields
     * views for the same learning object.
     */
    private LearningObjectDetailVo learningObjectVo;

    public QuizViewFactory(LearningObjectDetailVo learningObjectVo) {
        this.learningObjectVo = learningObjectVo;
    }

    @Override
    public BaseView<? extends BaseContentViewModel<?>, ? extends ViewDataBinding> createView(
            AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {

        BaseView<?, ?> view;

        // Switching on a null type throws NullPointerException instead of reaching the default
        // branch.
        switch (learningObjectVo.getType()){
            // MCView serves both QUIZ_TEXT_MCQ and QUIZ_IMAGE_MCQ, so a change to it affects both
            // types.
            case QUIZ_TEXT_MCQ:
                view = new MCView(activity, learningObjectVo, viewModelFactory);
            break;
            case QUIZ_TRUE_FALSE:
                view = new TrueFalseView(activity, learningObjectVo, viewModelFactory);
            break;
            // LabelView likewise serves both the text and the image mix-match types.
            case QUIZ_TEXT_MIXMATCH:
                view = new LabelView(activity, learningObjectVo, viewModelFactory);
            break;
            case QUIZ_IMAGE_MCQ:
                view = new MCView(activity, learningObjectVo, viewModelFactory);
            break;
            case QUIZ_IMAGE_MIXMATCH:
                view = new LabelView(activity, learningObjectVo, viewModelFactory);
            break;
            case QUIZ_GUESS_WORD:
                view = new HangmanView(activity, learningObjectVo, viewModelFactory);
            break;
            // TEXT_POLL goes to TextFeedbackView, not PollView; PollView is used only for
            // POLL_WRAPPER.
            case TEXT_POLL:
                view = new TextFeedbackView(activity, learningObjectVo, viewModelFactory);
            break;
            case POLL_WRAPPER:
                view = new PollView(activity, learningObjectVo, viewModelFactory);
            break;
            case QUIZ_TEXT_ANSWER:
                view = new TextAnswerView(activity, learningObjectVo, viewModelFactory);
            break;
            case QUIZ_LOCATION_ON_MAP:
                view = new MapQuizPlayerView(activity, learningObjectVo, viewModelFactory);
            break;
            // Any type without a case here, including newly added types, lands in
            // NoSupportedContentView, so a new quiz type needs its own case to get a player.
            default:
                view = new NoSupportedContentView(activity, learningObjectVo, viewModelFactory);
        }
        return view;
    }
}
