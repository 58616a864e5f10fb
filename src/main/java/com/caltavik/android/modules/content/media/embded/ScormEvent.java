/*
 * A closed set of events for SCORM content: a score update, a completion carrying response JSON,
 * an exit with a name, and a CMI update carrying response JSON. Each event is an immutable value
 * whose equals, hashCode and toString go by content, so two events with the same data compare
 * equal. Callers tell the cases apart with instanceof checks against the four nested classes.
 */
package com.caltavik.android.modules.content.media.embded;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScormEvent {
    /**
     * Private, so only the nested classes declared here can extend it.
     */
    private ScormEvent() {
    }

    public static final class ScoreUpdate extends ScormEvent {
        private final int score;
        private final boolean completed;

        public ScoreUpdate(int score, boolean completed) {
            super();
            this.score = score;
            this.completed = completed;
        }

        public final boolean getCompleted() {
            return completed;
        }

        public final int getScore() {
            return score;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScoreUpdate)) {
                return false;
            }
            ScoreUpdate other = (ScoreUpdate) o;
            return score == other.score && completed == other.completed;
        }

        @Override
        public int hashCode() {
            // The score times 31, plus 1 when completed; a completed score of 80 gives 80*31+1 =
            // 2481.
            return score * 31 + (completed ? 1 : 0);
        }

        @Override
        public String toString() {
            // The label is the upper-case event name rather than the class name, and the other
            // events use the same form.
            return "SCORE_UPDATE(score=" + score + ", completed=" + completed + ")";
        }
    }

    public static final class CompleteScorm extends ScormEvent {
        private final String responseJson;

        public CompleteScorm(String responseJson) {
            super();
            this.responseJson = responseJson;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CompleteScorm)) {
                return false;
            }
            // Null-safe, so two events with null JSON are equal, and hashCode maps null to 0 to
            // match.
            return Intrinsics.areEqual(responseJson, ((CompleteScorm) o).responseJson);
        }

        @Override
        public int hashCode() {
            return responseJson != null ? responseJson.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "COMPLETE_SCORM(responseJson=" + responseJson + ")";
        }
    }

    public static final class ExitScorm extends ScormEvent {
        private final String name;

        public ExitScorm() {
            // Delegates with an empty name, so this instance equals any other ExitScorm built with
            // an empty name.
            this("");
        }

        public ExitScorm(String name) {
            super();
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ExitScorm)) {
                return false;
            }
            return Intrinsics.areEqual(name, ((ExitScorm) o).name);
        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "EXIT_SCORM(name=" + name + ")";
        }
    }

    public static final class CmiUpdate extends ScormEvent {
        /**
         * Holds the raw JSON text as given; nothing here parses it.
         */
        private final String responseJson;

        public CmiUpdate(String responseJson) {
            super();
            this.responseJson = responseJson;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CmiUpdate)) {
                return false;
            }
            // Equal only when the JSON strings match exactly, so differently formatted JSON with
            // the same content counts as different.
            return Intrinsics.areEqual(responseJson, ((CmiUpdate) o).responseJson);
        }

        @Override
        public int hashCode() {
            return responseJson != null ? responseJson.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CMI_UPDATE(responseJson=" + responseJson + ")";
        }
    }
}
