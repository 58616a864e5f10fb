package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseView;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A learner answers a true/false question, rightly or wrongly: the answer is stored, scored and sent by the dirty sync, and kept by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerTrueFalseQuizTest {

    @Test
    public void theRightAnswerIsStoredScoredAndSent() throws Exception {
        // "The logo is blue": she taps its "true".
        answer(R.id.answerTrue);

        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-3", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(10, progress.getScore());
        JsonObject sent = QuizScreens.sent("m-course", "lo-m-course-3");
        assertEquals(10, sent.get("score").getAsInt());
    }

    @Test
    public void theWrongAnswerIsStoredWithNoScoreAndSent() throws Exception {
        answer(R.id.answerFalse);

        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-3", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(CompletionState.WRONG, progress.getCompletionState());
        assertEquals(0, progress.getScore());
        assertEquals(0, QuizScreens.sent("m-course", "lo-m-course-3").get("score").getAsInt());
    }

    private static void answer(int button) {
        ContentFragment content = QuizScreens.open("m-course", "lo-m-course-3");
        QuizScreens.page(content, TrueFalseView.class, page -> page.findViewById(button) != null).findViewById(button).performClick();
        QuizScreens.pause(300); // the page takes the tap after 300 ms
    }
}
