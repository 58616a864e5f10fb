/*
 * Wraps a single reviewer session summary that is read from JSON under the key
 * USER_REVIEWER_COACHING_ENTITY_SESSION, and hands equality and hashing to that summary.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import com.google.gson.annotations.SerializedName;
import com.caltavik.android.database.entities.coaching.session.reviewer.CoachingMissionReviewerSessionSummary;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionReviewerSessionSummaryNO {

    /**
     * No constructor or setter assigns this field, so only Gson fills it, by reflection while
     * reading JSON, and it is null when the key is absent.
     */
    @SerializedName("USER_REVIEWER_COACHING_ENTITY_SESSION")
    private CoachingMissionReviewerSessionSummary obj;

    public final CoachingMissionReviewerSessionSummary getObj() {
        return this.obj;
    }

    @Override
    public String toString() {
        return "CoachingMissionReviewerSessionSummaryNO(obj=" + this.obj + ")";
    }

    /**
     * Returns the summary's own hash, or 0 when it is null, to match equals, so two wrappers
     * around equal summaries hash alike.
     */
    @Override
    public int hashCode() {
        CoachingMissionReviewerSessionSummary summary = this.obj;
        if (summary != null) {
            return summary.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoachingMissionReviewerSessionSummaryNO) {
                if (Intrinsics.areEqual(this.obj, ((CoachingMissionReviewerSessionSummaryNO) obj).obj)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
