/*
 * Wraps a nullable Boolean flag that Gson reads from the JSON key "active", with value-based
 * equals, hashCode and toString. Only the one-argument constructor can store null.
 */
package com.caltavik.android.database.entities.series;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Pinned {
    @SerializedName("active")
    private final Boolean active;

    public final Boolean getActive() {
        return this.active;
    }

    /**
     * Passing mask 1 sets bit 0, so this yields active = false, not null.
     */
    public Pinned() {
        this(null, 1, null);
    }

    public Pinned(Boolean active) {
        this.active = active;
    }

    // Bit 0 of the mask set means "use the default value" (false) for active.
    public Pinned(Boolean bool, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? Boolean.FALSE : bool);
    }

    @Override
    public String toString() {
        return "Pinned(active=" + this.active + ')';
    }

    /**
     * A null flag hashes as 0, while Boolean.FALSE hashes as 1237, so the two stay distinct.
     */
    @Override
    public int hashCode() {
        return this.active != null ? this.active.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pinned)) return false;

        final Pinned that = (Pinned) other;

        if (!Intrinsics.areEqual(this.active, that.active)) return false;

        return true;
    }
}
