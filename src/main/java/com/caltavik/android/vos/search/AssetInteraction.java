/*
 * Gson-mapped holder for a nullable bookmark flag, with equality, hashing and text form based only
 * on that flag. The no-argument constructor calls the mask constructor with bit 0 set, which
 * leaves the flag null. Gson fills the field from the "isBookmarked" JSON key.
 */
package com.caltavik.android.vos.search;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssetInteraction {
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssetInteraction) {
                AssetInteraction interaction = (AssetInteraction)other;
                if (Intrinsics.areEqual(this.isBookmarked, interaction.isBookmarked)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Boolean isBookmarked() {
        return this.isBookmarked;
    }

    @Override
    public int hashCode() {
        Boolean bookmarked = this.isBookmarked;
        // A null flag hashes to 0, consistent with equals treating two null flags as equal.
        return bookmarked != null ? bookmarked.hashCode() : 0;
    }

    public AssetInteraction(Boolean isBookmarked) {
        super();
        this.isBookmarked = isBookmarked;
    }

    @Override
    public String toString() {
        return "AssetInteraction(isBookmarked=" + this.isBookmarked + ")";
    }

    @SerializedName("isBookmarked")
    private final Boolean isBookmarked;

    // Bit 0 of the mask selects the default (null) for isBookmarked
    public AssetInteraction(Boolean isBookmarked, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : isBookmarked);
    }

    public AssetInteraction() {
        // Mask 1 forces the null default whatever the first argument is, so a new instance starts
        // with no bookmark value.
        this((Boolean)null, 1, (DefaultConstructorMarker)null);
    }
}
