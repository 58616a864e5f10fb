/*
 * Dagger factory that builds a LoginOptionsFragment from four providers. Each get pulls the view
 * model factory, the ViewModelProvider factory, the navigation handler and the AppSupportConfig
 * from their providers. It then hands them to the fragment constructor through newInstance, which
 * can also be called directly with ready values.
 */
package com.caltavik.android.login.options;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.AppSupportConfig;
import com.caltavik.android.login.LoginNavigationHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

final public class LoginOptionsFragmentFactory implements Factory<LoginOptionsFragment> {
   private final Provider<LoginOptionsFragmentViewModel.Factory> viewModelFactoryProvider;
   private final Provider<ViewModelProvider.Factory> factoryProvider;
   private final Provider<LoginNavigationHandler> navigatorProvider;
   /**
    * Supplies the AppSupportConfig that is passed as the fourth constructor argument.
    */
   private final Provider<AppSupportConfig> analyticsProvider;

   public LoginOptionsFragmentFactory(final Provider<LoginOptionsFragmentViewModel.Factory> viewModelFactoryProvider, final Provider<ViewModelProvider.Factory> factoryProvider, final Provider<LoginNavigationHandler> navigatorProvider, final Provider<AppSupportConfig> analyticsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.factoryProvider = factoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static LoginOptionsFragmentFactory create(final Provider<LoginOptionsFragmentViewModel.Factory> viewModelFactoryProvider, final Provider<ViewModelProvider.Factory> factoryProvider, final Provider<LoginNavigationHandler> navigatorProvider, final Provider<AppSupportConfig> analyticsProvider) {
      return new LoginOptionsFragmentFactory(viewModelFactoryProvider, factoryProvider, navigatorProvider, analyticsProvider);
   }

   /**
    * Argument order must match the fragment constructor: view model factory, ViewModelProvider
    * factory, navigator, then AppSupportConfig.
    */
   public static LoginOptionsFragment newInstance(final LoginOptionsFragmentViewModel.Factory viewModelFactory, final ViewModelProvider.Factory factory, final LoginNavigationHandler navigator, final AppSupportConfig appSupportConfig) {
      return new LoginOptionsFragment(viewModelFactory, factory, navigator, appSupportConfig);
   }

   @Override
   public LoginOptionsFragment get() {
      // Providers are read on every call, so each get yields a new fragment built from whatever
      // instances the providers give at that moment.
      return newInstance(this.viewModelFactoryProvider.get(), this.factoryProvider.get(), this.navigatorProvider.get(), this.analyticsProvider.get());
   }
}
