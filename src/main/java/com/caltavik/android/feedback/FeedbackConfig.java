/*
 * Gson-mapped feedback setting that pairs a FeedbackType with an optional list of
 * FeedbackConditionsData rules. It follows the Kotlin default-argument pattern: the synthetic
 * constructor fills in defaults by bitmask and then forwards to the main constructor, which
 * rejects a null type.
 */
package com.caltavik.android.feedback;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackConfig {
    @SerializedName("type")
    private final FeedbackType type;
    @SerializedName("values")
    private final List<FeedbackConditionsData> values;

    public FeedbackConfig() {
        // Mask 3 sets both default bits, so the result has type NONE and null values. Gson uses
        // this no-argument constructor, so a payload without "type" keeps NONE.
        this((FeedbackType) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    public FeedbackConfig(FeedbackType feedbackType, List<FeedbackConditionsData> list) {
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        this.type = feedbackType;
        this.values = list;
    }

    public FeedbackConfig(FeedbackType feedbackType, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces the type with NONE and bit 2 replaces the list with null. With mask 2,
        // for example, the given type is kept and values becomes null. A null type with bit 1
        // clear still throws in the main constructor.
        this((mask & 1) != 0 ? FeedbackType.NONE : feedbackType, (mask & 2) != 0 ? null : list);
    }

    public final FeedbackType getType() {
        return this.type;
    }

    public final List<FeedbackConditionsData> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedbackConfig) {
                FeedbackConfig feedbackConfig = (FeedbackConfig) other;
                if (Intrinsics.areEqual(this.type, feedbackConfig.type) && Intrinsics.areEqual(this.values, feedbackConfig.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FeedbackType feedbackType = this.type;
        int valuesHash = 0;
        // A null type hashes as 0 here, which covers objects Gson fills in without going through
        // the null check.
        int hash = (feedbackType == null ? 0 : feedbackType.hashCode()) * 31;
        List<FeedbackConditionsData> list = this.values;
        if (list != null) {
            valuesHash = list.hashCode();
        }
        return hash + valuesHash;
    }

    @Override
    public String toString() {
        return "FeedbackConfig(feedbackType=" + this.type + ", values=" + this.values + ')';
    }
}
