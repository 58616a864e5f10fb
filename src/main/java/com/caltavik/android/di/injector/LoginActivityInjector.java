/*
 * Declares a Dagger Android injector type for LoginActivity with a nested factory type.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {

    interface Builder extends AndroidInjector.Factory<LoginActivity> {
    }
}
