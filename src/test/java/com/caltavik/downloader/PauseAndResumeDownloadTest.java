/*
 * Exercises the downloader through the app's own objects, taken from the app component's providers
 * by reflection. The first test logs in and syncs through the app's repositories, registers a
 * picked document folder, the storage permission, free space and a bound DownloadService, opens a
 * learning object's page and taps Download in its options menu. It then drops the network, waits
 * for WAITING_FOR_WIFI and the worker's future to finish, restores the network, and checks the
 * saved bytes, a single open-ended Range request from the stopping point and the finished
 * notification. The second test removes one of two stored downloads while the controller is marked
 * unbound and checks that only that row goes; the third compares the download client's timeouts
 * with DownloaderDefaults.
 */
package com.caltavik.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.databinding.LearningObjectContentViewBinding;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailMenu;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.offline.DownloadForOfflineUseTest.PickedFolder;
import com.caltavik.android.util.DocumentTreeAccess;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.internal.DownloadManager;
import com.caltavik.downloader.internal.DownloadService;
import com.caltavik.downloader.internal.Downloader;
import com.caltavik.downloader.request.DownloadRequest;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import server.AppGraph;
import server.StubServer;
import server.Store;
import server.TestServer;

/**
 * A learner on wifi downloads a module's video from the player, with its progress notification; the
 * network drops and the app pauses the download; when the network is back the app resumes it, the
 * rest comes with an HTTP range from where it stopped, and the finished download shows its
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseAndResumeDownloadTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aDownloadPausedWhenTheNetworkDropsResumesWithARangeWhenItIsBack() throws Exception {
        // FileProvider keeps the folders it first read (an earlier test's) for the whole JVM: a fresh process has none.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        // The map is cleared while holding its own monitor, so the clear cannot interleave with
        // other code that synchronizes on the same cache.
        synchronized (roots.get(null)) {
            ((Map<?, ?>) roots.get(null)).clear();
        }
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A network with the internet capability on a wifi transport, set on the active network,
        // so the download runs as on wifi and the later drop leaves it waiting for wifi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        LoginRepository login = component(app, "loginRepositoryProvider");
        // Company settings must be fetched first: they give the login the server's url.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        // offMain runs the blocking call off the main thread and hands back its result.
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component(app, "fetchSyncRepositoryProvider");
        // The three syncs fill the database with m-quiz and its series s-onboard before its detail
        // page opens.
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());

        // The folder she picked earlier, the storage permission, the download service the system creates and free space.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.example.storage";
        info.exported = true;
        info.grantUriPermissions = true;
        // Registers PickedFolder as a content provider under com.example.storage, exported and
        // granting URI permissions, standing in for the folder the user picked.
        Robolectric.buildContentProvider(PickedFolder.class).create(info).get();
        Uri picked = DocumentsContract.buildTreeDocumentUri("com.example.storage", "picked");
        // handleTreeResult gets the same result the folder picker would return, and the session
        // stores the tree as the download folder.
        DocumentTreeAccess.INSTANCE.handleTreeResult(app, new Intent().setData(picked), null);
        ((UserSession) component(app, "userSessionProvider")).saveDirectoryUri(picked);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadController controller = component(app, "downloadControllerProvider");
        // The controller's creation sets up the Downloader singleton asynchronously; waiting until
        // its preferences are the package-named ones and its repository exists keeps the steps
        // below from using it half set up.
        AppGraph.waitFor(() -> Downloader.getInstance().getPreferences() == app.getSharedPreferences(app.getPackageName(), 0)
                && Downloader.getInstance().getDownloadRepository() != null);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Binding to DownloadService then receives this service's own binder.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        // The data directory reports 100,000 blocks in total, free and available, so a free-space
        // query finds room.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);

        // Opens the entity-based detail page of m-quiz at version 1 on the video learning object
        // lo-m-quiz-video, with -1 as the next entity id.
        Intent intent = new Intent(app, ContentDetailActivity.class)
                .putExtra("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.ENTITY_BASED_PAGE)
                .putExtra("com.caltavik:ARG:Course:ENTITY_ID", "m-quiz").putExtra("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", "-1")
                .putExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", "lo-m-quiz-video")
                .putExtra("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", 1).putExtra("com.caltavik:ARG:SCREEN_NAME", "ENTITY_DETAILS");
        ActivityController<ContentDetailActivity> player = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup();
        try {
            NavHostFragment host = (NavHostFragment) player.get().getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
            // The page is ready once ContentFragment is the primary fragment and its view holds a
            // MediaPlayerImpl.
            AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                    && find(host.getChildFragmentManager().getPrimaryNavigationFragment().getView(), MediaPlayerImpl.class, null) != null);
            ContentFragment content = (ContentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            String download = app.getString(ContentDetailMenu.DOWNLOAD.getTitle());
            // Each poll opens the options menu while it is missing, then looks for the row whose
            // text is the Download title and clicks it; performClick() || true returns true once
            // the row has been clicked, whatever performClick answers.
            AppGraph.waitFor(() -> {
                Fragment menu = content.getChildFragmentManager().findFragmentByTag("BottomSheetMenuFragment");
                if (menu == null) {
                    ((LearningObjectContentViewBinding) content.getBinding()).bottomBar.optionsButton.performClick();
                }
                RecyclerView list = menu == null || menu.getView() == null ? null : menu.requireView().findViewById(R.id.bottomSheetList);
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    if (find(list.getChildAt(i), TextView.class, download) != null) {
                        return list.getChildAt(i).performClick() || true;
                    }
                }
                return false;
            });

            // The download's progress shows in its notification.
            AppGraph.waitFor(() -> AppGraph.offMain(() -> controller.getChildren("lo-m-quiz-video")).size() == 1);
            Download row = AppGraph.offMain(() -> controller.getChildren("lo-m-quiz-video")).get(0);
            // The download's notification is looked up under the hash code of its download id.
            int id = row.getDownloadId().hashCode();
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            AppGraph.waitFor(() -> Shadows.shadowOf(notifications).getNotification(id) != null
                    && Shadows.shadowOf(notifications).getNotification(id).extras.getInt(Notification.EXTRA_PROGRESS) > 0);

            // The network drops: the system tells the app, which pauses the download; its worker stores where it stopped.
            Shadows.shadowOf(connectivity).setDefaultNetworkActive(false);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // activeRequests and the request's task are private, so reflection gets the Future of
            // the worker running this download.
            Field active = DownloadManager.class.getDeclaredField("activeRequests");
            active.setAccessible(true);
            DownloadRequest request = ((Map<String, DownloadRequest>) active.get(DownloadManager.getInstance())).get(row.getDownloadId());
            Field task = DownloadRequest.class.getDeclaredField("task");
            task.setAccessible(true);
            // Both conditions are needed: the status shows the pause, and a finished future means
            // the downloaded byte count read below no longer changes; Field.get throws a checked
            // exception, which the lambda wraps.
            AppGraph.waitFor(() -> {
                try {
                    return AppGraph.offMain(() -> controller.getChildren("lo-m-quiz-video")).get(0).getStatus() == DownloadStatus.WAITING_FOR_WIFI
                            && ((Future<?>) task.get(request)).isDone();
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            JsonObject file = Store.find(server.store().array("files"), "id", "f-2");
            byte[] whole = Store.fileContent(file);
            long stoppedAt = AppGraph.offMain(() -> controller.getChildren("lo-m-quiz-video")).get(0).getDownloadedBytes();
            // The stopping point must lie strictly inside the file, so the resume has bytes left
            // to fetch; the message shows both numbers when it fails.
            assertTrue(stoppedAt + " of " + whole.length, stoppedAt > 0 && stoppedAt < whole.length);
            // Takes the requests recorded so far, so the loop below sees only the requests made
            // after the resume.
            server.takeRequests();

            // The network is back: the app resumes the download with a range from where it stopped.
            Shadows.shadowOf(connectivity).setDefaultNetworkActive(true);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            File saved = new File(app.getCacheDir(), "picked/Product tour"); // the picked folder's new document
            // Waits until the saved document reaches the full length, then compares every byte.
            AppGraph.waitFor(() -> saved.length() == whole.length);
            assertArrayEquals(whole, Files.readAllBytes(saved.toPath()));
            List<String> ranges = new ArrayList<>(); // the downloader's (the player streams the video without one)
            for (RecordedRequest r : server.takeRequests()) {
                // Only requests for f-2's content that carry a Range header count.
                if (r.getPath().endsWith("/files/f-2/content") && r.getHeader("Range") != null) {
                    ranges.add(r.getHeader("Range"));
                }
            }
            // Exactly one ranged request, open-ended from the stopping point: with 40000 bytes
            // stored, the header is bytes=40000-.
            assertEquals(Collections.singletonList("bytes=" + stoppedAt + "-"), ranges);
            // The finished text comes from the downloader module's resources; the wait ends when
            // the notification's text matches it.
            String downloaded = app.getString(com.caltavik.downloader.R.string.downloaded);
            AppGraph.waitFor(() -> downloaded.equals(String.valueOf(
                    Shadows.shadowOf(notifications).getNotification(id).extras.getCharSequence(Notification.EXTRA_TEXT))));
        } finally {
            release(player.get().getWindow().getDecorView()); // the pages' players: no playback thread left for later tests
            // Takes the activity through pause, stop and destroy once its players are released.
            player.pause().stop().destroy();
        }
    }

    @Test
    public void removingOneDownloadBeforeTheServiceIsBoundDeletesThatOneAlone() throws Exception {
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app);
        DownloadController controller = component(app, "downloadControllerProvider");
        AppGraph.waitFor(() -> Downloader.getInstance().getPreferences() == app.getSharedPreferences(app.getPackageName(), 0)
                && Downloader.getInstance().getDownloadRepository() != null);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // mServiceLooper is private; idling it first means the restore posted by the service's
        // start has run before the two rows below are saved.
        Field looper = DownloadService.class.getDeclaredField("mServiceLooper");
        looper.setAccessible(true);
        Shadows.shadowOf((Looper) looper.get(service)).idle(); // the restore its start posts has run
        // Two downloads under the same parent lo-1, each with its file name as its download id and
        // a path in the app's files folder.
        for (String name : new String[] {"a.pdf", "b.pdf"}) {
            Download row = new Download();
            row.setDownloadId(name);
            row.setUrl("https://learn.test/" + name);
            row.setPath(new File(app.getFilesDir(), name).getPath());
            row.setDirectory(app.getFilesDir().getPath());
            row.setFileName(name);
            row.setParentId("lo-1");
            // offMain takes a lambda that returns a value, so the save returns null.
            AppGraph.offMain(() -> { Downloader.getInstance().getDownloadRepository().save(row); return null; });
        }
        // The service's binder is registered for binding, yet the controller is told it is not
        // bound, so the removal starts with the service unbound.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        controller.setServiceBound(false);

        // Removal is asked for by b.pdf's path, not its download id.
        controller.removeDownload(new File(app.getFilesDir(), "b.pdf").getPath());

        // b.pdf's row disappears while a.pdf's stays, so only the matching download is removed.
        AppGraph.waitFor(() -> AppGraph.offMain(() -> Downloader.getInstance().getDownloadRepository().getById("b.pdf")) == null);
        assertNotNull(AppGraph.offMain(() -> Downloader.getInstance().getDownloadRepository().getById("a.pdf")));
    }

    @Test
    public void theDownloadClientTakesTheConfiguredTimeouts() throws Exception {
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app);
        // Only creating the controller matters here: it sets up the Downloader singleton that the
        // wait below checks.
        component(app, "downloadControllerProvider");
        AppGraph.waitFor(() -> Downloader.getInstance().getPreferences() == app.getSharedPreferences(app.getPackageName(), 0));

        // The Retrofit instance's call factory is the OkHttpClient whose timeouts are compared,
        // both in milliseconds.
        OkHttpClient client = (OkHttpClient) Downloader.getInstance().createRetrofit().callFactory();

        assertEquals(DownloaderDefaults.INSTANCE.getConnectTimeout(), client.connectTimeoutMillis());
        assertEquals(DownloaderDefaults.INSTANCE.getReadTimeout(), client.readTimeoutMillis());
    }

    /** The first view of this type under root (with this text, for a text). */
    private static <T> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        // The instanceof test in the loop condition keeps the cast from running on views that are
        // not groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Walks every view under root and releases each MediaPlayerImpl it finds, including nested
     * ones.
     */
    private static void release(View root) {
        if (root instanceof MediaPlayerImpl) {
            ((MediaPlayerImpl) root).release();
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            release(((ViewGroup) root).getChildAt(i));
        }
    }

    /**
     * Reads the app component's private provider field with that name and calls get(); the
     * unchecked cast means the caller's expected type must match what the provider returns.
     */
    @SuppressWarnings("unchecked")
    private static <T> T component(MTApplication app, String provider) throws Exception {
        Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
