/*
 * Dagger factory that builds a MissionSessionsListReviewerFragment from three injected providers.
 * Each get call asks every provider for a value and passes the values, in constructor order,
 * through newInstance. The static create and newInstance methods let callers build the factory or
 * the fragment directly, without Dagger wiring.
 */
package com.caltavik.android.modules.mission.reviewer;

import com.caltavik.android.UserSession;
import com.caltavik.android.reviewer.form.CoachingFormNavigatorImpl;
import com.caltavik.android.reviewer.sessionlist.MissionSessionsListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionSessionsListReviewerFragmentProvider implements Factory<MissionSessionsListReviewerFragment> {
   private final Provider<MissionSessionsListViewModel.Factory> viewModelProvider;
   /**
    * Supplies the UserSession, which becomes the fragment's second constructor argument.
    */
   private final Provider<UserSession> appProvider;
   private final Provider<CoachingFormNavigatorImpl> formProvider;

   public MissionSessionsListReviewerFragmentProvider(Provider<MissionSessionsListViewModel.Factory> viewModelProvider, Provider<UserSession> appProvider, Provider<CoachingFormNavigatorImpl> formProvider) {
      this.viewModelProvider = viewModelProvider;
      this.appProvider = appProvider;
      this.formProvider = formProvider;
   }

   public static MissionSessionsListReviewerFragmentProvider create(Provider<MissionSessionsListViewModel.Factory> viewModelProvider, Provider<UserSession> appProvider, Provider<CoachingFormNavigatorImpl> formProvider) {
      return new MissionSessionsListReviewerFragmentProvider(viewModelProvider, appProvider, formProvider);
   }

   public static MissionSessionsListReviewerFragment newInstance(MissionSessionsListViewModel.Factory viewModelFactory, UserSession userSession, CoachingFormNavigatorImpl formNavigator) {
      return new MissionSessionsListReviewerFragment(viewModelFactory, userSession, formNavigator);
   }

   @Override
   public MissionSessionsListReviewerFragment get() {
      // Providers are resolved on each call rather than at construction. Because the three
      // argument types differ, passing them in the wrong order fails to compile.
      return newInstance(this.viewModelProvider.get(), this.appProvider.get(), this.formProvider.get());
   }
}
