/*
 * Field-injection helpers that assign the router, navigator and view-model factory to a
 * SplashActivity. These must run before SplashActivity reads those fields, since its getters throw
 * while the fields are null.
 */
package com.caltavik.android.splash;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.deeplink.DeeplinkRouter;

public final class SplashActivityInjector {
    public static void injectDeeplinkUtils(SplashActivity instance, DeeplinkRouter deeplinkUtils) {
        instance.deeplinkUtils = deeplinkUtils;
    }

    public static void injectNavigator(SplashActivity instance, DeeplinkNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
