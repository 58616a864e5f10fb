package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.splunk.android.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner answers a true/false question in the player: the answer is stored, scored and marked for the dirty sync. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTrueFalseQuizTest {

    @Test
    public void theRightAnswerIsStoredScoredAndMarkedDirty() throws Exception {
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("lo-m-course-3");

        AppGraph.waitFor(() -> content.requireView().findViewById(R.id.answerTrue) != null);
        View answerTrue = content.requireView().findViewById(R.id.answerTrue);
        answerTrue.performClick();
        // The view takes the tap after 300 ms (observeWithDelay on the main thread).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));

        LearningObjectUserData[] progress = new LearningObjectUserData[1];
        AppGraph.waitFor(() -> {
            try {
                return (progress[0] = stored("lo-m-course-3")) != null && progress[0].isDirty();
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
