/*
 * Declares a Dagger Android injector type for SplashActivity with a nested factory type.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivityInjector extends AndroidInjector<SplashActivity> {

    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
