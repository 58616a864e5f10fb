/*
 * Checks under Robolectric that the supporting-documents button of an embedded learning object
 * opens the documents screen, and that this screen shows the object's text document. The test
 * syncs the module, opens the embed page, and waits until its player has loaded a URL and the
 * button shows. It clicks the button and captures the started intent. It builds the documents
 * activity from that intent and reads the text viewer's WebView data. The helper idledFor100ms
 * advances the main looper inside each poll, so delayed posts run while the test waits.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.detail.fragment.supporteddocument.SupportedDocumentActivity;
import com.caltavik.android.modules.content.media.embded.EmbeddedContentPlayerView;
import com.caltavik.android.modules.content.text.TextViewer;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens the supporting documents of a learning object: the documents' screen shows its text document. */
@RunWith(RobolectricTestRunner.class)
public class OpenSupportingDocumentsTest {

    /**
     * The same login, sync and entity fetch as the other content tests come first, because the
     * page reads the synced module from the local store.
     */
    @Test
    public void theFactopediaButtonOpensTheTextDocument() throws Exception {
        ContentPlayer.logInAndSync();
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-embed");
        try {
            // The bar's button is visible from the start: wait for the object's page started (the button opens the current object's documents).
            AppGraph.waitFor(() -> idledFor100ms() && ContentPlayer.page(content.requireView(), EmbeddedContentPlayerView.class) != null
                    && shadowOf(ContentPlayer.page(ContentPlayer.page(content.requireView(), EmbeddedContentPlayerView.class), WebView.class)).getLastLoadedUrl() != null
                    && content.requireView().findViewById(R.id.actionFactopedia).getVisibility() == View.VISIBLE);
            // Under Robolectric the click does not start the activity; it only records the intent,
            // which the next line takes.
            content.requireView().findViewById(R.id.actionFactopedia).performClick();
            // getNextStartedActivity returns the oldest recorded intent and removes it, so it is
            // the one the button started.
            Intent documents = shadowOf(ContentPlayer.app()).getNextStartedActivity();
            assertEquals(SupportedDocumentActivity.class.getName(), documents.getComponent().getClassName());

            // Building the activity from the captured intent gives it the button's extras; setup
            // drives it through create, start and resume so its views exist.
            SupportedDocumentActivity screen = Robolectric.buildActivity(SupportedDocumentActivity.class, documents).setup().get();
            // The documents' view starts its first page 100 ms after it has them (postDelayed): let that time pass while waiting.
            AppGraph.waitFor(() -> idledFor100ms() && ContentPlayer.page(screen.getWindow().getDecorView(), TextViewer.class) != null
                    && shadowOf(ContentPlayer.page(ContentPlayer.page(screen.getWindow().getDecorView(), TextViewer.class), WebView.class)).getLastLoadData() != null);
            // The text viewer is looked up under the activity's decor view, because the documents
            // screen is a separate window from the content fragment.
            WebView text = ContentPlayer.page(ContentPlayer.page(screen.getWindow().getDecorView(), TextViewer.class), WebView.class);
            // The loaded data is Base64, so it is decoded before the document's sentence is
            // searched for.
            assertTrue(new String(Base64.decode(shadowOf(text).getLastLoadData().data, Base64.DEFAULT), "UTF-8")
                    .contains("Read the price list before the call."));
        } finally {
            ContentPlayer.releasePlayers(content.requireView()); // the neighbouring media pages' players
        }
    }

    /**
     * Returns true so it can open an && chain in a wait condition, advancing the clock on every
     * poll before the remaining checks run.
     */
    private static boolean idledFor100ms() {
        // Moves the paused main looper's clock 100 ms ahead and runs every task that falls due,
        // including postDelayed work.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }
}
