package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.R;
import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.modules.content.media.video.VideoView;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;
import server.Store;
import server.TestServer;

/** A learner opens a video of a synced module: the player's ExoPlayer is prepared with the media's address on the server and reads the served MP4 to its ready state. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {

    @Test
    public void theVideoIsPreparedWithTheServersAddressAndGetsReady() throws Exception {
        ContentPlayer.logInAndSync();
        app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
        AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
        ContentFragment content = ContentPlayer.open("m-quiz", "lo-m-quiz-video");

        AppGraph.waitFor(() -> ContentPlayer.page(content.requireView(), MediaPlayerImpl.class) != null
                && ContentPlayer.page(content.requireView(), MediaPlayerImpl.class).getPlayer().getCurrentMediaItem() != null);
        MediaPlayerImpl player = ContentPlayer.page(content.requireView(), MediaPlayerImpl.class);
        try {
            assertEquals("https://learn.test/mapi/v24/files/f-2/content",
                    player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
            AppGraph.waitFor(() -> player.getPlayer().getPlaybackState() == Player.STATE_READY);
            assertEquals(1000, player.getPlayer().getDuration()); // the served video's second
        } finally {
            ContentPlayer.releasePlayers(content.requireView()); // this and the neighbouring pages' players: no loading thread left for later tests
        }
    }

    @Test
    public void aVideoWithoutAnyAddressShowsTheRetryScreen() throws Exception {
        // The served video has no address at all: no local file, no mp4 path or list, no original.
        com.google.gson.JsonObject video = Store.find(TestServer.get().store().object("learningObjects").getAsJsonObject("m-quiz")
                        .getAsJsonArray("LO_ASSETTED_MEDIA"), "id", "lo-m-quiz-video")
                .getAsJsonObject("media").getAsJsonObject("obj");
        com.google.gson.JsonElement path = video.remove("mp4Path");
        ContentFragment content = null;
        try {
            ContentPlayer.logInAndSync();
            app.sync.fetch.SyncRepository sync = ContentPlayer.component("fetchSyncRepositoryProvider");
            AppGraph.offMain(() -> sync.fetchSeriesEntity("m-quiz", false, "s-onboard", true).toList().blockingGet());
            content = ContentPlayer.open("m-quiz", "lo-m-quiz-video");
            ContentFragment page = content;
            AppGraph.waitFor(() -> {
                VideoView view = ContentPlayer.page(page.requireView(), VideoView.class);
                return view != null && ((android.widget.TextView) view.findViewById(R.id.errorDescriptionTv)).length() > 0;
            });
        } finally {
            video.add("mp4Path", path); // the server is shared with later tests
            if (content != null) {
                ContentPlayer.releasePlayers(content.requireView());
            }
        }
    }
}
