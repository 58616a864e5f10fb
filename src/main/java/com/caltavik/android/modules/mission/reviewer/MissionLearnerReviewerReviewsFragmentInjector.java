/*
 * Sets injected dependencies straight into a MissionLearnerReviewerReviewsFragment's fields. Each
 * static method writes exactly one field. The fields must therefore be visible within this
 * package. The fields stay unset until the matching method has run, so these calls must come
 * before the fragment uses them.
 */
package com.caltavik.android.modules.mission.reviewer;

import com.caltavik.android.UserSession;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;
import com.caltavik.android.modules.content.ContentOrchestrator;
import com.caltavik.android.modules.entity.details.mission.MissionSubmissionHelper;

public final class MissionLearnerReviewerReviewsFragmentInjector {
    public static void injectFactory(MissionLearnerReviewerReviewsFragment missionLearnerReviewerReviewsFragment, CreatorViewModelFactory creatorViewModelFactory) {
        // Replaces any factory set before, with no null check.
        missionLearnerReviewerReviewsFragment.factory = creatorViewModelFactory;
    }

    public static void injectMissionHelper(MissionLearnerReviewerReviewsFragment missionLearnerReviewerReviewsFragment, MissionSubmissionHelper missionSubmissionHelper) {
        missionLearnerReviewerReviewsFragment.missionHelper = missionSubmissionHelper;
    }

    public static void injectNavigator(MissionLearnerReviewerReviewsFragment missionLearnerReviewerReviewsFragment, ReviewerNavigator reviewerNavigator) {
        missionLearnerReviewerReviewsFragment.navigator = reviewerNavigator;
    }

    public static void injectOrchestrator(MissionLearnerReviewerReviewsFragment missionLearnerReviewerReviewsFragment, ContentOrchestrator contentOrchestrator) {
        missionLearnerReviewerReviewsFragment.orchestrator = contentOrchestrator;
    }

    public static void injectUserContext(MissionLearnerReviewerReviewsFragment missionLearnerReviewerReviewsFragment, UserSession userSession) {
        missionLearnerReviewerReviewsFragment.userContext = userSession;
    }
}
