/*
 * Declares a Dagger Android injector type for FirebaseService with a nested factory type for
 * creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.service.FirebaseService;

import dagger.android.AndroidInjector;

public interface FirebaseServiceInjector extends AndroidInjector<FirebaseService> {

    interface Builder extends AndroidInjector.Factory<FirebaseService> {
    }
}
