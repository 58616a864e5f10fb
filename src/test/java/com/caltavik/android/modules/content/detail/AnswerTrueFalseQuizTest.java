package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.AppScreens;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseAnswerView;
import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseView;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A learner answers a true/false question, rightly or wrongly: the statement's row shows one "True" and one "False",
 * she taps one; the answer is stored, scored and sent by the dirty sync, and kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class}, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnswerTrueFalseQuizTest {

    @Test
    public void theRightAnswerIsStoredScoredAndSent() throws Exception {
        // "The logo is blue": she taps its "True".
        answer("True");

        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-3", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(10, progress.getScore());
        JsonObject sent = QuizScreens.sent("m-course", "lo-m-course-3");
        assertEquals(10, sent.get("score").getAsInt());
    }

    @Test
    public void theWrongAnswerIsStoredWithNoScoreAndSent() throws Exception {
        answer("False");

        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-3", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(CompletionState.WRONG, progress.getCompletionState());
        assertEquals(0, progress.getScore());
        assertEquals(0, QuizScreens.sent("m-course", "lo-m-course-3").get("score").getAsInt());
    }

    /** The statement's row shows its answers "True" and "False", once each; she taps the word. */
    private static void answer(String word) {
        ContentFragment content = QuizScreens.open("m-course", "lo-m-course-3");
        ViewGroup options = QuizScreens.page(content, TrueFalseView.class, page -> true).findViewById(R.id.optionsRV);
        QuizScreens.option(options, "The logo is blue");
        AppScreens.screenshot(content.requireView(), "true-false");
        List<TrueFalseAnswerView> answers = new ArrayList<>();
        List<String> words = new ArrayList<>();
        shown(QuizScreens.option(options, "The logo is blue"), answers, words);
        assertEquals(List.of("True", "False"), words);
        answers.get(words.indexOf(word)).performClick();
        QuizScreens.pause(300); // the page takes the tap after 300 ms
    }

    /** The answer views that show within the view, and their words. */
    private static void shown(View view, List<TrueFalseAnswerView> answers, List<String> words) {
        if (view instanceof TrueFalseAnswerView && view.isShown()) {
            answers.add((TrueFalseAnswerView) view);
            words.add(((TrueFalseAnswerView) view).getBinding().trueFalseText.getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), answers, words);
        }
    }
}
