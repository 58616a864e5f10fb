package com.caltavik.android.modules.content.quiz;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.label.LabelView;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A learner matches the labels of a label-matching question with their answers, tapping their
 * texts: a wrong match is stored with no score and the question stays open; the right matches are
 * then stored, scored and sent, with the wrong one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerLabelMatchingTest {

    @Test
    public void theMatchesAreStoredScoredAndSent() throws Exception {
        QuizPlayer.assign();
        ContentFragment content = QuizScreens.open("m-quiz-b", "lo-m-quiz-b-label");

        // "Match the words.": Blue-Sky and Green-Grass, the answers shuffled (Blue | Grass, Green | Sky).
        LabelView page = QuizScreens.page(content, LabelView.class, shown -> ((ViewGroup) shown.findViewById(R.id.optionsRV)).getChildCount() == 4);
        tap(page, "Blue", QuizOptionState.SELECTED);
        tap(page, "Grass", QuizOptionState.DEFAULT); // a wrong match: the rows shake and are free again
        LearningObjectUserData wrong = QuizScreens.stored("lo-m-quiz-b-label", row -> row.getWrongAttemptsLabel() != null && !row.getWrongAttemptsLabel().isEmpty());
        assertEquals(LearningObjectState.IN_PROGRESS, wrong.getState());
        assertEquals(CompletionState.WRONG, wrong.getCompletionState());
        assertEquals(0, wrong.getScore());
        tap(page, "Blue", QuizOptionState.SELECTED);
        tap(page, "Sky", QuizOptionState.CORRECT);
        tap(page, "Green", QuizOptionState.SELECTED);
        tap(page, "Grass", QuizOptionState.CORRECT);

        LearningObjectUserData progress = QuizScreens.stored("lo-m-quiz-b-label", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(10, progress.getScore());
        JsonObject sent = QuizScreens.sent("m-quiz-b", "lo-m-quiz-b-label");
        assertEquals(10, sent.get("score").getAsInt());
        assertEquals("[{\"optionId\":1,\"matchId\":0}]", sent.get("wrongAttempts").toString());
    }

    /** Taps the row that shows the text and waits for the page to show the row in the state (it takes one tap a 100 ms). */
    private static void tap(LabelView page, String text, QuizOptionState state) throws InterruptedException {
        Thread.sleep(150);
        QuizScreens.option(page.findViewById(R.id.optionsRV), text).performClick();
        AppScreens.waitUntil(() -> item(page, text).getState() == state);
    }

    private static LabelItem item(LabelView page, String text) {
        for (LabelItem item : page.getViewModel().getLabelVoData().getValue().getLabelItems()) {
            if (item.getText().equals(text)) {
                return item;
            }
        }
        throw new AssertionError("no label " + text);
    }
}
