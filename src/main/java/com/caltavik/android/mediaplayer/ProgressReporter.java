/*
 * Publishes the player's position in whole seconds, with the current playback speed, to a relay
 * about once a second. Callers get a single shared instance through Companion.getOrCreate, which
 * retargets an existing instance to a new player and relay. start posts the first tick on the main
 * looper, and each tick reposts itself unless playback has ended. stop cancels the pending tick.
 */
package com.caltavik.android.mediaplayer;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.Objects;

public final class ProgressReporter {
    public static final Companion Companion = new Companion();
    private static ProgressReporter instance;
    private ExoPlayer player;
    private com.jakewharton.rxrelay2.BehaviorRelay<PlaybackEvent> eventSubject;
    private Handler handler;
    private float playbackSpeed;

    /**
     * Runs on the main looper; requireNonNull throws if the player field was set to null before
     * the tick fired.
     */
    private final Runnable progressRunnable = new Runnable() {
      @Override
      public final void run() {
        ExoPlayer currentPlayer = ProgressReporter.this.getPlayer();
        Objects.requireNonNull(currentPlayer);
        ProgressReporter.onTick(ProgressReporter.this, currentPlayer);
      }
    };

    private ProgressReporter(ExoPlayer player, com.jakewharton.rxrelay2.BehaviorRelay<PlaybackEvent> eventSubject) {
        this.player = player;
        this.eventSubject = eventSubject;
        this.playbackSpeed = 1;
    }

    public static final ProgressReporter getInstance() {
        return instance;
    }

    public static final void setInstance(ProgressReporter instance) {
        ProgressReporter.instance = instance;
    }

    public static final void onTick(ProgressReporter reporter, ExoPlayer it) {
        reporter.sendProgress(it);
    }

    /**
     * Removing before posting keeps at most one tick queued on this handler; nothing happens until
     * start has created the handler.
     */
    private final void scheduleNextUpdate() {
        timber.log.Timber.d("Player rescheduleHandler");
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(progressRunnable);
        }

        currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.postDelayed(progressRunnable, (long) 1000);
        }

    }

    private final void sendProgress(ExoPlayer player) {
        int playerState = player.getPlaybackState();
        // States: 1 idle, 3 ready, 4 ended
        if (playerState == 4) {
            return;
        } else if (playerState == 1) {
            this.scheduleNextUpdate();
            return;
        } else if (!player.getPlayWhenReady() && playerState != 3) {
            this.scheduleNextUpdate();
            return;
        } else {
            // Integer division truncates, e.g. 65432 ms gives 65.
            long position = player.getCurrentPosition() / (long) 1000;
            timber.log.Timber.d("Player Sending Progress " + position);
            eventSubject.accept(new PlaybackEvent.ProgressEvent(position, playbackSpeed));
            this.scheduleNextUpdate();
        }
    }

    public final ExoPlayer getPlayer() {
        return player;
    }

    public final void release() {
        timber.log.Timber.d("Player progress update release");
        // Only clears the shared reference; callbacks already posted are not removed here, so
        // ticks continue until stop is called.
        instance = null;
    }

    public final void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    public final void setEventSubject(com.jakewharton.rxrelay2.BehaviorRelay<PlaybackEvent> eventSubject) {
        this.eventSubject = eventSubject;
    }

    public final void start() {
        timber.log.Timber.d("Player progress update start");
        // The first tick fires one second after start, and later ticks are spaced by
        // scheduleNextUpdate.
        handler = new Handler(Looper.getMainLooper());
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.postDelayed(progressRunnable, (long) 1000);
        }

    }

    public final void stop() {
        timber.log.Timber.d("Player progress update stop");
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacks(progressRunnable);
        }

    }

    /**
     * Only stored; the new speed goes out with the next progress event, not immediately.
     */
    public final void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ProgressReporter getOrCreate(ExoPlayer player, com.jakewharton.rxrelay2.BehaviorRelay<PlaybackEvent> playerEventSubject) {
            // The lock on the class keeps concurrent callers from creating two instances; a later
            // call keeps the instance and swaps only player and relay, leaving its speed and
            // handler as they were.
            synchronized (ProgressReporter.class) {
                if (ProgressReporter.getInstance() == null) {
                    ProgressReporter.setInstance(new ProgressReporter(player, playerEventSubject));
                } else {
                    ProgressReporter existing = ProgressReporter.getInstance();
                    if (existing != null) {
                        existing.setPlayer(player);
                    }

                    existing = ProgressReporter.getInstance();
                    if (existing != null) {
                        existing.setEventSubject(playerEventSubject);
                    }
                }
            }

            ProgressReporter result = ProgressReporter.getInstance();
            Objects.requireNonNull(result);
            return result;
        }
    }
}
