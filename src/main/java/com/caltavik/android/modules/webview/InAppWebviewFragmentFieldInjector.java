/*
 * Assigns the view-model factory field on an already-built fragment;
 * InAppWebviewFragmentFactory.get calls it.
 */
package com.caltavik.android.modules.webview;

public final class InAppWebviewFragmentFieldInjector {
   public static void injectViewModelFactory(InAppWebviewFragment fragment, InAppWebviewFragmentViewModel.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
