/*
 * Events that AudioRecorder emits on its stream: Started, Amplitude and Stopped, each a nested
 * subclass of this abstract type.
 */
package com.caltavik.android.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RecordingEvent {
    private RecordingEvent() {
    }

    public RecordingEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Started extends RecordingEvent {
        private final long duration;

        /**
         * AudioRecorder passes the start time in epoch milliseconds, which getDuration returns.
         */
        public Started(final long time) {
            super(null);
            this.duration = time;
        }

        public final long getDuration() {
            return this.duration;
        }
    }

    public static final class Amplitude extends RecordingEvent {
        private final long duration;

        /**
         * Only duration, the whole seconds since start, is stored; getDuration returns it.
         */
        public Amplitude(long duration, int amplitude) {
            super(null);
            this.duration = duration;
        }

        public final long getDuration() {
            return this.duration;
        }
    }

    public static final class Stopped extends RecordingEvent {
        public Stopped(final long time) {
            super(null);
        }
    }
}
