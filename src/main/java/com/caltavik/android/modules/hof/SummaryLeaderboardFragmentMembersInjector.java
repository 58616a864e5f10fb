/*
 * Static setters that put the navigator, the user session and the view model factory into a
 * SummaryLeaderboardFragment's fields, one field per method.
 */
package com.caltavik.android.modules.hof;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;

public final class SummaryLeaderboardFragmentMembersInjector {

   public static void setNavigator(SummaryLeaderboardFragment instance, HOFNavigator navigator) {
      instance.navigator = navigator;
   }

   public static void setUserContext(SummaryLeaderboardFragment instance, UserSession userSession) {
      instance.userContext = userSession;
   }

   public static void setViewModelFactory(SummaryLeaderboardFragment instance, ViewModelProvider.Factory factory) {
      instance.viewModelFactory = factory;
   }


}
