/*
 * Declares a Dagger Android injector type for LearnerHomeActivity, with a nested factory type for
 * creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.modules.home.LearnerHomeActivity;

import dagger.android.AndroidInjector;

public interface LearnerHomeActivityInjector extends AndroidInjector<LearnerHomeActivity> {

    interface Builder extends AndroidInjector.Factory<LearnerHomeActivity> {
    }
}
