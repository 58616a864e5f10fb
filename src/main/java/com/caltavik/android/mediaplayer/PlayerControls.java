/*
 * Contract for a player controller that shows and hides controls, toggles full screen, holds a
 * MediaPlayerConfig, loads one or more URIs and drives playback on an ExoPlayer. getViewEvents
 * exposes a stream of PlayerEvent values, and getPlayerEventSubject exposes a relay of
 * PlaybackEvent values.
 */
package com.caltavik.android.mediaplayer;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import io.reactivex.Observable;

import java.util.List;

public interface PlayerControls {

    void showControls();

    void hideControls();

    void showTrackSelection(Activity activity, View button, MappingTrackSelector.MappedTrackInfo trackInfo);

    void setIsFullScreen(boolean isFullScreen);

    void setFullScreenIcon();

    void setAudioViewUI();

    ExoPlayer getPlayer();

    MappingTrackSelector.MappedTrackInfo getMapTrackInfo();

    void setPlayerConfig(MediaPlayerConfig config);

    MediaPlayerConfig getPlayerConfig();

    void setUri(Uri uri);

    void setUris(List<? extends Uri> uris);

    void play();
    void pause();
    void stop();
    void release();
    boolean isPlaying();

    void toggleFullScreen();

    Observable<PlayerEvent> getViewEvents();

    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never terminates.
     */
    com.jakewharton.rxrelay2.BehaviorRelay<PlaybackEvent> getPlayerEventSubject();
}
