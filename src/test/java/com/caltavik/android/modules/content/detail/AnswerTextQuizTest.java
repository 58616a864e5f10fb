package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A learner types the answer of a free-text question and submits it: a wrong answer is stored with
 * no score and the question stays open; the right answer is then stored, scored and sent, with the
 * wrong one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerTextQuizTest {

    @Test
    public void aWrongAnswerIsStoredThenTheRightOneScoredAndBothSent() throws Exception {
        ContentFragment content = QuizScreens.open("m-course", "lo-m-course-1");

        // "Name the product.": an answer counts when it holds 80% of the letters of "Learn" in order.
        TextAnswerView page = QuizScreens.page(content, TextAnswerView.class, shown -> shown.getViewModel().getCurrentVo() != null);
        submit(page, "London");
        LearningObjectUserData wrong = QuizScreens.stored("lo-m-course-1", row -> !row.getWrongAttempts().isEmpty());
        assertEquals(LearningObjectState.IN_PROGRESS, wrong.getState());
        assertEquals(CompletionState.WRONG, wrong.getCompletionState());
        assertEquals(0, wrong.getScore());

        submit(page, "Learn");
        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-1", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals("Learn", progress.getLastAttempt());
        assertEquals(10, progress.getScore());
        JsonObject sent = QuizScreens.sent("m-course", "lo-m-course-1");
        assertEquals(10, sent.get("score").getAsInt());
        assertEquals("[\"London\"]", sent.get("wrongAttempts").toString());
    }

    private static void submit(TextAnswerView page, String answer) {
        QuizScreens.find(page, TextInputEditText.class).setText(answer);
        page.findViewById(R.id.submitView).performClick();
    }
}
