package com.caltavik.android.modules.content.detail;

import static org.junit.Assert.assertEquals;

import com.caltavik.android.mediaplayer.MediaPlayerImpl;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppGraph;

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
}
