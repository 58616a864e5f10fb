package com.caltavik.android.modules.content.quiz;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.login.ShadowFirebaseInstanceId;
import com.caltavik.android.modules.content.QuizScreens;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.hangman.HangmanView;
import com.caltavik.android.modules.content.quiz.hangman.view.KeyboardView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A learner guesses the word of a hangman question letter by letter: each letter is stored as she
 * taps it, while the page takes the stored changes, a wrong one with no score, and the guessed word
 * is scored and sent, with the wrong letter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class, ShadowFirebaseInstanceId.class})
public class AnswerHangmanTest {

    @Test
    public void theGuessedWordIsStoredScoredAndSent() throws Exception {
        QuizPlayer.assign();
        ContentFragment content = QuizScreens.open("m-quiz-b", "lo-m-quiz-b-hangman");

        // "Guess the product." (LEARN): one key a letter of the word, and decoys.
        HangmanView hangman = QuizScreens.page(content, HangmanView.class, page -> QuizScreens.find(page, KeyboardView.class).getChildCount() > 0);
        // A decoy first: stored as a wrong letter, with no score, and the question stays open.
        key(QuizScreens.find(hangman, KeyboardView.class), "B").performClick();
        LearningObjectUserData wrong = QuizScreens.stored("lo-m-quiz-b-hangman", row -> !row.getWrongAttemptsString().isEmpty());
        assertEquals(LearningObjectState.IN_PROGRESS, wrong.getState());
        assertEquals(CompletionState.WRONG, wrong.getCompletionState());
        assertEquals(0, wrong.getScore());
        int score = 0;
        for (String letter : new String[]{"L", "E", "A", "R", "N"}) {
            key(QuizScreens.find(hangman, KeyboardView.class), letter).performClick();
            int expected = score += 2;
            QuizScreens.stored("lo-m-quiz-b-hangman", row -> row.getScore() == expected);
        }

        QuizScreens.stored("lo-m-quiz-b-hangman", row -> row.getState() == LearningObjectState.COMPLETED);
        JsonObject sent = QuizScreens.sent("m-quiz-b", "lo-m-quiz-b-hangman");
        assertEquals(10, sent.get("score").getAsInt());
        assertEquals("[\"B\"]", sent.get("wrongAttempts").toString());
    }

    /** The laid-out key that shows the letter. */
    private static View key(KeyboardView keyboard, String letter) {
        for (int row = 0; row < keyboard.getChildCount(); row++) {
            ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (letter.contentEquals(((TextView) keys.getChildAt(i)).getText())) {
                    return keys.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no key " + letter);
    }
}
