package com.caltavik.android.modules.content.quiz;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.multiplechoice.MCView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;
import server.TestServer;

/**
 * A learner picks the wrong picture of a multiple-choice question with images, that allows one
 * wrong pick: the question is over, stored with no score, and sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerImageMultipleChoiceQuizTest {

    @Test
    public void theWrongPictureIsStoredAndSent() throws Exception {
        ContentFragment content = QuizScreens.open("m-quiz-c", "lo-m-quiz-c-mci");
        try {
            // The two pictures of the question: "Blue logo" (the right one) and "Red logo".
            ViewGroup options = QuizScreens.page(content, MCView.class, page -> ((ViewGroup) page.findViewById(R.id.optionsRV)).getChildCount() == 2)
                    .findViewById(R.id.optionsRV);
            QuizScreens.option(options, "Red logo").performClick();

            LearningObjectUserData progress = QuizScreens.stored("lo-m-quiz-c-mci", row -> row.getState() == LearningObjectState.COMPLETED);
            assertEquals(CompletionState.WRONG, progress.getCompletionState());
            assertEquals(0, progress.getScore());
            JsonObject sent = QuizScreens.sent("m-quiz-c", "lo-m-quiz-c-mci");
            assertEquals(0, sent.get("score").getAsInt());
        } finally {
            Glide.tearDown(); // stops the picture loads that may still run
        }
    }

    @Test
    public void theRightPictureIsStoredWhenTheOtherHasNoSelectedFlag() throws Exception {
        // The server leaves out the flag of the picture that is not the answer (it stays unknown).
        synchronized (TestServer.get().store()) {
            JsonObject question = Store.find(TestServer.get().store().object("learningObjects")
                    .getAsJsonObject("m-quiz-c").getAsJsonArray("LO_MCQ_IMG"), "id", "lo-m-quiz-c-mci");
            for (JsonElement option : question.getAsJsonArray("options")) {
                if ("Red logo".equals(option.getAsJsonObject().get("text").getAsString())) {
                    option.getAsJsonObject().remove("isSelected");
                }
            }
        }
        ContentFragment content = QuizScreens.open("m-quiz-c", "lo-m-quiz-c-mci");
        try {
            ViewGroup options = QuizScreens.page(content, MCView.class, page -> ((ViewGroup) page.findViewById(R.id.optionsRV)).getChildCount() == 2)
                    .findViewById(R.id.optionsRV);
            QuizScreens.option(options, "Blue logo").performClick();

            LearningObjectUserData progress = QuizScreens.stored("lo-m-quiz-c-mci", row -> row.getState() == LearningObjectState.COMPLETED);
            assertEquals(10, progress.getScore());
            assertEquals(10, QuizScreens.sent("m-quiz-c", "lo-m-quiz-c-mci").get("score").getAsInt());
        } finally {
            Glide.tearDown(); // stops the picture loads that may still run
        }
    }
}
