package com.caltavik.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.os.Environment;
import android.os.Looper;

import com.caltavik.android.MTApplication;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.downloader.internal.DownloadService;
import com.caltavik.downloader.internal.Downloader;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;
import com.caltavik.downloader.request.DownloadRequestBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

import server.AppGraph;
import server.StubServer;
import server.Store;
import server.TestServer;

/**
 * A learner downloads a file, pauses it halfway and resumes it: the rest comes with an HTTP range
 * from where it stopped, and the finished download shows its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseAndResumeDownloadTest {

    @Test
    public void aPausedDownloadResumesWithARangeFromWhereItStopped() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        DownloadController controller = component(app, "downloadControllerProvider");
        waitFor(() -> Downloader.getInstance().getDownloadRepository() != null);
        // The service that the controller binds, as the system would create and bind it.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(null));
        controller.setWifiOnly(app, false).blockingAwait();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);

        JsonObject file = Store.find(server.store().array("files"), "id", "f-2");
        byte[] content = Store.fileContent(file);
        DownloadRequest request = new DownloadRequestBuilder(file.get("url").getAsString(),
                ((ResourceProvider) component(app, "resourceProviderProvider")).getDownloadDir2(false), "Product tour.mp4", true, content.length, null).build();
        controller.download(request);
        waitFor(() -> request.getStatus() instanceof DownloadState.ProgressState && request.getDownloadedBytes() > 0);

        controller.pauseAll();
        waitFor(() -> request.getStatus() instanceof DownloadState.PausedState);
        // The worker stops at its next read and stores where it stopped; then its task ends.
        java.lang.reflect.Field task = DownloadRequest.class.getDeclaredField("task");
        task.setAccessible(true);
        waitFor(() -> {
            try {
                return ((java.util.concurrent.Future<?>) task.get(request)).isDone();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        long stoppedAt = request.getDownloadedBytes();
        assertTrue(stoppedAt > 0 && stoppedAt < content.length);
        server.takeRequests();

        controller.resumeAll();
        waitFor(() -> request.getStatus() instanceof DownloadState.SuccessState);
        assertArrayEquals(content, Files.readAllBytes(new File(request.getDirPath(), "Product tour.mp4").toPath()));
        RecordedRequest resumed = null;
        for (RecordedRequest r : server.takeRequests()) {
            if (r.getPath().endsWith("/files/f-2/content")) {
                resumed = r;
            }
        }
        assertNotNull(resumed);
        assertTrue(resumed.getHeader("Range"), resumed.getHeader("Range").equals("bytes=" + stoppedAt + "-"));
        waitFor(() -> Shadows.shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(request.getRequestId().hashCode()) != null);
    }

    /** An object of the application's component (its provider of that name), as the app's screens get it. */
    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }

    /** Runs the main looper (service connections arrive there) until the condition holds, at most 20 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
