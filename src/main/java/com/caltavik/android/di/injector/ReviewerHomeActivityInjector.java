/*
 * Declares a Dagger Android injector type for ReviewerHomeActivity, with a nested factory type for
 * creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.reviewer.home.ReviewerHomeActivity;

import dagger.android.AndroidInjector;

public interface ReviewerHomeActivityInjector extends AndroidInjector<ReviewerHomeActivity> {

    interface Builder extends AndroidInjector.Factory<ReviewerHomeActivity> {
    }
}
