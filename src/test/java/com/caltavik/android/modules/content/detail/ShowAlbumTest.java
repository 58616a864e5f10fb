package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.modules.content.media.image.ImageViewerView;
import com.splunk.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

/** A learner opens an album of a synced module: the player lists its images and counts from the first. */
@RunWith(RobolectricTestRunner.class)
public class ShowAlbumTest {

    @Test
    public void theAlbumListsItsImagesAndCountsFromTheFirst() throws Exception {
        ContentPlayer.logInAndSync();
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-album");
        try {
            AppGraph.waitFor(() -> album(content) != null
                    && ((RecyclerView) album(content).findViewById(R.id.imageRecyclerView)).getAdapter().getItemCount() == 2);
            assertEquals(content.getString(R.string.album_count, 1, 2),
                    ((TextView) album(content).findViewById(R.id.albumCountTv)).getText().toString());
        } finally {
            ContentPlayer.releasePlayers(content.requireView()); // the neighbouring media pages' players
            Glide.tearDown(); // stops the image loads that may still run
        }
    }

    /** The album's page (the pager keeps the neighbouring image page too): the one whose counter is shown. */
    private static ImageViewerView album(ContentFragment content) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(content.requireView()));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof ImageViewerView && view.findViewById(R.id.albumCountTv).getVisibility() == View.VISIBLE) {
                return (ImageViewerView) view;
            } else if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }
}
