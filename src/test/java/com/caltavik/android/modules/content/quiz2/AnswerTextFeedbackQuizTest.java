package com.caltavik.android.modules.content.quiz2;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.AppCompatButton;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackView;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner writes feedback to an open question and submits it: the text is stored, given the object's score and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTextFeedbackQuizTest {

    @Test
    public void theSubmittedFeedbackIsStoredScoredAndMarkedDirty() throws Exception {
        QuizPlayer.withServerRestored(() -> {
            QuizPlayer.logInAndSync();
            ContentFragment content = QuizPlayer.open("lo-m-quiz-c-feedback");

            // The question is bound into the page (its first page starts on a delayed post).
            AppGraph.waitFor(() -> QuizPlayer.idledFor100ms() && QuizPlayer.page(content.requireView(), TextFeedbackView.class) != null
                    && QuizPlayer.page(content.requireView(), TextFeedbackView.class).getTextFeedbackVO() != null);
            TextFeedbackView page = QuizPlayer.page(content.requireView(), TextFeedbackView.class);
            QuizPlayer.page(page, TextInputEditText.class).setText("Show them the price list.");
            AppCompatButton submit = QuizPlayer.page(page, AppCompatButton.class); // the first button: submit, then cancel
            AppGraph.waitFor(submit::isEnabled);
            submit.performClick();

            LearningObjectUserData progress = QuizPlayer.storedDirty("lo-m-quiz-c-feedback");
            assertEquals(LearningObjectState.COMPLETED, progress.getState());
            assertEquals("Show them the price list.", progress.getSubmittedText());
            assertEquals(5, progress.getScore()); // a submitted feedback earns the object's whole score
        });
    }
}
