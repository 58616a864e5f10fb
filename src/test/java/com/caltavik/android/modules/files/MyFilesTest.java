package com.caltavik.android.modules.files;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.MTApplication;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.LearningObjectDao;
import com.caltavik.android.datasource.login.LoginRepository;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.entity.EntitySyncType;
import com.caltavik.downloader.dao.DownloadStatus;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppGraph;
import server.StubServer;
import server.TestServer;

/**
 * The learner's files (the Files destination of the learner home): the all, favourite and saved
 * pages list the synced files of the learner's modules, and a saved file is deleted from the
 * device after the learner confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFilesTest {

    private final MTApplication app = (MTApplication) RuntimeEnvironment.getApplication();

    @Test
    public void thePagesListAllFavouriteAndSavedFilesAndASavedFileIsDeleted() throws Exception {
        logInAndSync();
        // The product sheet was downloaded: the downloader marks its media saved when it finishes.
        LearningObjectDao learningObjects = ((MTDatabase) component("mTDatabaseProvider")).getSyncDao();
        AppGraph.offMain(() -> {
            learningObjects.updateDownloadStatus("me-product-sheet", DownloadStatus.SUCCESS);
            return null;
        });

        FilesFragment files = openFiles();

        assertFiles(page(files, 0, AllFilesFragment.class), "lo-m-reinf-file-1", "lo-m-reinf-file-2");
        // The learner starred the price list (user data on the server).
        assertFiles(page(files, 1, StarredFilesFragment.class), "lo-m-reinf-file-1");
        SavedFilesFragment saved = page(files, 2, SavedFilesFragment.class);
        assertFiles(saved, "lo-m-reinf-file-2");

        RecyclerView rows = saved.getBinding().recyclerView;
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        AppGraph.waitFor(() -> saved.getChildFragmentManager().findFragmentByTag("popup") != null
                && saved.getChildFragmentManager().findFragmentByTag("popup").getView() != null);
        BaseFormBottomFragment confirm = (BaseFormBottomFragment) saved.getChildFragmentManager().findFragmentByTag("popup");
        confirm.getBinding().rightTextView.performClick();

        assertFiles(saved);
        assertFiles(page(files, 0, AllFilesFragment.class), "lo-m-reinf-file-1", "lo-m-reinf-file-2");
    }

    /** Logs in and syncs the learner's series, modules and the reinforcement module's objects, as the app's sync does. */
    private void logInAndSync() throws Exception {
        StubServer server = TestServer.get();
        new AppGraph(app); // online, with a device id
        LoginRepository login = component("loginRepositoryProvider");
        login.fetchCompanySettings(server.url(), true).blockingGet();
        AppGraph.offMain(() -> login.loginWithEmail("ana@learn.test", "learner123", "1.8.0").blockingGet());
        app.sync.fetch.SyncRepository sync = component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchByVisibility(com.caltavik.android.database.enums.VisibilityType.INVITE_ONLY).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchByType(EntitySyncType.FULL).toList().blockingGet());
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-reinf", false, "s-onboard", true).toList().blockingGet());
    }

    /** Opens the Files destination of the learner home, as its bottom navigation does. */
    private FilesFragment openFiles() {
        LearnerHomeActivity home = Robolectric.buildActivity(LearnerHomeActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.learnerNavigationFragment);
        host.getNavController().navigate(R.id.actionFiles);
        AppGraph.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof FilesFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return (FilesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Swipes the pager to the page and returns its fragment once its view is there. */
    private static <T extends Fragment> T page(FilesFragment files, int index, Class<T> type) {
        files.getBinding().viewPager.setCurrentItem(index, false);
        Fragment[] shown = new Fragment[1];
        AppGraph.waitFor(() -> {
            for (Fragment fragment : files.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null && fragment.isResumed()) {
                    shown[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(shown[0]);
    }

    /** The page lists these files (in any order), once its list has loaded. */
    private static void assertFiles(BaseFileFragment page, String... expected) {
        List<String> want = new ArrayList<>(List.of(expected));
        Collections.sort(want);
        long end = System.currentTimeMillis() + 10_000;
        while (!want.equals(files(page)) && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            sleep();
        }
        assertEquals(want, files(page));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> files(BaseFileFragment page) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((PagingDataAdapter<?, ?>) page.getBinding().recyclerView.getAdapter()).snapshot().getItems()) {
            ids.add(((LearningObjectVo) item).getId());
        }
        Collections.sort(ids);
        return ids;
    }

    /** An object of the application's component (its provider of that name). */
    @SuppressWarnings("unchecked")
    private <T> T component(String provider) throws Exception {
        java.lang.reflect.Field field = app.appComponent().getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(app.appComponent())).get();
    }
}
