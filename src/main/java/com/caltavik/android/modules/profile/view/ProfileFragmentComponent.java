/*
 * Dagger injector for ProfileFragment, with a nested Builder that extends the standard
 * AndroidInjector builder and adds nothing.
 */
package com.caltavik.android.modules.profile.view;

import dagger.android.AndroidInjector;

public interface ProfileFragmentComponent extends AndroidInjector<ProfileFragment> {

    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
    }
}
