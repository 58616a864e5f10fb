/*
 * A closed set of playback error kinds: the private constructor allows only the three nested
 * singleton subclasses, so callers compare against each INSTANCE rather than creating values.
 */
package com.caltavik.android.mediaplayer;

public abstract class PlayerError {

    private PlayerError() {
    }

    public static final class SourceError extends PlayerError {
        public static final SourceError INSTANCE = new SourceError();

        private SourceError() {
        }
    }

    public static final class UnknownError extends PlayerError {
        public static final UnknownError INSTANCE = new UnknownError();

        private UnknownError() {
        }
    }

    public static final class RendererError extends PlayerError {
        public static final RendererError INSTANCE = new RendererError();

        private RendererError() {
        }
    }
}
