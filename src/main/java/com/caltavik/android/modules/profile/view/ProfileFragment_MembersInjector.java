/*
 * Static setters that Dagger uses to assign ProfileFragment's injected fields one at a time.
 */
package com.caltavik.android.modules.profile.view;

import com.caltavik.android.AppSupportConfig;
import com.caltavik.android.UserSession;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

public final class ProfileFragment_MembersInjector {
    /**
     * The CreatorViewModelFactory is stored in the fragment's factory field.
     */
    public static void injectDispatcher(ProfileFragment instance, CreatorViewModelFactory dispatcher) {
        instance.factory = dispatcher;
    }

    public static void injectNavigator(ProfileFragment instance, ProfileNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Whatever the parameter name suggests, the UserSession is stored in the fragment's
     * featureFlags field.
     */
    public static void injectUserContext(ProfileFragment instance, UserSession featureFlags) {
        instance.featureFlags = featureFlags;
    }

    /**
     * The AppSupportConfig goes into the whiteLabelConfigProvider field.
     */
    public static void injectAppConfig(ProfileFragment instance, AppSupportConfig whiteLabelConfigProvider) {
        instance.whiteLabelConfigProvider = whiteLabelConfigProvider;
    }
}
