/*
 * Drives the whole path of a video download when no download folder is saved: log in against the
 * stub server, sync module m-quiz, open its video in the player, pick Download from the options
 * menu, and answer the system folder picker with a tree URI served by a test content provider. It
 * then checks that the served file's bytes landed in that provider's folder, that the session
 * holds the picked URI, and that the media's stored download status is SUCCESS. The setup order
 * matters: company settings come before login, login before sync, and the downloader must be ready
 * and its service bound before the download is requested.
 */
package com.caltavik.android.modules.content.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.databinding.LearningObjectContentViewBinding;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailMenu;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.downloader.DownloadController;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.internal.DownloadService;
import com.caltavik.downloader.internal.Downloader;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

import server.AppGraph;
import server.StubServer;
import server.Store;
import server.TestServer;

/**
 * A learner who has picked no download folder yet downloads a video of a module: the player opens
 * the system's folder picker, and the video is downloaded into the folder picked there.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadWithoutAFolderTest {

    @Test
    public void thePlayerAsksForAFolderAndDownloadsIntoIt() throws Exception {
        // The stub server's store supplies the synced entities and the file bytes compared at the
        // end.
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = DownloadForOfflineUseTest.component(app, "loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = DownloadForOfflineUseTest.component(app, "fetchSyncRepositoryProvider");
        // The three sync fetches load invite-only entities, then the full entity set, then module
        // m-quiz's series entity, which the player opens below.
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());

        // The device's storage app with the folder the learner will pick; no folder is saved yet.
        ProviderInfo info = new ProviderInfo();
        // The picked tree URI is built on this same authority, so the download writes into the
        // provider created here, and folder.file reads back what it received.
        info.authority = DownloadForOfflineUseTest.PickedFolder.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        DownloadForOfflineUseTest.PickedFolder folder = Robolectric.buildContentProvider(DownloadForOfflineUseTest.PickedFolder.class).create(info).get();
        Uri picked = DocumentsContract.buildTreeDocumentUri(DownloadForOfflineUseTest.PickedFolder.AUTHORITY, "picked");
        UserSession session = DownloadForOfflineUseTest.component(app, "userSessionProvider");
        // The precondition is an empty saved directory URI; at the end it must equal the picked
        // URI.
        assertEquals("", session.getDirectoryUri());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadController controller = DownloadForOfflineUseTest.component(app, "downloadControllerProvider");
        // Polls until the Downloader singleton holds the very SharedPreferences instance the app
        // returns for its package name with mode 0, and has a repository; the check compares
        // references, not contents.
        AppGraph.waitFor(() -> Downloader.getInstance().getPreferences() == app.getSharedPreferences(app.getPackageName(), 0)
                && Downloader.getInstance().getDownloadRepository() != null);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Robolectric hands this service's binder to any bindService call aimed at
        // DownloadService, so the controller talks to the service created above.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        controller.setWifiOnly(app, false).blockingAwait();
        // Registers 100,000 total, free and available blocks for the data directory, so a
        // free-space query on it reports that every block is available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);

        // setup() takes the player activity through its normal lifecycle, started with the intent
        // for m-quiz's video learning object.
        ActivityController<ContentDetailActivity> player = Robolectric.buildActivity(ContentDetailActivity.class,
                DownloadForOfflineUseTest.playerIntent(app, "m-quiz", "lo-m-quiz-video")).setup();
        try {
            ContentFragment content = DownloadForOfflineUseTest.contentFragment(player.get());
            // The player page must exist before the options button is used; settle then lets
            // pending work finish.
            AppGraph.waitFor(() -> DownloadForOfflineUseTest.page(content.requireView(), MediaPlayerImpl.class) != null);
            AppGraph.settle();
            ((LearningObjectContentViewBinding) content.getBinding()).bottomBar.optionsButton.performClick();
            String download = app.getString(ContentDetailMenu.DOWNLOAD.getTitle());
            // The Download row's text comes from the string resource of
            // ContentDetailMenu.DOWNLOAD, and the test waits for that row to appear before
            // clicking it.
            AppGraph.waitFor(() -> DownloadForOfflineUseTest.row(content, download) != null);
            DownloadForOfflineUseTest.row(content, download).performClick();

            // The system's folder picker opens; the learner picks the folder.
            ShadowActivity shadowPlayer = Shadows.shadowOf(player.get());
            // A one-element array lets the polling lambda store the intent it finds, because a
            // lambda can only capture effectively final locals.
            ShadowActivity.IntentForResult[] picker = {null};
            AppGraph.waitFor(() -> (picker[0] = shadowPlayer.getNextStartedActivityForResult()) != null);
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker[0].intent.getAction());
            // Feeds RESULT_OK with the picked tree URI back to the player, just as the picker
            // would.
            shadowPlayer.receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(picked));

            JsonObject served = Store.find(server.store().array("files"), "id", "f-2");
            File saved = folder.file("Product tour");
            // Waiting on the length first means the byte comparison below runs only once the whole
            // file has been written.
            AppGraph.waitFor(() -> saved.length() == Store.fileContent(served).length);
            assertArrayEquals(Store.fileContent(served), Files.readAllBytes(saved.toPath()));
            assertEquals(picked.toString(), session.getDirectoryUri());
            LearningObjectDataSource objects = DownloadForOfflineUseTest.component(app, "combinedContentDataSourceProvider");
            // Each poll reads the media row through offMain and succeeds once its status is
            // SUCCESS.
            AppGraph.waitFor(() -> AppGraph.offMain(() -> objects.getMediaById("me-product-tour").blockingGet()).getDownloadStatus() == DownloadStatus.SUCCESS);
        } finally {
            // This runs in finally, so the players are released even when an assertion fails.
            DownloadForOfflineUseTest.releasePlayers(player.get().getWindow().getDecorView()); // no playback thread left for later tests
        }
    }
}
