package com.caltavik.android.modules.webview;

import androidx.lifecycle.z;

/**
 * Adapts the generated factory to the InAppWebviewFragmentViewModel.Factory interface that the
 * fragment receives.
 */
public final class InAppWebviewFragmentViewModelProvider implements InAppWebviewFragmentViewModel.Factory {
   private final InAppWebviewFragmentViewModelFactory factory;

   InAppWebviewFragmentViewModelProvider(InAppWebviewFragmentViewModelFactory factory) {
      this.factory = factory;
   }

   public static q.a.a<InAppWebviewFragmentViewModel.Factory> create(InAppWebviewFragmentViewModelFactory factory) {
      return n.a.e.a(new InAppWebviewFragmentViewModelProvider(factory));
   }

   /**
    * Each call builds a new view model through the wrapped factory.
    */
   @Override
   public InAppWebviewFragmentViewModel createViewModel(z stateHandle) {
      return this.factory.newViewModel(stateHandle);
   }
}
