/*
 * Runs the download-for-offline path end to end under Robolectric: the video goes from the stub
 * server into a document folder the learner picked, and the media is then stored as downloaded.
 * PickedFolder stands in for the storage app's document tree and maps document ids to plain files
 * in a cache folder. The test logs in, syncs and registers that folder. It then binds the download
 * service, opens the player, and picks Download from the options menu. Last, it compares the
 * written bytes with the served file and polls the media's status. The static helpers build the
 * player intent, find views and menu rows, release players and read providers from the app
 * component by reflection.
 */
package com.caltavik.android.modules.content.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.UserSession;
import com.caltavik.android.databinding.LearningObjectContentViewBinding;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.modules.content.detail.activity.ContentDetailActivity;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentDetailMenu;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.util.DocumentTreeAccess;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.downloader.DownloadController;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.internal.DownloadService;
import com.caltavik.downloader.internal.Downloader;
import com.google.gson.JsonObject;
import com.splunk.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import server.AppGraph;
import server.StubServer;
import server.Store;
import server.TestServer;

/**
 * A learner downloads a video of a module for offline use through the player's options menu: the
 * file comes from the server into the folder the learner picked, and the video is stored as
 * downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadForOfflineUseTest {

    /** Stand-in for the device's storage app: the one folder the learner picked, where the app creates and writes documents. */
    public static class PickedFolder extends ContentProvider {
        /**
         * This authority must match both the ProviderInfo the provider is created with and the
         * tree URI built from it, or the resolver cannot route the app's calls here.
         */
        static final String AUTHORITY = "com.example.storage";
        /**
         * Set in onCreate; every document other than the tree's root is a file named by its id
         * directly under this folder.
         */
        private File root;

        /**
         * Returns true whether the folder was just made or already exists, so a cache left by an
         * earlier test still yields a working provider.
         */
        @Override
        public boolean onCreate() {
            root = new File(getContext().getCacheDir(), "picked");
            return root.mkdirs() || root.isDirectory();
        }

        /**
         * "picked" is the tree's root document id used when the tree URI is built, so it maps to
         * the folder itself; any other id is a child file, for example "Product tour" becomes
         * root/Product tour.
         */
        File file(String documentId) {
            return documentId.equals("picked") ? root : new File(root, documentId);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Answers metadata queries with one row when the file exists and an empty cursor
            // otherwise; an empty cursor is how a missing document reads to the caller.
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            if (file(id).exists()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    // For each requested column: the MIME type is the directory type for a folder
                    // and the generic binary type for a file, flags always say the folder supports
                    // creating documents, and every other column, including the display name,
                    // holds the id; querying "picked" for id, MIME type and flags gives "picked",
                    // the directory type and FLAG_DIR_SUPPORTS_CREATE.
                    row[i] = projection[i].equals(DocumentsContract.Document.COLUMN_MIME_TYPE)
                            ? (file(id).isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "application/octet-stream")
                            : projection[i].equals(DocumentsContract.Document.COLUMN_FLAGS) ? DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE
                            : id;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // DocumentsContract.createDocument reaches a provider through call with this method
            // name; every other call gets null.
            if (!"android:createDocument".equals(method)) {
                return null;
            }
            String name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            // The new document's id is its display name, built under the tree URI passed in
            // extras, so creating the same name twice refers to the same file.
            Uri document = DocumentsContract.buildDocumentUriUsingTree(extras.getParcelable("uri"), name);
            // The resolver hands the app a stream to the new document (Robolectric opens no file descriptors of a provider).
            Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(document, () -> {
                try {
                    // Opened each time the app asks for a stream; FileOutputStream creates the
                    // file or truncates an existing one, so a rewrite does not keep old bytes.
                    return new FileOutputStream(file(name));
                } catch (IOException e) {
                    // The supplier cannot throw a checked exception, so an I/O failure surfaces
                    // unchecked to the app's write.
                    throw new UncheckedIOException(e);
                }
            });
            // createDocument reads the new document's URI from this "uri" entry of the returned
            // bundle.
            Bundle out = new Bundle();
            out.putParcelable("uri", document);
            return out;
        }

        /**
         * The remaining provider operations go unused by this path: they do nothing and report
         * null or zero rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void theVideoIsDownloadedIntoThePickedFolderAndStoredAsDownloaded() throws Exception {
        StubServer server = TestServer.get();
        MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component(app, "loginRepositoryProvider");
        // Company settings are fetched for the stub server's URL before login, so login and sync
        // go to that server.
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component(app, "fetchSyncRepositoryProvider");
        // Invite-only items, the full sync, and then the module's series entity are fetched in
        // order, each waited on in full, so the module and its video are stored before the player
        // opens.
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());

        // The folder the learner picked in the system's picker: the app takes its grant and saves it, as DocumentTreeAccess does with the picker's answer.
        ProviderInfo info = new ProviderInfo();
        // Exported with grantUriPermissions, so URI grants on this authority can be taken the way
        // a real storage app allows.
        info.authority = PickedFolder.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        PickedFolder folder = Robolectric.buildContentProvider(PickedFolder.class).create(info).get();
        // The tree URI's root id "picked" is the one file() maps to the root folder.
        Uri picked = DocumentsContract.buildTreeDocumentUri(PickedFolder.AUTHORITY, "picked");
        DocumentTreeAccess.INSTANCE.handleTreeResult(app, new Intent().setData(picked), null);
        ((UserSession) component(app, "userSessionProvider")).saveDirectoryUri(picked);
        // The system grants the storage permission, creates the download service when the app binds it and reports free space.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The downloader is set up on the controller's own thread, so the wait below must finish
        // before the service is created.
        DownloadController controller = component(app, "downloadControllerProvider");
        // The controller sets the downloader up on its own thread, with this app's preferences.
        AppGraph.waitFor(() -> Downloader.getInstance().getPreferences() == app.getSharedPreferences(app.getPackageName(), 0)
                && Downloader.getInstance().getDownloadRepository() != null);
        // setupService creates the service, and its binder is registered so the app's bindService
        // connects to this instance.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        // Turning off Wi-Fi-only keeps the download from waiting for a Wi-Fi connection;
        // blockingAwait returns once the setting is stored.
        controller.setWifiOnly(app, false).blockingAwait();
        // Reports 100,000 total, free and available blocks for the data directory, so a free-space
        // check before downloading passes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000);

        // setup runs the activity through resume with the same extras the module's list would
        // send.
        ActivityController<ContentDetailActivity> player = Robolectric.buildActivity(ContentDetailActivity.class, playerIntent(app, "m-quiz", "lo-m-quiz-video")).setup();
        try {
            ContentFragment content = contentFragment(player.get());
            AppGraph.waitFor(() -> page(content.requireView(), MediaPlayerImpl.class) != null);
            // Lets pending work finish before the menu opens, so the click acts on a settled page.
            AppGraph.settle();
            ((LearningObjectContentViewBinding) content.getBinding()).bottomBar.optionsButton.performClick();
            // The row is matched by the menu item's title text, read from the DOWNLOAD entry's
            // title resource.
            String download = app.getString(ContentDetailMenu.DOWNLOAD.getTitle());
            AppGraph.waitFor(() -> row(content, download) != null);
            row(content, download).performClick();

            // The served file record that the video's download comes from.
            JsonObject served = Store.find(server.store().array("files"), "id", "f-2");
            // The app names the created document by its display name, which the provider uses as
            // the file name.
            File saved = folder.file("Product tour");
            // Waits for the full length before comparing bytes: the write runs on another thread,
            // and a partial file would fail the byte comparison.
            AppGraph.waitFor(() -> saved.length() == Store.fileContent(served).length);
            assertArrayEquals(Store.fileContent(served), Files.readAllBytes(saved.toPath()));
            LearningObjectDataSource objects = component(app, "combinedContentDataSourceProvider");
            // The status is written after the file, so it is polled rather than read once.
            AppGraph.waitFor(() -> AppGraph.offMain(() -> objects.getMediaById("me-product-tour").blockingGet()).getDownloadStatus() == DownloadStatus.SUCCESS);
            assertEquals(DownloadStatus.SUCCESS, AppGraph.offMain(() -> objects.getMediaById("me-product-tour").blockingGet()).getDownloadStatus());
        } finally {
            // Runs in finally so a failed step still releases the pages' players.
            releasePlayers(player.get().getWindow().getDecorView()); // the pages' players: no playback thread left for later tests
        }
    }

    /** The options menu's row with this title, once the menu shows it. */
    static android.view.View row(ContentFragment content, String title) {
        // The bottom sheet is found by tag among the content fragment's child fragments; before it
        // is added or has a view there is no row to find.
        Fragment menu = content.getChildFragmentManager().findFragmentByTag("BottomSheetMenuFragment");
        if (menu == null || menu.getView() == null) {
            return null;
        }
        RecyclerView list = menu.requireView().findViewById(R.id.bottomSheetList);
        // Only the list's laid-out children are searched; contentEquals compares the row's text as
        // characters, so styled text also matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = page(list.getChildAt(i), TextView.class);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The intent with which the module's list of learning objects starts the player. */
    static Intent playerIntent(MTApplication app, String entityId, String learningObjectId) {
        // Each extra is keyed by the literal string the player activity reads; a misspelt key
        // would leave that argument unset.
        Intent intent = new Intent(app, ContentDetailActivity.class);
        // The page type must be the entity-based page, the kind the module's list of learning
        // objects opens.
        intent.putExtra("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.ENTITY_BASED_PAGE);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_ID", entityId);
        intent.putExtra("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", "-1");
        intent.putExtra("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", learningObjectId);
        intent.putExtra("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", 1);
        intent.putExtra("com.caltavik:ARG:SCREEN_NAME", "ENTITY_DETAILS");
        return intent;
    }

    static ContentFragment contentFragment(ContentDetailActivity player) {
        // The content fragment is the navigation host's primary fragment; the wait covers both its
        // arrival and its view being created.
        NavHostFragment host = (NavHostFragment) player.getSupportFragmentManager().findFragmentById(R.id.mainNavigationFragment);
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ContentFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (ContentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Walks the view tree depth first and releases every MediaPlayerImpl it finds, including
     * players on neighbouring pages; it does not look inside a player's own children.
     */
    static void releasePlayers(android.view.View root) {
        if (root instanceof MediaPlayerImpl) {
            ((MediaPlayerImpl) root).release();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                releasePlayers(((android.view.ViewGroup) root).getChildAt(i));
            }
        }
    }

    /**
     * Returns the first view of the type in pre-order, the root included, so when several match,
     * the one nearest the top of the tree wins.
     */
    static <T> T page(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = page(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T component(MTApplication app, String provider) throws Exception {
        // The app component's provider field is read by its exact name; a wrong name throws
        // NoSuchFieldException.
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // The cast to Provider<T> is unchecked, so a wrong T only fails with ClassCastException
        // where the caller assigns the result; each call asks the provider for its instance.
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
