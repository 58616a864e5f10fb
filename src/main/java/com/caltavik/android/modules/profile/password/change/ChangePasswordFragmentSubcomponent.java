/*
 * Dagger Android subcomponent contract for injecting ChangePasswordFragment, with a factory-style
 * Builder.
 */
package com.caltavik.android.modules.profile.password.change;

import dagger.android.AndroidInjector;

public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
   public interface Builder extends AndroidInjector.Factory<ChangePasswordFragment> {
   }
}
