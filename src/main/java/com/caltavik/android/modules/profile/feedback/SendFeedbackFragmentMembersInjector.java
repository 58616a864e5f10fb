/*
 * Dagger members injector that writes the view model factory and feedback navigator straight into
 * the public fields of a SendFeedbackFragment.
 */
package com.caltavik.android.modules.profile.feedback;

import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

public final class SendFeedbackFragmentMembersInjector {
   public static void injectFactory(SendFeedbackFragment fragment, CreatorViewModelFactory factory) {
      fragment.factory = factory;
   }

   public static void injectNavigator(SendFeedbackFragment fragment, FeedbackNavigator navigator) {
      fragment.navigator = navigator;
   }
}
