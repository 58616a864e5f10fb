/*
 * Describes a pass threshold: an int score, whether it is enabled, and a unit type string. It is
 * filled from JSON through Gson annotations and is not Parcelable. The masked constructor swaps
 * chosen arguments for defaults, and the no-argument constructor uses it to produce score 0,
 * disabled, unit type "NONE".
 */
package com.caltavik.android.parser.dwo.module.base;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PassingCutoff {
    private final boolean enabled;
    /**
     * Gson accepts either the "score" or the "value" key for this field when reading, and writes
     * it as "score".
     */
    @SerializedName(alternate = {"value"}, value = "score")
    private final int score;
    private final String unitType;

    public PassingCutoff() {
        // Mask 7 is 1|2|4, so all three arguments are replaced, which makes the null unitType
        // passed here harmless. Gson uses a no-argument constructor when one exists, so keys
        // missing from the JSON keep these defaults.
        this(0, false, null, 7, null);
    }

    public PassingCutoff(int score, boolean enabled, String unitType) {
        // Callers of this constructor must pass a non-null unitType; a null is rejected by
        // throwing.
        Intrinsics.checkNotNullParameter(unitType, "unitType");
        this.score = score;
        this.enabled = enabled;
        this.unitType = unitType;
    }

    // Bits of mask select the defaults: 1 = score, 2 = enabled, 4 = unitType
    public PassingCutoff(int score, boolean enabled, String unitType, int mask, DefaultConstructorMarker marker) {
        // Each set bit discards its argument. For example, (70, true, "PCT", mask 4) becomes (70,
        // true, "NONE").
        this((mask & 1) != 0 ? 0 : score, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? "NONE" : unitType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PassingCutoff) {
                PassingCutoff passingCutoff = (PassingCutoff) obj;
                if (this.score == passingCutoff.score && this.enabled == passingCutoff.enabled && Intrinsics.areEqual(this.unitType, passingCutoff.unitType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getScore() {
        return this.score;
    }

    @Override
    public int hashCode() {
        // For example, score 80 and enabled true give (80*31 + 1)*31 = 76911, and the unitType
        // hash is then added.
        int result = this.score * 31;
        int enabledHash = this.enabled ? 1 : 0;
        int combined = (result + enabledHash) * 31;
        String str = this.unitType;
        return combined + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PassingCutoff(score=" + this.score + ", enabled=" + this.enabled + ", unitType=" + this.unitType + ")";
    }
}
