package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.sync.result.RequestState;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.sync.manager.GalriTiaManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;
import server.TestServer;

/**
 * Local progress reaches the server through the dirty sync: the learner's answer, stored by the
 * player and marked dirty, is posted by the app's dirty sync of the module; the server keeps it and
 * the stored answer is no longer dirty.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerReachesTheServerTest {

    @Test
    public void theDirtySyncPostsTheStoredAnswer() throws Exception {
        // The server's store outlives the test: the learner's progress there is put back afterwards.
        JsonObject data = TestServer.get().store().data;
        JsonObject before = new JsonObject();
        for (String key : new String[]{"users", "entities", "learningObjects"}) {
            before.add(key, data.get(key).deepCopy());
        }
        try {
            answerAndSync();
        } finally {
            for (String key : before.keySet()) {
                data.add(key, before.get(key));
            }
        }
    }

    private void answerAndSync() throws Exception {
        ContentPlayer.logInAndSync();
        ContentFragment content = ContentPlayer.open("lo-m-course-3");
        AppGraph.waitFor(() -> content.requireView().findViewById(R.id.answerTrue) != null);
        View answerTrue = content.requireView().findViewById(R.id.answerTrue);
        answerTrue.performClick();
        // The view takes the tap after 300 ms (observeWithDelay on the main thread).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        AppGraph.waitFor(() -> stored() != null && stored().isDirty());
        LearningObjectUserData answer = stored();

        // The module's dirty sync, as the app runs it at once (HighPriorityGalriTia).
        GalriTiaManager dirtySync = ContentPlayer.component("managerGalriTiaManagerProvider");
        RequestState state = AppGraph.offMain(() -> dirtySync.observeSessionSyncStatus("m-course").blockingFirst());
        assertTrue(String.valueOf(state), state instanceof RequestState.Succeeded);

        JsonObject kept = null;
        JsonObject los = TestServer.get().store().object("learningObjects").getAsJsonObject("m-course");
        for (java.util.Map.Entry<String, JsonElement> rows : los.entrySet()) {
            if (rows.getKey().startsWith("USER_")) {
                for (JsonElement row : rows.getValue().getAsJsonArray()) {
                    if ("u-learner-1".equals(row.getAsJsonObject().get("userId").getAsString())
                            && "lo-m-course-3".equals(row.getAsJsonObject().get("playableObjectId").getAsString())) {
                        kept = row.getAsJsonObject();
                    }
                }
            }
        }
        assertEquals("COMPLETED", kept.get("state").getAsString());
        assertEquals(answer.getScore(), kept.get("score").getAsInt());
        assertFalse(stored().isDirty());
    }

    private static LearningObjectUserData stored() {
        try {
            com.caltavik.android.database.MTDatabase database = ContentPlayer.component("mTDatabaseProvider");
            List<LearningObjectUserData> rows = AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of("lo-m-course-3")));
            return rows.isEmpty() ? null : rows.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
