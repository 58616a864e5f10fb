/*
 * Injection factory for a navigator with no dependencies. create always returns one shared
 * factory, held lazily in InstanceHolder. Each get call still builds a new navigator.
 */
package com.caltavik.android.modules.profile.edit;

import dagger.internal.Factory;

public final class ProfileEditNavigatorFactory implements Factory<ProfileEditNavigator> {

    public static ProfileEditNavigatorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProfileEditNavigator newInstance() {
        return new ProfileEditNavigator();
    }

    @Override
    public ProfileEditNavigator get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ProfileEditNavigatorFactory INSTANCE = new ProfileEditNavigatorFactory();
    }
}
