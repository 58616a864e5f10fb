/*
 * Immutable record of one submitted feedback entry: id, the frequency step it answered, build
 * number, rating and text. It provides value equality over all five fields, though only the
 * description and the rating can be read back.
 */
package com.caltavik.android.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackVo {
    private final int atFrequency;
    private final int buildNumber;
    private final String description;
    private final String feedbackId;
    private final int rating;

    public FeedbackVo(String feedbackID, int atFrequency, int buildNumber, int rating, String description) {
        // Rejects a null id or description, so only the two integer-free fields need null checks
        // here; the integers cannot be null.
        Intrinsics.checkNotNullParameter(feedbackID, "feedbackID");
        Intrinsics.checkNotNullParameter(description, "description");
        this.feedbackId = feedbackID;
        this.atFrequency = atFrequency;
        this.buildNumber = buildNumber;
        this.rating = rating;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getRating() {
        return this.rating;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedbackVo) {
                FeedbackVo feedbackVo = (FeedbackVo) other;
                // Equal only when every field matches; ids and descriptions are compared with
                // equals, not by reference.
                if (Intrinsics.areEqual(this.feedbackId, feedbackVo.feedbackId) && this.atFrequency == feedbackVo.atFrequency && this.buildNumber == feedbackVo.buildNumber && this.rating == feedbackVo.rating && Intrinsics.areEqual(this.description, feedbackVo.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.feedbackId;
        int descriptionHash = 0;
        // Folds the fields in declaration order (id, atFrequency, buildNumber, rating) with
        // multiplier 31, then adds the description's hash.
        int hash = (((((((str == null ? 0 : str.hashCode()) * 31) + this.atFrequency) * 31) + this.buildNumber) * 31) + this.rating) * 31;
        String str2 = this.description;
        if (str2 != null) {
            descriptionHash = str2.hashCode();
        }
        return hash + descriptionHash;
    }

    @Override
    public String toString() {
        // The label printed here is "FeedBackVo", with a capital B, which differs from the class
        // name.
        return "FeedBackVo(feedbackID=" + this.feedbackId + ", atFrequency=" + this.atFrequency + ", buildNumber=" + this.buildNumber + ", rating=" + this.rating + ", description=" + this.description + ')';
    }
}
