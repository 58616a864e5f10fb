/*
 * Fixed playback speed steps, each holding a float multiplier, with a lookup from a multiplier
 * back to its constant.
 */
package com.caltavik.android.core.media;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PlaybackSpeed {
    SLOW(0.75f),
    NORMAL(1.0f),
    FAST(1.25f),
    VERY_FAST(1.5f);
    
    public static final Companion Companion = new Companion(null);

    // Static form of the Companion lookup, for Kotlin callers that write PlaybackSpeed.fromValue(...).
    public static PlaybackSpeed fromValue(float value) {
        return Companion.fromValue(value);
    }
    private float value;

    PlaybackSpeed(float value) {
        this.value = value;
    }

    public final float getValue() {
        return this.value;
    }

    /**
     * Changes the multiplier on the shared enum constant for the whole process, which also changes
     * what fromValue matches.
     */
    public final void setValue(float value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the first constant whose value equals the argument under exact float ==:
         * fromValue(1.25f) gives FAST, while fromValue(1.3f) throws NoSuchElementException.
         */
        public final PlaybackSpeed fromValue(float value) {

            for (PlaybackSpeed enumEntry : PlaybackSpeed.values()) {
                if (enumEntry.getValue() == value) {
                    return enumEntry;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
