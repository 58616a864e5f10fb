/*
 * Adapts LoginActivityViewModelProvider to LoginActivityViewModel.Factory: create hands the
 * SavedStateHandle to provider.get, which resolves every other dependency.
 */
package com.caltavik.android.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginActivityViewModelFactory implements LoginActivityViewModel.Factory {
  private final LoginActivityViewModelProvider provider;

  LoginActivityViewModelFactory(LoginActivityViewModelProvider provider) {
    this.provider = provider;
  }

  @Override
  public LoginActivityViewModel create(SavedStateHandle handle) {
    return provider.get(handle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned Provider gives back that same object
   * on each get().
   */
  public static Provider<LoginActivityViewModel.Factory> create(LoginActivityViewModelProvider provider) {
    return InstanceFactory.create(new LoginActivityViewModelFactory(provider));
  }
}
