/*
 * Static member-injection helpers that assign each dependency straight to the fragment's public
 * field. They must run before onCreateView reads the factory, and before bindViewModel, onStop or
 * openModule read the navigator and router; otherwise those reads throw.
 */
package com.caltavik.android.modules.performance.overview.accredidationsWebView;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.UserSession;
import com.caltavik.android.deeplink.DeeplinkRouter;

public final class AccreditationWebViewFragmentInjector {
   public static void injectViewModelFactory(AccreditationWebViewFragment instance, ViewModelProvider.Factory factory2) {
      instance.viewModelFactory = factory2;
   }

   public static void injectNavigator(AccreditationWebViewFragment instance, AccreditationNavigator navigator) {
      instance.navigator = navigator;
   }

   public static void injectUserContext(AccreditationWebViewFragment instance, UserSession userContext) {
      instance.userContext = userContext;
   }

   public static void injectDeeplinkUtils(AccreditationWebViewFragment instance, DeeplinkRouter deeplinkUtils) {
      instance.deeplinkUtils = deeplinkUtils;
   }
}
