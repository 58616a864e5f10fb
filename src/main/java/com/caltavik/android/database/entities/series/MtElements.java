/*
 * Holds a game id and an int type with value-based equals, hashCode and toString; no shown code
 * assigns either private field, so a plain instance keeps null and 0.
 */
package com.caltavik.android.database.entities.series;

import kotlin.jvm.internal.Intrinsics;

public final class MtElements {
    private String gameId;
    private int type;

    public final String getGameId() {
        return this.gameId;
    }

    /**
     * A null game id adds 0, so such an instance hashes to its type alone.
     */
    @Override
    public int hashCode() {
        return ((this.gameId != null ? this.gameId.hashCode() : 0) * 31) + this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MtElements)) return false;

        final MtElements that = (MtElements) other;

        if (!Intrinsics.areEqual(this.gameId, that.gameId)) return false;
        return this.type == that.type;
    }

    @Override
    public String toString() {
        return "MtElements(gameId=" + this.gameId + ", type=" + this.type + ')';
    }
}
