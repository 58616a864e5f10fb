/*
 * Checks under Robolectric that opening a SCORM learning object makes the player's web view load a
 * form that posts to the package's address. The test logs in and syncs, loads the session, and
 * fetches the module's series entity. It then opens the content page and polls until the SCORM
 * player's WebView has loaded data. Finally it decodes that data and checks the form's action, and
 * the finally block releases the pages' players.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.webkit.WebView;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.media.scorm.ScormPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens a SCORM package of a synced module: the player's web view posts the learner to the package's address. */
@RunWith(RobolectricTestRunner.class)
public class OpenScormContentTest {

    /**
     * Needs no setup of its own: the shared ContentPlayer helpers put the app into the logged-in,
     * synced state before the page opens.
     */
    @Test
    public void theWebViewPostsToThePackagesAddress() throws Exception {
        ContentPlayer.logInAndSync();
        ContentPlayer.loadSession(); // the package is opened with the session's learner
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        // blockingGet on toList waits until the whole stream completes, so the module's learning
        // objects are stored before the page asks for them.
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-scorm");
        try {
            // Polls for both the player view and recorded load data: the view can exist before its
            // WebView has loaded anything, so checking only the view would let the reads below
            // find null.
            AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), ScormPlayerView.class) != null
                    && shadowOf(ContentPlayer.page(ContentPlayer.page(content.requireView(), ScormPlayerView.class), WebView.class)).getLastLoadData() != null);
            WebView web = ContentPlayer.page(ContentPlayer.page(content.requireView(), ScormPlayerView.class), WebView.class);
            // Robolectric's shadow keeps the data given to loadData, and that data is Base64, so
            // it is decoded to UTF-8 text before it is searched.
            String form = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), "UTF-8");
            // The whole form is the failure message, so a wrong action prints the page that was
            // loaded.
            assertTrue(form, form.contains("action=\"https://learn.test/scorm/product-course/index.html\""));
        } finally {
            // Runs in finally so that a failed wait or assertion still releases the players.
            ContentPlayer.releasePlayers(content.requireView()); // the neighbouring media pages' players
        }
    }
}
