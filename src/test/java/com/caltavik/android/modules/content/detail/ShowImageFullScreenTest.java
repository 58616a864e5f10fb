package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.pm.ActivityInfo;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.media.image.ImageViewerView;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens an image of a synced module: the served image shows, and its full-screen button turns the player to landscape. */
@RunWith(RobolectricTestRunner.class)
public class ShowImageFullScreenTest {

    @Test
    public void theImageShowsAndTheFullScreenButtonTurnsThePlayerToLandscape() throws Exception {
        ContentPlayer.logInAndSync();
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-image");
        try {
            AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), ImageViewerView.class) != null
                    && ContentPlayer.page(content.requireView(), ImageViewerView.class).findViewById(R.id.btn_full_screen).hasOnClickListeners());

            ImageViewerView viewer = ContentPlayer.page(content.requireView(), ImageViewerView.class);
            ImageView image = viewer.findViewById(R.id.imageView);
            ContentPlayer.waitForBitmap(image); // Glide's decoded bitmap of the served PNG
            assertFalse(viewer.findViewById(R.id.errorDescriptionTv).isShown()); // the served PNG loaded: no retry view
            // She looks at it a moment: the page records its progress, and the player's data that changes with it starts the page again.
            long looked = System.currentTimeMillis() + 2_000;
            AppGraph.waitFor(() -> System.currentTimeMillis() > looked);
            ContentPlayer.page(content.requireView(), ImageViewerView.class).findViewById(R.id.btn_full_screen).performClick();
            AppGraph.waitFor(() -> content.requireActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, content.requireActivity().getRequestedOrientation());
        } finally {
            ContentPlayer.releasePlayers(content.requireView()); // the neighbouring media pages' players
            Glide.tearDown(); // stops the image load that may still run
        }
    }
}
