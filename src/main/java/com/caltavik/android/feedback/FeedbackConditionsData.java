/*
 * Gson-mapped rule for when feedback is requested. It has an id, a count of days to wait and a
 * list of Frequency entries, and it provides value equality over all three fields.
 */
package com.caltavik.android.feedback;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackConditionsData {
    @SerializedName("afterDaysCount")
    private int afterDaysCount;
    /**
     * The JSON key is spelled "frequences" and must stay that way to match the payload. If the key
     * is absent, the list stays null.
     */
    @SerializedName("frequences")
    private List<Frequency> frequencies;
    @SerializedName("id")
    private int id;

    public final int getAfterDaysCount() {
        return this.afterDaysCount;
    }

    public final List<Frequency> getFrequencies() {
        return this.frequencies;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedbackConditionsData) {
                FeedbackConditionsData feedbackConditionsData = (FeedbackConditionsData) other;
                // Two rules are equal only when id, afterDaysCount and the frequency lists all
                // match. Lists are compared in order, and two null lists count as equal.
                if (this.id == feedbackConditionsData.id && this.afterDaysCount == feedbackConditionsData.afterDaysCount && Intrinsics.areEqual(this.frequencies, feedbackConditionsData.frequencies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 2, afterDaysCount 5 and a null list give ((2*31)+5)*31 + 0 = 2077.
        int hash = ((this.id * 31) + this.afterDaysCount) * 31;
        List<Frequency> list = this.frequencies;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "FeedbackConditionsData(id=" + this.id + ", afterDaysCount=" + this.afterDaysCount + ", frequencies=" + this.frequencies + ')';
    }
}
