package com.caltavik.android.modules.webview;

import androidx.lifecycle.SavedStateHandle;

/**
 * Adapts the generated factory to the InAppWebviewFragmentViewModel.Factory interface that the
 * fragment receives.
 */
public final class InAppWebviewFragmentViewModelProvider implements InAppWebviewFragmentViewModel.Factory {
   private final InAppWebviewFragmentViewModelFactory factory;

   InAppWebviewFragmentViewModelProvider(InAppWebviewFragmentViewModelFactory factory) {
      this.factory = factory;
   }

   public static javax.inject.Provider<InAppWebviewFragmentViewModel.Factory> create(InAppWebviewFragmentViewModelFactory factory) {
      return dagger.internal.InstanceFactory.create(new InAppWebviewFragmentViewModelProvider(factory));
   }

   /**
    * Each call builds a new view model through the wrapped factory.
    */
   @Override
   public InAppWebviewFragmentViewModel createViewModel(SavedStateHandle stateHandle) {
      return this.factory.newViewModel(stateHandle);
   }
}
