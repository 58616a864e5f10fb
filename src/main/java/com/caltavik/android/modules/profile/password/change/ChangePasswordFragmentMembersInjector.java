/*
 * Dagger members injector that assigns the view model factory and ChangePasswordNavigator directly
 * to a ChangePasswordFragment's fields, with no null checks.
 */
package com.caltavik.android.modules.profile.password.change;

import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

public final class ChangePasswordFragmentMembersInjector {
   public static void injectFactory(ChangePasswordFragment fragment, CreatorViewModelFactory factory) {
      fragment.factory = factory;
   }

   public static void injectNavigator(ChangePasswordFragment fragment, ChangePasswordNavigator navigator) {
      fragment.navigator = navigator;
   }
}
