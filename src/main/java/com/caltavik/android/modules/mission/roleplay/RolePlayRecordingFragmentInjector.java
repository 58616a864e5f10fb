/*
 * Static setters used for member injection, each writing one dependency straight into a
 * RolePlayRecordingFragment field. Each must run before the fragment reads that field.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

public final class RolePlayRecordingFragmentInjector {
   /**
    * Sets the fragment's view model factory field, despite the method's name.
    */
   public static void injectEventTracker(RolePlayRecordingFragment fragment, CreatorViewModelFactory viewModelFactory) {
      fragment.factory = viewModelFactory;
   }

   public static void injectNavigator(RolePlayRecordingFragment fragment, RolePlayNavigation navigator) {
      fragment.navigator = navigator;
   }

   /**
    * Stores the ResourceProvider in the fragment's hardwareChecker field.
    */
   public static void injectStateHolder(RolePlayRecordingFragment fragment, ResourceProvider hardwareChecker) {
      fragment.hardwareChecker = hardwareChecker;
   }

   public static void injectUserSession(RolePlayRecordingFragment fragment, UserSession userContext) {
      fragment.userContext = userContext;
   }
}
