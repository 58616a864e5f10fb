package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.media.scorm.ScormPlayerView;
import com.caltavik.android.modules.content.media.scorm.SocketClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;
import server.Store;
import server.TestServer;

/**
 * A learner opens a SCORM engine course: the player's socket connects to the platform and
 * authenticates, and the score the course reports comes through it and is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ScormEngineScoreTest {

    @Test
    public void theScoreTheCourseReportsIsStored() throws Exception {
        ContentPlayer.logInAndSync();
        ContentPlayer.loadSession(); // the package is opened with the session's learner
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        Store store = TestServer.get().store();
        // The page is not left at the end: leaving syncs its progress to the shared server, where the
        // assessment would then count as started for later tests.
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-scorm-engine");
        try {
            // The course reports 80 of its 100 parts once the learner's socket has authenticated ("mtauth").
            AppGraph.waitFor(() -> store.reportCourseScore("u-learner-1", "m-quiz", "lo-m-quiz-scorm-engine", 80) > 0);

            LearningObjectUserData[] progress = new LearningObjectUserData[1];
            AppGraph.waitFor(() -> (progress[0] = stored("lo-m-quiz-scorm-engine")) != null && progress[0].getScore() > 0);
            assertEquals(8, progress[0].getScore()); // 80 of 100 parts of a 10-point object
        } finally {
            // What leaving the page does (its listener removed, the socket closed), without the page's
            // progress sync: the app's socket client is one a process, and the next test must find it closed.
            SocketClient socket = SocketClient.Companion.getInstance();
            socket.removeListener(field(ContentPlayer.page(content.requireView(), ScormPlayerView.class), "jsMessageListener"));
            AppGraph.waitFor(() -> {
                socket.disconnect(); // closes the socket once it is connected
                return field(socket, "socket") == null && !(Boolean) field(socket, "connected");
            });
        }
    }

    private static LearningObjectUserData stored(String learningObjectId) {
        try {
            com.caltavik.android.database.MTDatabase database = ContentPlayer.component("mTDatabaseProvider");
            List<LearningObjectUserData> rows = AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of(learningObjectId)));
            return rows.isEmpty() ? null : rows.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
