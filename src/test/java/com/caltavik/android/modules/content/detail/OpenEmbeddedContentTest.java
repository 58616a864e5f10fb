/*
 * Opens an embedded learning object of m-quiz and checks the address its web view loads. Like the
 * catalogue test, it fetches m-quiz after the shared sync. It then waits until the
 * EmbeddedContentPlayerView page holds a WebView whose shadow records a loaded URL.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.media.embded.EmbeddedContentPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens embedded content of a synced module: the player's web view loads the object's web address. */
@RunWith(RobolectricTestRunner.class)
public class OpenEmbeddedContentTest {

    @Test
    public void theWebViewLoadsTheObjectsAddress() throws Exception {
        ContentPlayer.logInAndSync();
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-embed");
        try {
            // The inner lookup searches only inside the embedded page, so a WebView on a
            // neighbouring page, such as a PDF viewer, is never picked up.
            AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), EmbeddedContentPlayerView.class) != null
                    && shadowOf(ContentPlayer.page(ContentPlayer.page(content.requireView(), EmbeddedContentPlayerView.class), WebView.class)).getLastLoadedUrl() != null);
            WebView web = ContentPlayer.page(ContentPlayer.page(content.requireView(), EmbeddedContentPlayerView.class), WebView.class);
            // Exact equality, so any added query or a redirect to another address fails the test.
            assertEquals("https://learn.test/embed/product-tour", shadowOf(web).getLastLoadedUrl());
        } finally {
            ContentPlayer.releasePlayers(content.requireView()); // the neighbouring media pages' players
        }
    }
}
