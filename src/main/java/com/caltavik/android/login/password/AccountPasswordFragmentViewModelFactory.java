/*
 * Stores providers for LoginDataSource, ESignRemoteDataSource and UserSession. Each time
 * createViewModel runs, it combines their current values with a SavedStateHandle supplied by the
 * caller into a new AccountPasswordFragmentViewModel. Its caller here is the assisted factory.
 */
package com.caltavik.android.login.password;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.features.esign.ESignRemoteDataSource;
import com.caltavik.android.datasource.login.LoginDataSource;

import javax.inject.Provider;

public final class AccountPasswordFragmentViewModelFactory {
   private final Provider<LoginDataSource> dataSourceProvider;
   /**
    * Supplies the ESignRemoteDataSource, which is the view model's third constructor argument.
    */
   private final Provider<ESignRemoteDataSource> repositoryProvider;
   /**
    * Supplies the UserSession, which is passed last to the view model.
    */
   private final Provider<UserSession> validatorProvider;

   public AccountPasswordFragmentViewModelFactory(Provider<LoginDataSource> dataSourceProvider, Provider<ESignRemoteDataSource> repositoryProvider, Provider<UserSession> validatorProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.repositoryProvider = repositoryProvider;
      this.validatorProvider = validatorProvider;
   }

   public static AccountPasswordFragmentViewModelFactory create(Provider<LoginDataSource> dataSourceProvider, Provider<ESignRemoteDataSource> repositoryProvider, Provider<UserSession> validatorProvider) {
      return new AccountPasswordFragmentViewModelFactory(dataSourceProvider, repositoryProvider, validatorProvider);
   }

   /**
    * Argument order follows the view model constructor: handle, LoginDataSource,
    * ESignRemoteDataSource, then UserSession.
    */
   public static AccountPasswordFragmentViewModel newInstance(SavedStateHandle handle, LoginDataSource dataSource, ESignRemoteDataSource repository, UserSession userSession) {
      return new AccountPasswordFragmentViewModel(handle, dataSource, repository, userSession);
   }

   public AccountPasswordFragmentViewModel createViewModel(SavedStateHandle handle) {
      // Providers are resolved on each call.
      return newInstance(handle, this.dataSourceProvider.get(), this.repositoryProvider.get(), this.validatorProvider.get());
   }
}
