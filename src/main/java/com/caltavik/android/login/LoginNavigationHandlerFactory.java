/*
 * Dagger factory that builds a new LoginNavigationHandler on each get(), bound to whatever
 * activity the stored Provider returns at that moment.
 */
package com.caltavik.android.login;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigationHandlerFactory implements Factory<LoginNavigationHandler> {
  private final Provider<AppCompatActivity> activityProvider;

  public LoginNavigationHandlerFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static LoginNavigationHandlerFactory create(Provider<AppCompatActivity> activityProvider){
    return new LoginNavigationHandlerFactory(activityProvider);
  }

  /**
   * Skips the Provider so callers can supply the activity directly; get() calls this after
   * resolving one.
   */
  public static LoginNavigationHandler newInstance(AppCompatActivity activity){
    return new LoginNavigationHandler(activity);
  }

  @Override
  public LoginNavigationHandler get() {
    return newInstance(activityProvider.get());
  }
}
