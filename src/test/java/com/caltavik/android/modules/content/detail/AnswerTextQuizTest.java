package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.textanswer.TextAnswerView;
import com.google.android.material.textfield.TextInputEditText;
import com.splunk.android.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner types the answer of a free-text question in the player: the answer is stored, scored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTextQuizTest {

    @Test
    public void theRightAnswerIsStoredScoredAndMarkedDirty() throws Exception {
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("lo-m-course-1");

        // The question "Name the product." (exact answer "Learn") is loaded into the page. The page
        // starts on a delayed post, so the wait lets the looper's clock pass, as the user's time would.
        AppGraph.waitFor(() -> idledFor100ms() && ContentPlayer.page(content.requireView(), TextAnswerView.class) != null
                && ContentPlayer.page(content.requireView(), TextAnswerView.class).getViewModel().getCurrentVo() != null);
        TextAnswerView page = ContentPlayer.page(content.requireView(), TextAnswerView.class);
        ContentPlayer.page(page, TextInputEditText.class).setText("Learn");
        View submit = page.findViewById(R.id.submitView);
        AppGraph.waitFor(submit::isEnabled);
        submit.performClick();

        LearningObjectUserData[] progress = new LearningObjectUserData[1];
        AppGraph.waitFor(() -> {
            try {
                return (progress[0] = stored("lo-m-course-1")) != null && progress[0].isDirty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(LearningObjectState.COMPLETED, progress[0].getState());
        assertTrue(progress[0].getScore() > 0);
    }

    private static boolean idledFor100ms() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }

    private static LearningObjectUserData stored(String learningObjectId) throws Exception {
        com.caltavik.android.database.MTDatabase database = ContentPlayer.component("mTDatabaseProvider");
        List<LearningObjectUserData> rows = AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of(learningObjectId)));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
