/*
 * Implements the view model Factory by delegating to AccountPasswordFragmentViewModelFactory, so
 * callers supply only the SavedStateHandle and the delegate resolves the rest.
 */
package com.caltavik.android.login.password;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AccountPasswordAssistedFactory implements AccountPasswordFragmentViewModel.Factory {
   private final AccountPasswordFragmentViewModelFactory factory;

   AccountPasswordAssistedFactory(final AccountPasswordFragmentViewModelFactory factory) {
      this.factory = factory;
   }

   /**
    * Wraps one adapter in a Dagger provider that returns this same instance on every get.
    */
   public static Provider<AccountPasswordFragmentViewModel.Factory> create(final AccountPasswordFragmentViewModelFactory factory) {
      return InstanceFactory.create(new AccountPasswordAssistedFactory(factory));
   }

   @Override
   public AccountPasswordFragmentViewModel create(final SavedStateHandle handle) {
      return this.factory.createViewModel(handle);
   }
}
