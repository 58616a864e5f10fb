package com.caltavik.android.modules.content.quiz1;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.label.LabelView;
import com.caltavik.android.vos.content.quiz.QuizOptionState;
import com.caltavik.android.vos.content.quiz.label.LabelItem;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner matches each label of a label-matching question with its answer: the matches are stored, scored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerLabelMatchingTest {

    @Test
    public void theMatchesAreStoredScoredAndMarkedDirty() throws Exception {
        JsonObject before = QuizPlayer.assign();
        try {
            match();
        } finally {
            QuizPlayer.restore(before);
        }
    }

    private void match() throws Exception {
        ContentFragment content = QuizPlayer.logInSyncAndOpen("lo-m-quiz-b-label");

        // "Match the words.": Blue-Sky and Green-Grass, the answers shuffled (Blue | Grass, Green | Sky).
        QuizPlayer.page(content, LabelView.class, page -> ((RecyclerView) page.findViewById(R.id.optionsRV)).getChildCount() == 4);
        match(content, "Blue", "Sky");
        match(content, "Green", "Grass");

        LearningObjectUserData progress = QuizPlayer.dirtyProgress("lo-m-quiz-b-label", LearningObjectState.COMPLETED);
        assertEquals(10, progress.getScore());
        QuizPlayer.syncDirty(); // nothing left pending for later tests
    }

    /**
     * Taps the label, then its answer, until the page shows the answer matched. The page takes one tap
     * a 100 ms; its list takes taps only once it has laid out its rows (on the next frame: the looper's
     * clock is let run), and the player may build the page anew when the stored progress changes.
     */
    private static void match(ContentFragment content, String label, String answer) {
        AppGraph.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            LabelView page = QuizPlayer.find(content.requireView(), LabelView.class);
            if (page == null || page.getViewModel().getLabelVoData().getValue() == null) {
                return false;
            }
            String next = item(page, label).getState() == QuizOptionState.SELECTED ? answer : label;
            RecyclerView.ViewHolder row = ((RecyclerView) page.findViewById(R.id.optionsRV)).findViewHolderForAdapterPosition(
                    page.getViewModel().getLabelVoData().getValue().getLabelItems().indexOf(item(page, next)));
            if (item(page, next).getState() == QuizOptionState.DEFAULT && row != null) {
                row.itemView.performClick();
            }
            return item(page, answer).getState() == QuizOptionState.CORRECT;
        });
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
