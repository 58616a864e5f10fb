/*
 * Implements the view model Factory by delegating to LoginOptionsFragmentViewModelFactory, so
 * callers pass only the SavedStateHandle.
 */
package com.caltavik.android.login.options;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class LoginOptionsAssistedFactory implements LoginOptionsFragmentViewModel.Factory {
   private final LoginOptionsFragmentViewModelFactory factory;

   LoginOptionsAssistedFactory(final LoginOptionsFragmentViewModelFactory factory) {
      this.factory = factory;
   }

   /**
    * Wraps one adapter in a Dagger provider whose every get returns that same instance.
    */
   public static Provider<LoginOptionsFragmentViewModel.Factory> create(final LoginOptionsFragmentViewModelFactory factory) {
      return InstanceFactory.create(new LoginOptionsAssistedFactory(factory));
   }

   @Override
   public LoginOptionsFragmentViewModel create(final SavedStateHandle handle) {
      // Each call builds a new view model.
      return this.factory.createViewModel(handle);
   }
}
