package com.caltavik.android.reviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caltavik.android.login.LogoutUseCase;
import com.caltavik.felix.FelixSDKKt;
import com.caltavik.sync.manager.CleanUpRepositoryImpl;
import com.squareup.sqldelight.db.SqlDriver;

import java.io.File;
import java.nio.file.Files;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/**
 * The reviewer deletes her saved content, then logs out: the felix media lose their downloaded
 * files, and logout empties every felix table and the app's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewerLogoutTest {

    private ReviewerHome home;

    @After
    public void closeTheScreens() {
        if (home != null) {
            home.close();
        }
    }

    @Test
    public void savedContentAndLogoutLeaveNothingOfTheReviewer() throws Exception {
        home = ReviewerHome.start();
        SqlDriver felix = FelixSDKKt.getGlobalDatabase().get().getDriver();
        assertTrue(ReviewerHome.count("EntityStatic") > 0);
        // A submission video downloaded for offline review: its felix media row keeps where it lies.
        File video = new File(home.app.getCacheDir(), "submission.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        felix.execute(null, "INSERT INTO Media (id, type, title, downloadedUrlPath) VALUES ('md-1', 'VIDEO', 'Pitch', '"
                + video.getPath() + "')", 0, null);

        // Settings, "delete saved content": the clean-up of the felix downloads (it runs until its screen goes).
        CleanUpRepositoryImpl cleanUp = new CleanUpRepositoryImpl();
        Job cleaning = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> cleanUp.cleanUp(continuation));
        try {
            ReviewerHome.waitFor(() -> Boolean.TRUE.equals(cleanUp.getDeleteSignal().getValue())
                    && ReviewerHome.count("Media WHERE downloadedUrlPath IS NOT NULL") == 0);
        } finally {
            cleaning.cancel(null);
        }
        assertEquals(1, ReviewerHome.count("Media"));

        // Logout, from the settings screen.
        LogoutUseCase logout = home.component("logoutUseCaseProvider");
        AppGraph.offMain(() -> logout.logout().blockingGet());
        assertEquals(0, ReviewerHome.count("EntityStatic"));
        assertEquals(0, ReviewerHome.count("ReviewerSessionSummary"));
        assertEquals(0, ReviewerHome.count("Media"));
        assertFalse(video.exists());
    }
}
