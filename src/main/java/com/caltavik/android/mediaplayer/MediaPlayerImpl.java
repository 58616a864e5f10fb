/*
 * Wraps one SimpleExoPlayer and its DefaultTrackSelector in a view, and keeps one mutable
 * MediaPlayerConfig that settings taps, setPlayerConfig and reloads all read and write. setUris
 * builds one media source per uri and prepares the player at the config's resume position. A
 * quality change first stores the current position in the config and then reloads, so playback
 * goes on from where it was. This view is the player's listener and turns state changes and errors
 * into PlaybackEvents; ProgressReporter, started and stopped alongside playback and told each
 * speed, adds progress to the same relay.
 */
package com.caltavik.android.mediaplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.caltavik.android.core.media.PlaybackSpeed;
import com.caltavik.android.core.media.Quality;
import com.caltavik.android.core.media.SelectableItem;
import com.caltavik.android.mediaplayer.databinding.PlayerMediaBinding;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;

/**
 * The app's media player view: an ExoPlayer shown in a PlayerView, with a full-screen button and
 * a settings sheet (quality, speed, captions) as the config allows. Playback states, progress and
 * errors go out on getPlayerEventSubject; the full-screen toggle goes out on getViewEvents.
 */
public final class MediaPlayerImpl extends FrameLayout implements PlayerControls, Player.Listener {
    private final PlayerMediaBinding binding;
    private final DefaultTrackSelector trackSelector;
    private final SimpleExoPlayer player;
    private final MediaSourceFactory mediaSourceFactory;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A BehaviorRelay, so a new subscriber gets the latest playback event at once; viewEvents is a
     * PublishSubject and gives only later events.
     */
    private final BehaviorRelay<PlaybackEvent> playerEventSubject = BehaviorRelay.create();
    private final PublishSubject<PlayerEvent> viewEvents = PublishSubject.create();
    private final ProgressReporter progressReporter;
    private final ImageButton fullScreenButton;
    /**
     * Held by reference: onSettingClicked and reloadAtCurrentPosition write quality, speed and
     * resume position into this object, so a caller that keeps the config it passed in sees those
     * changes.
     */
    private MediaPlayerConfig playerConfig;
    private MediaPlayerSettingsDialog settingsDialog;
    /**
     * Holds the list last given to setUris; while it is empty nothing has been loaded, and
     * setPlayerConfig checks that before it reloads.
     */
    private List<? extends Uri> currentUris = Collections.emptyList();
    private boolean isFullScreen;

    public MediaPlayerImpl(Context context, MediaPlayerConfig config, OkHttpClient okHttpClient) {
        super(context);
        this.playerConfig = config;
        this.binding = PlayerMediaBinding.inflate(LayoutInflater.from(context), this, true);
        this.trackSelector = new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory());
        this.player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
        this.mediaSourceFactory = new MediaSourceFactory(context, okHttpClient);
        player.addListener((Player.Listener) this);
        binding.playerView.setPlayer(player);
        // With showSurface off the PlayerView is gone; in this class only setAudioViewUI makes it
        // visible again.
        binding.playerView.setVisibility(config.isShowSurface() ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // The reporter publishes progress on the same relay as the other playback events.
        this.progressReporter = ProgressReporter.Companion.getOrCreate(player, playerEventSubject);

        fullScreenButton = new ImageButton(context);
        fullScreenButton.setOnClickListener(v -> toggleFullScreen());
        fullScreenButton.setVisibility(config.isShowFullScreenControl() ? View.VISIBLE : View.GONE);
        binding.controls.addView(fullScreenButton);
        setFullScreenIcon();

        ImageButton settingsButton = new ImageButton(context);
        settingsButton.setImageResource(android.R.drawable.ic_menu_preferences);
        settingsButton.setOnClickListener(v -> showSettings());
        settingsButton.setVisibility(config.isShowSettings() ? View.VISIBLE : View.GONE);
        binding.controls.addView(settingsButton);
        // Sets the config's starting speed on both the player and the reporter before anything
        // plays.
        applySpeed(config.getSpeed());
    }

    private void showSettings() {
        // The sheet is built once and then reused; calling setConfig at each showing makes it
        // reflect the current config, even one that setPlayerConfig put in place after the sheet
        // was built.
        if (settingsDialog == null) {
            settingsDialog = new MediaPlayerSettingsDialog(this::onSettingClicked, this::onClosedCaptionSelected, playerConfig, getContext());
        }
        settingsDialog.setConfig(playerConfig);
        settingsDialog.display();
    }

    // The sheet's rows, told apart by their ids
    private void onSettingClicked(View view) {
        int id = view.getId();
        Quality quality = null;
        PlaybackSpeed speed = null;
        // A row id that matches none of these leaves both values null, so the tap only closes the
        // sheet.
        if (id == R.id.low) {
            quality = Quality.LOW;
        } else if (id == R.id.mid) {
            quality = Quality.MID;
        } else if (id == R.id.high) {
            quality = Quality.HIGH;
        } else if (id == R.id.slow) {
            speed = PlaybackSpeed.SLOW;
        } else if (id == R.id.normal) {
            speed = PlaybackSpeed.NORMAL;
        } else if (id == R.id.fast) {
            speed = PlaybackSpeed.FAST;
        } else if (id == R.id.very_fast) {
            speed = PlaybackSpeed.VERY_FAST;
        }
        // One tap sets at most one of the two values. Example: tapping the high row while the
        // config already holds HIGH sends no QualityChangedEvent and causes no reload, yet the
        // SettingsValueChangedEvent below still goes out because quality is not null.
        if (quality != null && quality != playerConfig.getQuality()) {
            playerConfig.setQuality(quality);
            // The quality is written first; the reload then reads the uris and stores the resume
            // position through the same config.
            reloadAtCurrentPosition();
            playerEventSubject.accept(new PlaybackEvent.QualityChangedEvent(quality));
        } else if (speed != null && speed != playerConfig.getSpeed()) {
            playerConfig.setSpeed(speed);
            applySpeed(speed);
            playerEventSubject.accept(new PlaybackEvent.SpeedChangedEvent(speed));
        }
        if (quality != null || speed != null) {
            playerEventSubject.accept(new PlaybackEvent.SettingsValueChangedEvent(playerConfig.getQuality(), playerConfig.getSpeed()));
        }
        if (settingsDialog != null) {
            settingsDialog.dismissDialog();
        }
    }

    private void onClosedCaptionSelected(SelectableItem item, boolean selected) {
        // Deselecting an item sends an empty name rather than the item's name.
        playerEventSubject.accept(new PlaybackEvent.ClosedCaptionPreferenceChangedEvent(selected ? item.getName() : ""));
    }

    private void applySpeed(PlaybackSpeed speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed.getValue()));
        progressReporter.setPlaybackSpeed(speed.getValue());
    }

    private void reloadAtCurrentPosition() {
        // With no uris in the config there is nothing to reload, and the resume position is left
        // as it was.
        if (playerConfig.getUris().isEmpty()) {
            return;
        }
        // Saving the position first makes setUris start the new sources where playback stood; it
        // replays the config's uris, not currentUris.
        playerConfig.setResumePosition(player.getCurrentPosition());
        setUris(playerConfig.getUris());
    }

    @Override
    public void showControls() {
        binding.playerView.showController();
        binding.controls.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideControls() {
        binding.playerView.hideController();
        binding.controls.setVisibility(View.GONE);
    }

    @Override
    public void showTrackSelection(Activity activity, View button, MappingTrackSelector.MappedTrackInfo trackInfo) {
        // Opens a dialog for the first text renderer only; when there is none, nothing is shown.
        for (int rendererIndex = 0; rendererIndex < trackInfo.getRendererCount(); rendererIndex++) {
            if (trackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT) {
                new TrackSelectionDialog(trackSelector, new AdaptiveTrackSelection.Factory())
                        .show2(activity, activity.getString(android.R.string.untitled), trackInfo, rendererIndex);
                return;
            }
        }
    }

    @Override
    public void setIsFullScreen(boolean isFullScreen) {
        // Only stores the flag: the icon changes on the next setFullScreenIcon call, and no
        // FullScreenEvent is sent.
        this.isFullScreen = isFullScreen;
    }

    @Override
    public void setFullScreenIcon() {
        fullScreenButton.setImageResource(isFullScreen ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_crop);
    }

    @Override
    public void setAudioViewUI() {
        binding.playerView.setVisibility(View.VISIBLE);
        // A timeout of zero keeps the PlayerView controller from hiding by itself, so the audio
        // controls stay on screen.
        binding.playerView.setControllerShowTimeoutMs(0);
        fullScreenButton.setVisibility(View.GONE);
        showControls();
    }

    @Override
    public ExoPlayer getPlayer() {
        return player;
    }

    @Override
    public MappingTrackSelector.MappedTrackInfo getMapTrackInfo() {
        return trackSelector.getCurrentMappedTrackInfo();
    }

    @Override
    public void setPlayerConfig(MediaPlayerConfig config) {
        // Compared before the field is replaced, because afterwards both sides would read the new
        // config.
        boolean qualityChanged = config.getQuality() != playerConfig.getQuality();
        this.playerConfig = config;
        applySpeed(config.getSpeed());
        // Speed is always applied. A reload needs three things: a quality change, something
        // already loaded, and uris for the new quality in the config.
        if (qualityChanged && !currentUris.isEmpty() && config.hasUrisFor(config.getQuality())) {
            reloadAtCurrentPosition();
        }
    }

    @Override
    public MediaPlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    @Override
    public void setUri(Uri uri) {
        setUris(Collections.singletonList(uri));
    }

    /** Plays the parts one after another, from the config's resume position. */
    @Override
    public void setUris(List<? extends Uri> uris) {
        currentUris = new ArrayList<>(uris);
        List<MediaSource> sources = new ArrayList<>();
        for (Uri uri : uris) {
            sources.add(mediaSourceFactory.createMediaSource2(uri, null, handler));
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Starts at the first source and at the config's resume position in milliseconds; the
        // progress bar shown above stays until onPlaybackStateChanged sees a state other than
        // buffering.
        player.setMediaSources(sources, 0, playerConfig.getResumePosition());
        player.prepare();
    }

    @Override
    public void play() {
        player.setPlayWhenReady(true);
        progressReporter.start();
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        player.stop();
        progressReporter.stop();
        playerEventSubject.accept(PlaybackEvent.StoppedEvent.INSTANCE);
    }

    @Override
    public void release() {
        progressReporter.stop();
        // The listener is removed before release, so no callback reaches this view while the
        // player is being freed.
        player.removeListener((Player.Listener) this);
        player.release();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void toggleFullScreen() {
        isFullScreen = !isFullScreen;
        setFullScreenIcon();
        // Each toggle emits the new state with the tag "ToggleFullScreen" on viewEvents.
        viewEvents.onNext(new PlayerEvent.FullScreenEvent(isFullScreen, "ToggleFullScreen"));
    }

    @Override
    public Observable<PlayerEvent> getViewEvents() {
        return viewEvents;
    }

    @Override
    public BehaviorRelay<PlaybackEvent> getPlayerEventSubject() {
        return playerEventSubject;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Not playing while READY means paused. When playing stops in buffering, idle or ended,
        // nothing is sent here; ended is reported by onPlaybackStateChanged.
        if (isPlaying) {
            progressReporter.start();
            playerEventSubject.accept(PlaybackEvent.StartedEvent.INSTANCE);
        } else if (player.getPlaybackState() == Player.STATE_READY) {
            progressReporter.stop();
            playerEventSubject.accept(PlaybackEvent.PausedEvent.INSTANCE);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // The progress bar shows only during buffering, so any other state hides it.
        binding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        if (state == Player.STATE_ENDED) {
            progressReporter.stop();
            playerEventSubject.accept(PlaybackEvent.CompletedEvent.INSTANCE);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        PlayerError playerError;
        // The source check runs first, so an error it accepts is a SourceError even if its type is
        // renderer.
        if (PlaybackErrorChecker.INSTANCE.isSourceError(error)) {
            playerError = PlayerError.SourceError.INSTANCE;
        } else if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            playerError = PlayerError.RendererError.INSTANCE;
        } else {
            playerError = PlayerError.UnknownError.INSTANCE;
        }
        // The bar is hidden here as well, so an error during buffering doesn't leave it on screen.
        binding.progressBar.setVisibility(View.GONE);
        playerEventSubject.accept(new PlaybackEvent.ErrorEvent(playerError, error.getMessage(), error));
    }
}
