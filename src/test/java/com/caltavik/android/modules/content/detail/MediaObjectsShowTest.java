/*
 * Walks from the learner home through a series and its module into the player on a PDF, then pages
 * to an image and to a video. Each step polls with AppGraph.waitFor. The viewer helper first finds
 * the PDFViewer page and then the WebView inside it, and returns null until both exist. The
 * finally block releases the media players and tears Glide down whether the assertions pass or
 * fail, so no playback or image loading outlives the test.
 */
package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caltavik.android.ShadowRootBeer;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.doc.pdf.PDFViewer;
import com.caltavik.android.modules.content.media.image.ImageViewerView;
import com.caltavik.android.modules.entity.details.EntityDetailsFragment;
import com.caltavik.android.modules.entity.details.LearnerLists;
import com.caltavik.android.modules.home.LearnerHomeActivity;
import com.caltavik.android.modules.home.LearnerHomeScreens;
import com.caltavik.android.modules.series.details.SeriesDetailsFragment;
import com.google.android.exoplayer2.Player;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.AppGraph;

/**
 * A learner opens a course of her series from the home and its PDF in the player: the PDF opens
 * in the viewer page; she swipes to the image, which shows, and to the video, which gets ready to play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRootBeer.class})
public class MediaObjectsShowTest {

    @Test
    public void theImageAndThePdfShowAndTheVideoGetsReady() {
        LearnerHomeActivity home = LearnerHomeScreens.logIn().get();
        SeriesDetailsFragment series = LearnerHomeScreens.openSeries(home, 0, "s-onboard");
        RecyclerView rows = series.getBinding().seriesList;
        // A row is tapped only after the series adapter holds items. Tapping index 0 of an empty
        // list would find no view.
        AppGraph.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        LearnerHomeScreens.tap(rows, 0);
        EntityDetailsFragment module = LearnerHomeScreens.openModule(home, series, "m-media");
        // contentFragment waits until the player's primary navigation fragment is a
        // ContentFragment with a view.
        ContentFragment content = ContentPlayer.contentFragment(LearnerLists.play(module, "lo-m-media-pdf"));
        try {
            // The URL check waits for the WebView's shadow to record a load, not just for the view
            // to exist.
            AppGraph.waitFor(() -> viewer(content) != null && shadowOf(viewer(content)).getLastLoadedUrl() != null);
            assertTrue(shadowOf(viewer(content)).getLastLoadedUrl().startsWith("file:///android_asset/pdf-viewer/web/viewer.html?file:"));
            content.getBinding().viewPager.setCurrentItem(0); // she swipes back to the image
            // page() returns the first match anywhere in the tree, and the pager keeps
            // neighbouring pages alive. So the image page can be found as soon as the pager has
            // built it.
            AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), ImageViewerView.class) != null);
            ImageView image = ContentPlayer.page(content.requireView(), ImageViewerView.class).findViewById(R.id.imageView);
            // The main looper is run one task at a time because a restarted page clears the image
            // before loading it again.
            ContentPlayer.waitForBitmap(image); // Glide's decoded bitmap of the served PNG
            content.getBinding().viewPager.setCurrentItem(2); // and on to the video
            // The wait ends only when the ExoPlayer reports STATE_READY, which is stronger than
            // the player view merely existing.
            AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), MediaPlayerImpl.class) != null
                    && ContentPlayer.page(content.requireView(), MediaPlayerImpl.class).getPlayer().getPlaybackState() == Player.STATE_READY);
        } finally {
            // Every MediaPlayerImpl in the tree is released, including those on pages other than
            // the current one.
            ContentPlayer.releasePlayers(content.requireView());
            Glide.tearDown();
        }
    }

    private static WebView viewer(ContentFragment content) {
        PDFViewer pdf = ContentPlayer.page(content.requireView(), PDFViewer.class);
        return pdf == null ? null : ContentPlayer.page(pdf, WebView.class);
    }
}
