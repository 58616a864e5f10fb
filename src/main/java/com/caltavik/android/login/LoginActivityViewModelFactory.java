package com.caltavik.android.login;

import androidx.lifecycle.z;

import n.a.InstanceFactory;

import q.a.Provider;

/**
 * Every create(handle) builds a new view model through provider.get(handle).
 */
public final class LoginActivityViewModelFactory implements LoginActivityViewModel.Factory {
  private final LoginActivityViewModelProvider provider;

  LoginActivityViewModelFactory(LoginActivityViewModelProvider provider) {
    this.provider = provider;
  }

  @Override
  public LoginActivityViewModel create(z handle) {
    LoginActivityViewModel viewModel = provider.get(handle);
    return viewModel;
  }

  /**
   * Wraps this single factory instance in a Provider for injection.
   */
  public static Provider<LoginActivityViewModel.Factory> create(LoginActivityViewModelProvider provider) {
    return InstanceFactory.a(new LoginActivityViewModelFactory(provider));
  }
}
