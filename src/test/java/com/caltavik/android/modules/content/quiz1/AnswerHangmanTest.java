package com.caltavik.android.modules.content.quiz1;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.hangman.HangmanView;
import com.caltavik.android.modules.content.quiz.hangman.view.KeyboardView;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner guesses the word of a hangman question letter by letter: the guessed word is stored, scored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerHangmanTest {

    @Test
    public void theGuessedWordIsStoredScoredAndMarkedDirty() throws Exception {
        JsonObject before = QuizPlayer.assign();
        try {
            guess();
        } finally {
            QuizPlayer.restore(before);
        }
    }

    private void guess() throws Exception {
        ContentFragment content = QuizPlayer.logInSyncAndOpen("lo-m-quiz-b-hangman");

        // "Guess the product." (LEARN): one key a letter of the word, and decoys.
        HangmanView hangman = QuizPlayer.page(content, HangmanView.class, page -> QuizPlayer.find(page, KeyboardView.class).getChildCount() > 0);
        KeyboardView keyboard = QuizPlayer.find(hangman, KeyboardView.class);
        int score = 0;
        for (String letter : new String[]{"L", "E", "A", "R", "N"}) {
            key(keyboard, letter).performClick();
            storedScore(score += 2);
        }

        LearningObjectUserData progress = QuizPlayer.dirtyProgress("lo-m-quiz-b-hangman", LearningObjectState.COMPLETED);
        assertEquals(10, progress.getScore());
        QuizPlayer.syncDirty(); // nothing left pending for later tests
    }

    /**
     * Waits for the tapped letter's score stored, without running the main looper: the page starts
     * again on each stored change (the player's data emits again), which drops a tap still queued.
     */
    private static void storedScore(int score) throws Exception {
        com.caltavik.android.database.MTDatabase database = QuizPlayer.component("mTDatabaseProvider");
        long end = System.currentTimeMillis() + 30_000;
        while (AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of("lo-m-quiz-b-hangman"))).stream().noneMatch(row -> row.getScore() == score)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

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
