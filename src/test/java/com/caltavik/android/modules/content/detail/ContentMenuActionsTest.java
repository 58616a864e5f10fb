/*
 * Drives the player's bottom-sheet menu under Robolectric against the in-process test server. Each
 * test logs in, syncs module m-quiz, and opens one of its objects; choose() then keeps opening the
 * menu until the wanted row shows and taps it. The star test checks the local database, the
 * module's dirty sync result and the server row. The transcript and share tests first set up a
 * picked document-tree folder and a bound download service, then check the saved bytes or the
 * chooser intent. The server store is shared across tests, so @Before copies its users, entities
 * and learningObjects, and @After waits for queued work to finish and puts those copies back.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import app.sync.result.RequestState;

import com.caltavik.android.UserSession;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.database.entities.content.LearningObjectUserData;
import com.caltavik.android.databinding.LearningObjectContentViewBinding;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailMenu;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.offline.DownloadForOfflineUseTest;
import com.caltavik.android.util.DocumentTreeAccess;
import com.caltavik.downloader.DownloadController;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.internal.DownloadService;
import com.caltavik.downloader.internal.Downloader;
import com.caltavik.sync.manager.DirtySyncManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;

import server.AppGraph;
import server.Store;
import server.TestServer;

/** The player's options menu: the star, share and transcript actions on the object shown. */
@RunWith(RobolectricTestRunner.class)
public class ContentMenuActionsTest {

    /** The server's store outlives the test: the learner's progress there (which the player's progress syncs change) is put back afterwards. */
    private final JsonObject before = new JsonObject();

    /**
     * deepCopy keeps the saved copies apart from the live store objects, which the syncs go on
     * changing.
     */
    @Before
    public void keepTheServersProgress() {
        JsonObject data = TestServer.get().store().data;
        for (String key : new String[]{"users", "entities", "learningObjects"}) {
            before.add(key, data.get(key).deepCopy());
        }
    }

    @After
    public void putTheServersProgressBack() throws Exception {
        // The pages' own dirty syncs (WorkManager work) end first, so none reaches the store after it is put back.
        WorkManager work = WorkManager.getInstance(ContentPlayer.app());
        // Cancelling alone would still leave running work able to write to the store. A cancelled
        // work counts as finished, so the wait ends once nothing tagged for the dirty sync is
        // still queued or running.
        work.cancelAllWork();
        AppGraph.waitFor(() -> AppGraph.offMain(() -> work.getWorkInfosByTag("galriTiaManager").get()).stream().allMatch(info -> info.getState().isFinished()));
        JsonObject data = TestServer.get().store().data;
        // Only the three saved keys are replaced; any other store key stays as the test left it.
        for (String key : before.keySet()) {
            data.add(key, before.get(key));
        }
    }

    @Test
    public void theStarMarksTheObjectFavouriteAndTheDirtySyncSendsIt() throws Exception {
        logInAndSyncTheQuizModule();
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-image");
        choose(content, ContentDetailMenu.STAR);

        // starred, whether or not the app's own dirty sync has sent it and cleared its flag yet
        AppGraph.waitFor(() -> stored("lo-m-quiz-image") != null && stored("lo-m-quiz-image").getStarred());
        // The module's dirty sync, as the app runs it.
        DirtySyncManager dirtySync = ContentPlayer.component("managerDirtySyncManagerProvider");
        // The first status of the module's session sync is read off the main thread. The assert
        // message prints that state if it is not Succeeded.
        RequestState state = AppGraph.offMain(() -> dirtySync.observeSessionSyncStatus("m-quiz").blockingFirst());
        assertTrue(String.valueOf(state), state instanceof RequestState.Succeeded);
        JsonObject kept = serverRow("m-quiz", "lo-m-quiz-image");
        assertTrue(String.valueOf(kept), kept != null && kept.has("starred") && kept.get("starred").getAsBoolean());
    }

    @Test
    public void theTranscriptIsDownloadedIntoThePickedFolder() throws Exception {
        logInAndSyncTheQuizModule();
        File folder = pickFolderAndStartTheDownloader();
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-audio");
        try {
            // Trace: the audio's transcript is file f-1 of the store, and it lands in the picked
            // folder as "content". The wait compares lengths first, since the file can exist
            // before all of its bytes are written.
            choose(content, ContentDetailMenu.DOWNLOAD_TRANSCRIPT);

            // The transcript is the file at the audio's transcript url (the seed's price list), saved under its last path segment.
            byte[] served = Store.fileContent(Store.find(TestServer.get().store().array("files"), "id", "f-1"));
            File saved = new File(folder, "content");
            AppGraph.waitFor(() -> saved.length() == served.length);
            assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        } finally {
            // Runs even when an assert fails, so the audio player opened by this test is released.
            ContentPlayer.releasePlayers(content.requireActivity().getWindow().getDecorView());
        }
    }

    @Test
    public void theShareSendsTheDownloadedFileThroughTheChooser() throws Exception {
        // FileProvider keeps the folders it first read (an earlier test's) for the whole JVM: a fresh process has none.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        synchronized (roots.get(null)) {
            ((Map<?, ?>) roots.get(null)).clear();
        }
        logInAndSyncTheQuizModule();
        pickFolderAndStartTheDownloader();
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-video");
        try {
            // Only a downloaded object is shared: the learner downloads the video first.
            choose(content, ContentDetailMenu.DOWNLOAD);
            LearningObjectDataSource objects = ContentPlayer.component("combinedContentDataSourceProvider");
            // Share is offered only for a downloaded object, so the test waits until the video's
            // media row reports SUCCESS.
            AppGraph.waitFor(() -> AppGraph.offMain(() -> objects.getMediaById("me-product-tour").blockingGet()).getDownloadStatus() == DownloadStatus.SUCCESS);
            // choose() taps the options button only when no menu sheet is attached, so the open
            // sheet has to be closed first for the next choose() to open a fresh menu.
            content.getChildFragmentManager().findFragmentByTag("BottomSheetMenuFragment").requireView().findViewById(R.id.closeButton).performClick();
            choose(content, ContentDetailMenu.SHARE);

            ShadowActivity player = Shadows.shadowOf(content.requireActivity());
            // Sharing starts the chooser on the player activity. The chooser wraps a SEND whose
            // stream is a FileProvider uri for the app ("<package>.fileprovider") ending in the
            // media's title.
            AppGraph.waitFor(() -> player.peekNextStartedActivity() != null);
            Intent chooser = player.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(ContentPlayer.app().getPackageName() + ".fileprovider", file.getAuthority());
            assertEquals("Product tour", file.getLastPathSegment());
        } finally {
            ContentPlayer.releasePlayers(content.requireActivity().getWindow().getDecorView());
        }
    }

    private static void logInAndSyncTheQuizModule() throws Exception {
        ContentPlayer.logInAndSync();
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        // toList().blockingGet() waits until the fetch has emitted everything, so the module's
        // objects are in the database before the player opens.
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
    }

    /** The folder the learner picked for downloads, and the download service the system binds, as DownloadForOfflineUseTest sets them up. */
    private static File pickFolderAndStartTheDownloader() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.example.storage";
        info.exported = true;
        info.grantUriPermissions = true;
        // Registers the provider that serves the picked tree under authority com.example.storage,
        // so the tree uri built on the next line resolves.
        Robolectric.buildContentProvider(DownloadForOfflineUseTest.PickedFolder.class).create(info);
        Uri picked = DocumentsContract.buildTreeDocumentUri(info.authority, "picked");
        // The app takes the tree uri as the result of a folder pick, and the session then keeps it
        // as the download directory.
        DocumentTreeAccess.INSTANCE.handleTreeResult(ContentPlayer.app(), new Intent().setData(picked), null);
        ((UserSession) ContentPlayer.component("userSessionProvider")).saveDirectoryUri(picked);
        Shadows.shadowOf(ContentPlayer.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadController controller = ContentPlayer.component("downloadControllerProvider");
        // Waits until the Downloader singleton is set up: it uses the app's shared preferences
        // named after the package, and its repository exists.
        AppGraph.waitFor(() -> Downloader.getInstance().getPreferences() == ContentPlayer.app().getSharedPreferences(ContentPlayer.app().getPackageName(), 0)
                && Downloader.getInstance().getDownloadRepository() != null);
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Robolectric does not start services on bind. This makes bindService for DownloadService
        // hand back the binder of the service built here.
        Shadows.shadowOf(ContentPlayer.app()).setComponentNameAndServiceForBindService(new ComponentName(ContentPlayer.app(), DownloadService.class), service.onBind(null));
        // Turns off the wifi-only rule so the download can start on the test's connection.
        controller.setWifiOnly(ContentPlayer.app(), false).blockingAwait();
        // Gives the data directory 100,000 blocks, all of them free and available, so StatFs reads
        // of it report room for downloads.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);
        // The transcript test reads the downloaded file from this folder.
        return new File(ContentPlayer.app().getCacheDir(), "picked");
    }

    /** Opens the player's options menu and taps the item's row. The menu opens once the page holds its object: the learner taps again until it does. */
    private static void choose(ContentFragment content, ContentDetailMenu item) {
        // The title comes from the item's string resource and is matched against the text of the
        // menu rows.
        String title = content.getString(item.getTitle());
        try {
            // Each round taps the options button only if no sheet is attached yet, then runs the
            // looper for 100 ms so the sheet can attach and lay out its rows. The round ends once
            // the row exists.
            AppGraph.waitFor(() -> {
                if (content.getChildFragmentManager().findFragmentByTag("BottomSheetMenuFragment") == null) {
                    ((LearningObjectContentViewBinding) content.getBinding()).bottomBar.optionsButton.performClick();
                }
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return row(content, title) != null;
            });
        } catch (AssertionError e) {
            // Rethrows the timeout with the titles the menu showed, which tells a missing menu
            // apart from a missing row.
            throw new AssertionError("no row " + title + " in the menu: " + rows(content), e);
        }
        row(content, title).performClick();
    }

    /**
     * Returns the text of each laid-out row. The list is empty when the sheet, or its view, is not
     * there yet.
     */
    private static List<String> rows(ContentFragment content) {
        Fragment menu = content.getChildFragmentManager().findFragmentByTag("BottomSheetMenuFragment");
        List<String> titles = new java.util.ArrayList<>();
        RecyclerView list = menu == null || menu.getView() == null ? null : menu.requireView().findViewById(R.id.bottomSheetList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            titles.add(String.valueOf(ContentPlayer.page(list.getChildAt(i), TextView.class).getText()));
        }
        return titles;
    }

    /** The options menu's row with this title, once the menu shows it. */
    private static android.view.View row(ContentFragment content, String title) {
        Fragment menu = content.getChildFragmentManager().findFragmentByTag("BottomSheetMenuFragment");
        if (menu == null || menu.getView() == null) {
            return null;
        }
        RecyclerView list = menu.requireView().findViewById(R.id.bottomSheetList);
        // getChildCount covers only the rows the RecyclerView has laid out, so a row off screen is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = ContentPlayer.page(list.getChildAt(i), TextView.class);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns null when the object has no user-data row yet. Exceptions become AssertionError, so
     * the method can be called inside the waitFor lambdas.
     */
    private static LearningObjectUserData stored(String learningObjectId) {
        try {
            MTDatabase database = ContentPlayer.component("mTDatabaseProvider");
            List<LearningObjectUserData> rows = AppGraph.offMain(() -> database.getFeedDao().getUserDataByIds(List.of(learningObjectId)));
            return rows.isEmpty() ? null : rows.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first row of learner u-learner-1 for the object in any USER_ array of the
     * entity, whatever its state, or null when there is none.
     */
    private static JsonObject serverRow(String entityId, String learningObjectId) {
        JsonObject los = TestServer.get().store().object("learningObjects").getAsJsonObject(entityId);
        for (Map.Entry<String, JsonElement> rows : los.entrySet()) {
            if (rows.getKey().startsWith("USER_")) {
                for (JsonElement row : rows.getValue().getAsJsonArray()) {
                    if ("u-learner-1".equals(row.getAsJsonObject().get("userId").getAsString())
                            && learningObjectId.equals(row.getAsJsonObject().get("playableObjectId").getAsString())) {
                        return row.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }
}
