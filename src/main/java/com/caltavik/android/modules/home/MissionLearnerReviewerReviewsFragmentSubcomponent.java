/*
 * Dagger Android injector for MissionLearnerReviewerReviewsFragment; the nested Builder is the
 * AndroidInjector factory through which Dagger creates this injector for each fragment instance.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.mission.reviewer.MissionLearnerReviewerReviewsFragment;

import dagger.android.AndroidInjector;

public interface MissionLearnerReviewerReviewsFragmentSubcomponent extends AndroidInjector<MissionLearnerReviewerReviewsFragment> {
    interface Builder extends AndroidInjector.Factory<MissionLearnerReviewerReviewsFragment> {
    }
}
