/*
 * Answers yes-or-no questions about a type string. Two methods test whether it contains any of a
 * fixed list of substrings, matching case exactly. One tests for a single exact word, ignoring
 * case. All three keep no state and are reached through one shared instance.
 */
package com.caltavik.android.deeplink;

import kotlin.text.StringsKt;

public final class DeeplinkTypeMatcher {
    /**
     * Single shared instance; the private constructor stops any other from being made.
     */
    public static final DeeplinkTypeMatcher INSTANCE = new DeeplinkTypeMatcher();

    private DeeplinkTypeMatcher() {
    }

    public final boolean isCoachingLearnerEvent(String type) {
        // The || chain stops at the first contains call that returns true. Order only affects how
        // many checks run.
        return StringsKt.contains(type, "_coaching_learner_approves_review", false) || StringsKt.contains(type, "learner_coaching_approved", false) || StringsKt.contains(type, "coaching_learner_disapproves_review", false) || StringsKt.contains(type, "learner_coaching_disapproved", false) || StringsKt.contains(type, "reviewer_coaching_assigned", false) || StringsKt.contains(type, "_coaching_reviewer_assigned_to_learner", false) || StringsKt.contains(type, "_coaching_learner_disapproves_review", false) || StringsKt.contains(type, "_new_mission_reviewer_reviewAssigned", false) || StringsKt.contains(type, "_new_mission_reviewer_reminder", false) || StringsKt.contains(type, "_coaching_reviewer_session_schedule_reminder", false) || StringsKt.contains(type, "_competency_reviewer_assigned_to_learner", false);
    }

    /**
     * Case-sensitive substring test: "x_competency_self_assigned_to_learner_y" returns true, while
     * an upper-case spelling of the same text does not.
     */
    public final boolean isCompetencyOrReviewEvent(String type) {
        return StringsKt.contains(type, "_competency_self_assigned_to_learner", false) || StringsKt.contains(type, "_coaching_reviewer_submits_review", false);
    }

    /**
     * Ignores case, so "Reviewer" and "REVIEWER" return true, but "reviewers" returns false
     * because the whole string must match.
     */
    public final boolean isReviewerType(String type) {
        // A null type returns false without calling StringsKt.equals.
        return type != null && StringsKt.equals(type, "reviewer", true);
    }
}
