/*
 * Dagger factory for AccountPasswordFragment. On every call, get resolves a ViewModelProvider
 * factory, the view model's assisted factory and a navigation handler from their providers. It
 * passes them to newInstance, which invokes the fragment constructor; newInstance can also be used
 * directly with ready values.
 */
package com.caltavik.android.login.password;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.login.LoginNavigationHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

final public class AccountPasswordFragmentFactory implements Factory<AccountPasswordFragment> {
   private final Provider<ViewModelProvider.Factory> factoryProvider;
   private final Provider<AccountPasswordFragmentViewModel.Factory> viewModelFactoryProvider;
   private final Provider<LoginNavigationHandler> navigatorProvider;

   public AccountPasswordFragmentFactory(final Provider<ViewModelProvider.Factory> factoryProvider, final Provider<AccountPasswordFragmentViewModel.Factory> viewModelFactoryProvider, final Provider<LoginNavigationHandler> navigatorProvider) {
      this.factoryProvider = factoryProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.navigatorProvider = navigatorProvider;
   }

   public static AccountPasswordFragmentFactory create(final Provider<ViewModelProvider.Factory> factoryProvider, final Provider<AccountPasswordFragmentViewModel.Factory> viewModelFactoryProvider, final Provider<LoginNavigationHandler> navigatorProvider) {
      return new AccountPasswordFragmentFactory(factoryProvider, viewModelFactoryProvider, navigatorProvider);
   }

   /**
    * Order here is the ViewModelProvider factory first, then the view model factory, which is the
    * reverse of the login options fragment.
    */
   public static AccountPasswordFragment newInstance(final ViewModelProvider.Factory factory, final AccountPasswordFragmentViewModel.Factory viewModelFactory, final LoginNavigationHandler navigator) {
      return new AccountPasswordFragment(factory, viewModelFactory, navigator);
   }

   @Override
   public AccountPasswordFragment get() {
      // Each call produces a new fragment; no instance is cached.
      return newInstance(this.factoryProvider.get(), this.viewModelFactoryProvider.get(), this.navigatorProvider.get());
   }
}
