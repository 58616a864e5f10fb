package com.caltavik.android.mediaplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;

public final class PlaybackErrorChecker {
    public static final PlaybackErrorChecker INSTANCE = new PlaybackErrorChecker();

    private PlaybackErrorChecker() {
    }

    /**
     * Returns true only for errors of type 0 that have a BehindLiveWindowException somewhere in their cause chain. The
     * chain is followed until getCause returns null.
     */
    public final boolean isSourceError(ExoPlaybackException e) {
        // Only errors of type 0 are inspected
        if (e.type != 0) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }
}
