/*
 * Immutable bundle of what is needed to show the feedback prompt: the learner's profile, the
 * feedback id and the FeedbackType to use. It provides value equality over all three fields.
 */
package com.caltavik.android.feedback;

import com.caltavik.android.database.entities.user.LearnerProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFeedbackVo {
    private final String feedbackId;
    private final LearnerProfile learnerProfile;
    private final FeedbackType type;

    public ShowFeedbackVo(LearnerProfile learnerProfile, String feedbackId, FeedbackType type) {
        // All three arguments are checked for null here, so a null value cannot enter through this
        // constructor.
        Intrinsics.checkNotNullParameter(learnerProfile, "learnerProfile");
        Intrinsics.checkNotNullParameter(feedbackId, "feedbackId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.learnerProfile = learnerProfile;
        this.feedbackId = feedbackId;
        this.type = type;
    }

    public final String getFeedbackId() {
        return this.feedbackId;
    }

    public final LearnerProfile getLearnerProfile() {
        return this.learnerProfile;
    }

    public final FeedbackType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowFeedbackVo) {
                ShowFeedbackVo showFeedbackVo = (ShowFeedbackVo) other;
                // Equality depends on LearnerProfile's own equals; the id and type are compared
                // with equals as well.
                if (Intrinsics.areEqual(this.learnerProfile, showFeedbackVo.learnerProfile) && Intrinsics.areEqual(this.feedbackId, showFeedbackVo.feedbackId) && Intrinsics.areEqual(this.type, showFeedbackVo.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LearnerProfile learnerProfile = this.learnerProfile;
        // Combines the profile, id and type hashes in that order with multiplier 31. Null checks
        // give 0 for any field that is missing.
        int hash = (learnerProfile == null ? 0 : learnerProfile.hashCode()) * 31;
        String str = this.feedbackId;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        FeedbackType feedbackType = this.type;
        return hash2 + (feedbackType != null ? feedbackType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowFeedbackVo(learnerProfile=" + this.learnerProfile + ", feedbackId=" + this.feedbackId + ", type=" + this.type + ')';
    }
}
