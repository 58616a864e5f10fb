/*
 * Immutable pairing of an option id with an integer score, equal only when both match.
 */
package com.caltavik.android.vos.coaching;

import kotlin.jvm.internal.Intrinsics;

public final class Option {

    private final String id;
    private final int score;

    /**
     * Only the id is checked; any int score, including a negative one, is kept.
     */
    public Option(int score, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.score = score;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option option = (Option) obj;
        if (this.score != option.score || !Intrinsics.areEqual(this.id, option.id)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    public final int getScore() {
        return this.score;
    }

    @Override
    public int hashCode() {
        // Adds score × 31 to the id hash rather than folding the id first, so a score of 2
        // contributes 62; overflow wraps.
        return this.id.hashCode() + (this.score * 31);
    }

    @Override
    public String toString() {
        return "Option(score=" + this.score + ", id=" + this.id + ')';
    }
}
