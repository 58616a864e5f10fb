/*
 * Dagger factory for ChangePasswordFragmentViewModel that stores five providers and, on each get,
 * pulls one value from every provider and passes them to newInstance, which constructs a new view
 * model. The provider fields are matched to constructor arguments by position, not by their names:
 * resourceProvider supplies the UserSession, schedulerProvider the RxSharedPreferences and
 * adapterFactoryProvider the CompanySettingConverter. create and newInstance are static entry
 * points for code that builds the factory or the view model directly.
 */
package com.caltavik.android.modules.profile.password.change;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordFragmentViewModel> {
   private final Provider<CompanySettingConverter> adapterFactoryProvider;
   private final Provider<LoginDataSource> authRepositoryProvider;
   private final Provider<UserSession> resourceProvider;
   private final Provider<RxSharedPreferences> schedulerProvider;
   private final Provider<ProfileDataSource> userRepositoryProvider;

   /**
    * Constructor parameter order differs from the field declaration order; only these assignments
    * tie each provider to its role.
    */
   public ChangePasswordViewModelFactory(Provider<LoginDataSource> authRepositoryProvider, Provider<ProfileDataSource> userRepositoryProvider, Provider<UserSession> resourceProvider, Provider<RxSharedPreferences> schedulerProvider, Provider<CompanySettingConverter> adapterFactoryProvider) {
      this.authRepositoryProvider = authRepositoryProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.resourceProvider = resourceProvider;
      this.schedulerProvider = schedulerProvider;
      this.adapterFactoryProvider = adapterFactoryProvider;
   }

   public static ChangePasswordViewModelFactory create(Provider<LoginDataSource> authRepositoryProvider, Provider<ProfileDataSource> userRepositoryProvider, Provider<UserSession> resourceProvider, Provider<RxSharedPreferences> schedulerProvider, Provider<CompanySettingConverter> adapterFactoryProvider) {
      return new ChangePasswordViewModelFactory(authRepositoryProvider, userRepositoryProvider, resourceProvider, schedulerProvider, adapterFactoryProvider);
   }

   public static ChangePasswordFragmentViewModel newInstance(LoginDataSource authRepository, ProfileDataSource userRepository, UserSession userSession, RxSharedPreferences scheduler, CompanySettingConverter converter) {
      return new ChangePasswordFragmentViewModel(authRepository, userRepository, userSession, scheduler, converter);
   }

   @Override
   public ChangePasswordFragmentViewModel get() {
      // Argument order must match the view model constructor: login source, profile source,
      // session, preferences, converter.
      return newInstance(this.authRepositoryProvider.get(), this.userRepositoryProvider.get(), this.resourceProvider.get(), this.schedulerProvider.get(), this.adapterFactoryProvider.get());
   }
}
