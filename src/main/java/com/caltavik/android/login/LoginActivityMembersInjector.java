/*
 * Static setters that write the navigation handler and view-model factory into LoginActivity
 * fields, overwriting any earlier value.
 */
package com.caltavik.android.login;

public final class LoginActivityMembersInjector {
  public static void injectNavigationHandler(LoginActivity instance,
      LoginNavigationHandler navigationHandler) {
    instance.loginNavigator = navigationHandler;
  }

  public static void injectFactory(LoginActivity instance, LoginActivityViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
