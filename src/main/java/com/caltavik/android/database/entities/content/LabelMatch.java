/*
 * Immutable pair of an option id and a match id, where -1 in either slot means unset; equality and
 * hashing use both ids.
 */
package com.caltavik.android.database.entities.content;

public final class LabelMatch {

    private final int optionId;
    private final int matchId;

    /**
     * Builds the unset pair (-1, -1), which isEmpty reports as empty.
     */
    public LabelMatch() {
        this(-1,-1);
    }

    public LabelMatch(int optionId, int matchId) {
        this.optionId = optionId;
        this.matchId = matchId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelMatch)) {
            return false;
        }
        LabelMatch labelMatch = (LabelMatch) other;
        if (this.optionId != labelMatch.optionId) {
            return false;
        }
        if (this.matchId != labelMatch.matchId) {
            return false;
        }
        return true;
    }

    public final int getMatchId() {
        return this.matchId;
    }

    public final int getOptionId() {
        return this.optionId;
    }

    @Override
    public int hashCode() {
        // Example: optionId 2 and matchId 5 give 2*31+5 = 67.
        return (this.optionId * 31) + this.matchId;
    }

    /**
     * True only when both ids are set and equal: (3, 3) is correct, (3, 4) is not, and (-1, -1) is
     * not despite matching, because isEmpty is checked first.
     */
    public final boolean isCorrect() {
        return !isEmpty() && this.optionId == this.matchId;
    }

    public final boolean isEmpty() {
        if (this.optionId == -1) {
            return true;
        }
        return this.matchId == -1;
    }

    @Override
    public String toString() {
        return "LabelMatch(optionId=" + this.optionId + ", matchId=" + this.matchId + ")";
    }

}
