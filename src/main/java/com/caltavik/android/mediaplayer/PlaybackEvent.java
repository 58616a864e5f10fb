/*
 * Defines the events MediaPlayerImpl puts on its playback relay, plus the progress that
 * ProgressReporter adds. Subscribers tell events apart by their concrete class. Events with a
 * payload are equal when their fields are equal; StoppedEvent, PausedEvent, StartedEvent and
 * CompletedEvent keep Object's equals and exist once each. Each toString starts with a label that
 * names the event, followed by its fields.
 */
package com.caltavik.android.mediaplayer;

import com.caltavik.android.core.media.PlaybackSpeed;
import com.caltavik.android.core.media.Quality;

import java.util.Objects;

/**
 * Closed set of player events, since the private constructor limits subclasses to the nested
 * types. Events with a payload define value equality. The payload-free singletons rely on
 * identity.
 */
public abstract class PlaybackEvent {

    private PlaybackEvent() {
    }

    /**
     * Built by MediaPlayerImpl.onPlayerError with the error's kind, the exception's message and
     * the exception itself.
     */
    public static final class ErrorEvent extends PlaybackEvent {
        private final PlayerError playerError;
        private final String message;
        private final Exception exception;

        /**
         * message may be null, because the exception's getMessage can return null; equals and
         * hashCode accept a null here.
         */
        public ErrorEvent(PlayerError playerError, String message, Exception exception) {
            this.playerError = playerError;
            this.message = message;
            this.exception = exception;
        }

        /**
         * When built by MediaPlayerImpl, this is the ExoPlaybackException the player reported.
         */
        public final Exception getException() {
            return exception;
        }

        public final String getMessage() {
            return message;
        }

        /**
         * SourceError, RendererError or UnknownError when built by MediaPlayerImpl.
         */
        public final PlayerError getPlayerError() {
            return playerError;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent other = (ErrorEvent) o;
            // Throwable does not override equals, so two errors with the same kind and message but
            // different exception objects are unequal.
            return Objects.equals(playerError, other.playerError)
                    && Objects.equals(message, other.message)
                    && Objects.equals(exception, other.exception);
        }

        @Override
        public int hashCode() {
            // Combines the three fields with the usual 31 multiplier. A null field hashes to 0.
            int result = Objects.hashCode(playerError) * 31;
            // Expanded, the result is 961*h(playerError) + 31*h(message) + h(exception), wrapping
            // on int overflow.
            result = (result + Objects.hashCode(message)) * 31;
            return result + Objects.hashCode(exception);
        }

        @Override
        public String toString() {
            // The label is ERROR, and a null message or exception prints as null.
            return "ERROR(playerError=" + playerError + ", message=" + message + ", exception=" + exception + ")";
        }
    }

    public static final class ProgressEvent extends PlaybackEvent {
        private final long timeElapsed;
        private final float multiplier;

        /**
         * ProgressReporter passes whole seconds here, and passes its current playback speed as the
         * multiplier.
         */
        public ProgressEvent(long timeElapsed, float multiplier) {
            this.timeElapsed = timeElapsed;
            this.multiplier = multiplier;
        }

        public final long getTimeElapsed() {
            return timeElapsed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProgressEvent)) {
                return false;
            }
            ProgressEvent other = (ProgressEvent) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches floatToIntBits in hashCode, so equal events hash alike.
            return timeElapsed == other.timeElapsed && Float.compare(multiplier, other.multiplier) == 0;
        }

        @Override
        public int hashCode() {
            // Example: timeElapsed 10 with multiplier 1.0f gives 10*31 + 1065353216 (the bits of
            // 1.0f) = 1065353526.
            return Long.hashCode(timeElapsed) * 31 + Float.floatToIntBits(multiplier);
        }

        @Override
        public String toString() {
            return "PROGRESS(timeElapsed=" + timeElapsed + ", multiplier=" + multiplier + ")";
        }
    }

    /**
     * MediaPlayerImpl sends this only when a tapped quality differs from the config's, and only
     * after the reload has started.
     */
    public static final class QualityChangedEvent extends PlaybackEvent {
        private final Quality changedQuality;

        public QualityChangedEvent(Quality changedQuality) {
            this.changedQuality = changedQuality;
        }

        /**
         * The quality the config now holds.
         */
        public final Quality getChangedQuality() {
            return changedQuality;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QualityChangedEvent)) {
                return false;
            }
            // Objects.equals also covers a null quality on either side.
            return Objects.equals(changedQuality, ((QualityChangedEvent) o).changedQuality);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(changedQuality);
        }

        @Override
        public String toString() {
            return "QUALITY_CHANGED(changedQuality=" + changedQuality + ")";
        }
    }

    /**
     * Sent only when a tapped speed differs from the config's, after the new speed has been
     * applied to the player.
     */
    public static final class SpeedChangedEvent extends PlaybackEvent {
        private final PlaybackSpeed speed;

        public SpeedChangedEvent(PlaybackSpeed speed) {
            this.speed = speed;
        }

        /**
         * The speed now applied to the player.
         */
        public final PlaybackSpeed getSpeed() {
            return speed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SpeedChangedEvent)) {
                return false;
            }
            return Objects.equals(speed, ((SpeedChangedEvent) o).speed);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(speed);
        }

        @Override
        public String toString() {
            return "SPEED_CHANGED(speed=" + speed + ")";
        }
    }

    /**
     * Carries no payload. Reuse INSTANCE and do not construct it.
     */
    public static final class StoppedEvent extends PlaybackEvent {
        /**
         * Sent by MediaPlayerImpl.stop. With no equals override and a private constructor, this is
         * the only instance, so == and equals agree.
         */
        public static final StoppedEvent INSTANCE = new StoppedEvent();

        private StoppedEvent() {
        }
    }

    public static final class PausedEvent extends PlaybackEvent {
        /**
         * Sent when playing stops while the player is still READY.
         */
        public static final PausedEvent INSTANCE = new PausedEvent();

        private PausedEvent() {
        }
    }

    public static final class StartedEvent extends PlaybackEvent {
        /**
         * Sent whenever the player reports that it has started playing.
         */
        public static final StartedEvent INSTANCE = new StartedEvent();

        private StartedEvent() {
        }
    }

    public static final class CompletedEvent extends PlaybackEvent {
        /**
         * Sent when the player reaches STATE_ENDED, after the progress reporter has stopped.
         */
        public static final CompletedEvent INSTANCE = new CompletedEvent();

        private CompletedEvent() {
        }
    }

    /**
     * Reports quality and speed together. Either may be null, and equals and hashCode still work.
     */
    public static final class SettingsValueChangedEvent extends PlaybackEvent {
        /**
         * MediaPlayerImpl sends this after every quality or speed tap, changed or not, with the
         * values the config holds after the tap.
         */
        private final Quality quality;
        private final PlaybackSpeed speed;

        public SettingsValueChangedEvent(Quality quality, PlaybackSpeed speed) {
            this.quality = quality;
            this.speed = speed;
        }

        /**
         * May be null; the sender passes whatever the config holds.
         */
        public final Quality getQuality() {
            return quality;
        }

        public final PlaybackSpeed getSpeed() {
            return speed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SettingsValueChangedEvent)) {
                return false;
            }
            SettingsValueChangedEvent other = (SettingsValueChangedEvent) o;
            // Both fields must match, and a null equals only another null.
            return Objects.equals(quality, other.quality) && Objects.equals(speed, other.speed);
        }

        @Override
        public int hashCode() {
            // Example: a quality with hash q and a null speed give 31*q.
            return Objects.hashCode(quality) * 31 + Objects.hashCode(speed);
        }

        @Override
        public String toString() {
            // Unlike the upper-case labels of most other events, this label is the class-style
            // name SettingsValueChanged.
            return "SettingsValueChanged(quality=" + quality + ", speed=" + speed + ")";
        }
    }

    /**
     * MediaPlayerImpl sends the selected item's name, or an empty string when an item is
     * deselected; that empty string is not equal to a null name.
     */
    public static final class ClosedCaptionPreferenceChangedEvent extends PlaybackEvent {
        private final String languageName;

        /**
         * languageName may be null. Equality then matches only another event whose name is also
         * null.
         */
        public ClosedCaptionPreferenceChangedEvent(String languageName) {
            this.languageName = languageName;
        }

        public final String getLanguageName() {
            return languageName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ClosedCaptionPreferenceChangedEvent)) {
                return false;
            }
            return Objects.equals(languageName, ((ClosedCaptionPreferenceChangedEvent) o).languageName);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(languageName);
        }

        @Override
        public String toString() {
            return "ClosedCaptionPreferenceChanged(languageName=" + languageName + ")";
        }
    }
}
