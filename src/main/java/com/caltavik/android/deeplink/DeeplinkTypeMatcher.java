package com.caltavik.android.deeplink;

import s.n0.k_2;

/**
 * Stateless. The private constructor keeps INSTANCE as the only instance.
 */
public final class DeeplinkTypeMatcher {
    public static final DeeplinkTypeMatcher INSTANCE = new DeeplinkTypeMatcher();

    private DeeplinkTypeMatcher() {
    }

    public final boolean isCoachingLearnerEvent(String type) {
        // The || chain stops at the first k_2.M call that returns true. Order only affects how
        // many checks run.
        return k_2.M(type, "_coaching_learner_approves_review", false, 2, null) || k_2.M(type, "learner_coaching_approved", false, 2, null) || k_2.M(type, "coaching_learner_disapproves_review", false, 2, null) || k_2.M(type, "learner_coaching_disapproved", false, 2, null) || k_2.M(type, "reviewer_coaching_assigned", false, 2, null) || k_2.M(type, "_coaching_reviewer_assigned_to_learner", false, 2, null) || k_2.M(type, "_coaching_learner_disapproves_review", false, 2, null) || k_2.M(type, "_new_mission_reviewer_reviewAssigned", false, 2, null) || k_2.M(type, "_new_mission_reviewer_reminder", false, 2, null) || k_2.M(type, "_coaching_reviewer_session_schedule_reminder", false, 2, null) || k_2.M(type, "_competency_reviewer_assigned_to_learner", false, 2, null);
    }

    public final boolean isCompetencyOrReviewEvent(String type) {
        return k_2.M(type, "_competency_self_assigned_to_learner", false, 2, null) || k_2.M(type, "_coaching_reviewer_submits_review", false, 2, null);
    }

    public final boolean isReviewerType(String type) {
        // A null type returns false without calling k_2.t.
        return type != null && k_2.t(type, "reviewer", true);
    }
}
