/*
 * Dagger Android injector contract for CoachingSessionsListLearnerFragment; the injection graph
 * uses its nested Builder to build that injector.
 */
package com.caltavik.android.modules.entity.details;

import com.caltavik.android.modules.entity.details.coaching.CoachingSessionsListLearnerFragment;

public interface CoachingSessionsListLearnerFragmentSubcomponent extends dagger.android.AndroidInjector<CoachingSessionsListLearnerFragment> {
  abstract class Builder extends dagger.android.AndroidInjector.Builder<CoachingSessionsListLearnerFragment> {
  }
}
