/*
 * Holds providers for a GoogleSignInHelper and a LoginDataSource, and builds
 * LoginOptionsFragmentViewModel instances from them plus a SavedStateHandle supplied by the
 * caller. The assisted factory calls createViewModel, which resolves both providers at that moment
 * and passes everything through newInstance.
 */
package com.caltavik.android.login.options;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.login.GoogleSignInHelper;

import javax.inject.Provider;

final public class LoginOptionsFragmentViewModelFactory {
   /**
    * Supplies the GoogleSignInHelper, which is the view model's second constructor argument.
    */
   private final Provider<GoogleSignInHelper> loginRepositoryProvider;
   private final Provider<LoginDataSource> dataSourceProvider;

   public LoginOptionsFragmentViewModelFactory(final Provider<GoogleSignInHelper> loginRepositoryProvider, final Provider<LoginDataSource> dataSourceProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.dataSourceProvider = dataSourceProvider;
   }

   public static LoginOptionsFragmentViewModelFactory create(final Provider<GoogleSignInHelper> loginRepositoryProvider, final Provider<LoginDataSource> dataSourceProvider) {
      return new LoginOptionsFragmentViewModelFactory(loginRepositoryProvider, dataSourceProvider);
   }

   public static LoginOptionsFragmentViewModel newInstance(final SavedStateHandle handle, final GoogleSignInHelper loginRepository, final LoginDataSource dataSource) {
      return new LoginOptionsFragmentViewModel(handle, loginRepository, dataSource);
   }

   public LoginOptionsFragmentViewModel createViewModel(final SavedStateHandle handle) {
      // Both providers are queried on each call, not when this factory is constructed.
      return newInstance(handle, this.loginRepositoryProvider.get(), this.dataSourceProvider.get());
   }
}
