package com.caltavik.android.modules.content.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackView;
import com.google.android.material.textfield.TextInputEditText;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;

/** A learner submits an open question's feedback empty, which is refused, then writes it and submits it: the text is stored, given the object's score and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerTextFeedbackQuizTest {

    @Test
    public void theSubmittedFeedbackIsStoredScoredAndSent() throws Exception {
        ContentFragment content = QuizScreens.open("m-quiz-c", "lo-m-quiz-c-feedback");

        TextFeedbackView page = QuizScreens.page(content, TextFeedbackView.class, shown -> shown.getTextFeedbackVO() != null);
        TextInputEditText field = QuizScreens.find(page, TextInputEditText.class);
        AppCompatButton submit = QuizScreens.find(page, AppCompatButton.class); // the first button: submit, then cancel
        // Submitted empty, the feedback is refused: the field asks for text and the page stays, with nothing stored.
        AppGraph.waitFor(submit::isEnabled);
        submit.performClick();
        QuizScreens.pause(500);
        assertEquals(page.getContext().getString(R.string.text_feedback_non_empty), String.valueOf(field.getError()));
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertNull(page.getTextFeedbackVO().getSubmittedText());

        field.setText("Show them the price list.");
        AppGraph.waitFor(submit::isEnabled);
        submit.performClick();

        LearningObjectUserData progress = QuizScreens.stored("lo-m-quiz-c-feedback", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals("Show them the price list.", progress.getSubmittedText());
        assertEquals(5, progress.getScore()); // a submitted feedback earns the object's whole score
        assertEquals("Show them the price list.", QuizScreens.sent("m-quiz-c", "lo-m-quiz-c-feedback").get("submittedText").getAsString());
    }
}
