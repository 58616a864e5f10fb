package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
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

/** A learner types the answer of a free-text question and submits it: the answer is stored, scored and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerTextQuizTest {

    @Test
    public void theSubmittedAnswerIsStoredScoredAndSent() throws Exception {
        ContentFragment content = QuizScreens.open("m-course", "lo-m-course-1");

        // "Name the product.": the question sets no accuracy, so any answer counts.
        TextAnswerView page = QuizScreens.page(content, TextAnswerView.class, shown -> shown.getViewModel().getCurrentVo() != null);
        QuizScreens.find(page, TextInputEditText.class).setText("London");
        View submit = page.findViewById(R.id.submitView);
        submit.performClick();

        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-1", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals("London", progress.getLastAttempt());
        assertEquals(10, progress.getScore());
        JsonObject sent = QuizScreens.sent("m-course", "lo-m-course-1");
        assertEquals(10, sent.get("score").getAsInt());
    }
}
