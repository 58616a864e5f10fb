/*
 * Logs in through LearnerHomeScreens, switches the bottom navigation to Files, and waits until the
 * all-files page's paged list holds the assessment's files. The list fills only after the first
 * sync, so the assertion sits inside the wait.
 */
package com.caltavik.android.modules.files;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;

import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.splunk.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;

/** The learner home's Files tab, after she logs in, lists the files of her modules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class FilesTabTest {

    @Test
    public void theFilesTabListsTheFilesOfHerModules() {
        // logIn() returns the activity controller; get() gives the running activity.
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        home.getBottomNavigation().setSelectedItemId(R.id.actionFiles);
        FilesFragment files = LearnerHomeScreens.waitForShown(home, FilesFragment.class);
        // A one-slot array lets the wait's lambda keep the page it found.
        AllFilesFragment[] all = {null};
        // The setup's first daily sync fetches the objects of her modules, the assessment's files among them.
        AppGraph.waitFor(() -> (all[0] = allFiles(files)) != null && files(all[0]).contains("lo-m-quiz-video"));
        assertTrue(files(all[0]).contains("lo-m-quiz-image"));
    }

    // Returns the first all-files page that has a view, or null when none is attached yet.
    private static AllFilesFragment allFiles(FilesFragment files) {
        for (Fragment page : files.getChildFragmentManager().getFragments()) {
            if (page instanceof AllFilesFragment && page.getView() != null) {
                return (AllFilesFragment) page;
            }
        }
        return null;
    }

    private static List<String> files(BaseFileFragment page) {
        List<String> ids = new ArrayList<>();
        // snapshot() returns only the items already loaded, so the ids appear as the paging
        // adapter fills.
        for (Object item : ((PagingDataAdapter<?, ?>) page.getBinding().recyclerView.getAdapter()).snapshot().getItems()) {
            ids.add(((LearningObjectVo) item).getId());
        }
        return ids;
    }
}
