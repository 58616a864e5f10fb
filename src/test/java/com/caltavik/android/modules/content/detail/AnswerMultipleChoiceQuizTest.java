package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.quiz.multiplechoice.MCView;
import com.splunk.android.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner picks the right option of a multiple-choice question in the player: the answer is stored, scored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerMultipleChoiceQuizTest {

    @Test
    public void theRightAnswerIsStoredScoredAndMarkedDirty() throws Exception {
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("lo-m-course-2");

        // The options of the question: "Blue" (the right one) and "Red".
        AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), MCView.class) != null
                && ((RecyclerView) ContentPlayer.page(content.requireView(), MCView.class).findViewById(R.id.optionsRV)).getChildCount() == 2);
        RecyclerView options = ContentPlayer.page(content.requireView(), MCView.class).findViewById(R.id.optionsRV);
        options.getChildAt(0).performClick();

        LearningObjectUserData[] progress = new LearningObjectUserData[1];
        AppGraph.waitFor(() -> {
            try {
                return (progress[0] = stored("lo-m-course-2")) != null && progress[0].isDirty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(LearningObjectState.COMPLETED, progress[0].getState());
        assertTrue(progress[0].getScore() > 0);
    }

    private static LearningObjectUserData stored(String learningObjectId) throws Exception {
        com.caltavik.android.database.MTDatabase database = ContentPlayer.component("mTDatabaseProvider");
        List<LearningObjectUserData> rows = AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of(learningObjectId)));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
