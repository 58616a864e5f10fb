/*
 * Runs the whole app under Robolectric against the test server, through QuizScreens. Each test
 * opens the player on question lo-m-course-2 of module m-course, waits until the options list has
 * both rows, and taps a row found by its text. It then waits for the learner's row in the local
 * database to reach COMPLETED and, where it checks the server, for the server's completed copy,
 * and compares the scores.
 */
package com.caltavik.android.modules.content.detail;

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
import com.caltavik.android.modules.content.quiz.multiplechoice.MCView;
import com.caltavik.android.modules.content.quiz.multiplechoice.MCViewModel;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A learner picks an option of a multiple-choice question, by its text: the answer is stored, scored and sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerMultipleChoiceQuizTest {

    // Native graphics and a fixed screen size make the screenshot render at a known size. Waiting
    // for the "Red" row first means both rows are laid out before the screenshot is taken.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theRightAnswerIsStoredScoredAndSent() throws Exception {
        ContentFragment content = QuizScreens.open("m-course", "lo-m-course-2");
        ViewGroup options = options(content);
        QuizScreens.option(options, "Red");
        AppScreens.screenshot(content.requireView(), "quiz");
        QuizScreens.option(options, "Blue").performClick();

        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-2", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(10, progress.getScore());
        JsonObject sent = QuizScreens.sent("m-course", "lo-m-course-2");
        assertEquals(10, sent.get("score").getAsInt());
    }

    // A single wrong pick uses up the question, so it completes as WRONG with 0, both locally and
    // on the server.
    @Test
    public void theWrongAnswerEndsTheQuestionWithNoScore() throws Exception {
        // The question allows one wrong pick.
        QuizScreens.option(options(QuizScreens.open("m-course", "lo-m-course-2")), "Red").performClick();

        LearningObjectUserData progress = QuizScreens.stored("lo-m-course-2", row -> row.getState() == LearningObjectState.COMPLETED);
        assertEquals(CompletionState.WRONG, progress.getCompletionState());
        assertEquals(0, progress.getScore());
        assertEquals(0, QuizScreens.sent("m-course", "lo-m-course-2").get("score").getAsInt());
    }

    // The model is cleared and the looper runs for 100 ms, so the tap on "Red" lands while the
    // model holds no question. If that tap had counted, the question would end as WRONG with 0,
    // not 10. The question is then reloaded, and the test waits for the live data before "Blue" is
    // tapped.
    @Test
    public void aTapWhileTheQuestionReloadsIsIgnoredAndTheNextOneCounts() throws Exception {
        ContentFragment content = QuizScreens.open("m-course", "lo-m-course-2");
        ViewGroup options = options(content);
        MCViewModel model = QuizScreens.find(content.requireView(), MCView.class).getViewModel();
        // Leaving the page clears its model; back on it, the question loads again.
        model.clear();
        QuizScreens.pause(100);
        QuizScreens.option(options, "Red").performClick();
        model.updateContentObject(model.getModelState().getContentObject());
        AppScreens.waitUntil(() -> model.getModelLiveData().getValue() != null);
        QuizScreens.option(options, "Blue").performClick();

        assertEquals(10, QuizScreens.stored("lo-m-course-2", row -> row.getState() == LearningObjectState.COMPLETED).getScore());
    }

    /** "Which colour is the logo?": its rows show "Blue" (the right one) and "Red". */
    private static ViewGroup options(ContentFragment content) {
        // The predicate holds only once the RecyclerView has laid out both rows, so option() can
        // look for a row by its text.
        return QuizScreens.page(content, MCView.class, page -> ((ViewGroup) page.findViewById(R.id.optionsRV)).getChildCount() == 2)
                .findViewById(R.id.optionsRV);
    }
}
