/*
 * Dagger factory that builds a SplashViewModel from thirteen injected dependencies. Each
 * dependency is held as a javax.inject Provider, and get() asks every provider for a value at call
 * time, in constructor order. It passes those values to newInstance, which calls the
 * SplashViewModel constructor positionally. Each get() call constructs a new view model, but
 * whether two calls share dependency instances depends on how each binding is scoped, not on this
 * class. create is a static entry point that wraps providers, while newInstance takes already
 * resolved values.
 */
package com.caltavik.android.splash;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.account.AccountRepository;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.login.LoginDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.login.GoogleSignInHelper;
import com.caltavik.android.login.LogoutUseCase;
import com.caltavik.android.modules.entity.details.assessment.service.AssessmentServiceClient;
import com.caltavik.android.remoteconfig.RemoteConfigChecker;
import com.caltavik.android.util.SplashInteractor;
import com.caltavik.android.factory.DeviceRootHelper;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
   /**
    * Providers are stored unresolved; nothing is fetched until get() runs.
    */
   private final Provider<DeviceRootHelper> appConfigProvider;
   private final Provider<UserSession> userContextProvider;
   private final Provider<DeeplinkRouter> deeplinkUtilsProvider;
   private final Provider<RxSharedPreferences> rxPreferencesProvider;
   private final Provider<SplashInteractor> splashInteractorProvider;
   private final Provider<LoginDataSource> loginDataSourceProvider;
   private final Provider<LearnerLocalDataSource> learnerDataSourceProvider;
   /**
    * Holds LogoutUseCase values, which reach the view model as its loginUser argument.
    */
   private final Provider<LogoutUseCase> loginUserProvider;
   private final Provider<RemoteConfigChecker> remoteConfigCheckerProvider;
   /**
    * Holds AccountRepository values, passed to the view model as accountCore.
    */
   private final Provider<AccountRepository> coreProvider;
   private final Provider<BranchResponseLoader> branchProvider;
   private final Provider<GoogleSignInHelper> loginProvider;
   private final Provider<AssessmentServiceClient> assessmentServiceProvider;

   /**
    * Only stores the providers. create passes its arguments through in this exact order, so both
    * signatures must change together.
    */
   public SplashViewModelFactory(Provider<DeviceRootHelper> appConfigProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deeplinkUtilsProvider, Provider<RxSharedPreferences> rxPreferencesProvider, Provider<SplashInteractor> splashInteractorProvider, Provider<LoginDataSource> loginDataSourceProvider, Provider<LearnerLocalDataSource> learnerDataSourceProvider, Provider<LogoutUseCase> loginUserProvider, Provider<RemoteConfigChecker> remoteConfigCheckerProvider, Provider<AccountRepository> coreProvider, Provider<BranchResponseLoader> branchProvider, Provider<GoogleSignInHelper> loginProvider, Provider<AssessmentServiceClient> assessmentServiceProvider) {
      this.appConfigProvider = appConfigProvider;
      this.userContextProvider = userContextProvider;
      this.deeplinkUtilsProvider = deeplinkUtilsProvider;
      this.rxPreferencesProvider = rxPreferencesProvider;
      this.splashInteractorProvider = splashInteractorProvider;
      this.loginDataSourceProvider = loginDataSourceProvider;
      this.learnerDataSourceProvider = learnerDataSourceProvider;
      this.loginUserProvider = loginUserProvider;
      this.remoteConfigCheckerProvider = remoteConfigCheckerProvider;
      this.coreProvider = coreProvider;
      this.branchProvider = branchProvider;
      this.loginProvider = loginProvider;
      this.assessmentServiceProvider = assessmentServiceProvider;
   }

   /**
    * Static entry point equivalent to calling the constructor with the same providers.
    */
   public static SplashViewModelFactory create(Provider<DeviceRootHelper> appConfigProvider, Provider<UserSession> userContextProvider, Provider<DeeplinkRouter> deeplinkUtilsProvider, Provider<RxSharedPreferences> rxPreferencesProvider, Provider<SplashInteractor> splashInteractorProvider, Provider<LoginDataSource> loginDataSourceProvider, Provider<LearnerLocalDataSource> learnerDataSourceProvider, Provider<LogoutUseCase> loginUserProvider, Provider<RemoteConfigChecker> remoteConfigCheckerProvider, Provider<AccountRepository> coreProvider, Provider<BranchResponseLoader> branchProvider, Provider<GoogleSignInHelper> loginProvider, Provider<AssessmentServiceClient> assessmentServiceProvider) {
      return new SplashViewModelFactory(appConfigProvider, userContextProvider, deeplinkUtilsProvider, rxPreferencesProvider, splashInteractorProvider, loginDataSourceProvider, learnerDataSourceProvider, loginUserProvider, remoteConfigCheckerProvider, coreProvider, branchProvider, loginProvider, assessmentServiceProvider);
   }

   /**
    * Arguments go to the SplashViewModel constructor positionally in this order, so any change to
    * that constructor must be mirrored here and in get().
    */
   public static SplashViewModel newInstance(DeviceRootHelper appConfig, UserSession userContext, DeeplinkRouter deeplinkUtils, RxSharedPreferences rxPreferences, SplashInteractor splashInteractor, LoginDataSource loginDataSource, LearnerLocalDataSource dataSource, LogoutUseCase loginUser, RemoteConfigChecker remoteConfigChecker, AccountRepository accountCore, BranchResponseLoader branchApi, GoogleSignInHelper loginClient, AssessmentServiceClient assessmentServiceClient) {
      return new SplashViewModel(appConfig, userContext, deeplinkUtils, rxPreferences, splashInteractor, loginDataSource, dataSource, loginUser, remoteConfigChecker, accountCore, branchApi, loginClient, assessmentServiceClient);
   }

   @Override
   public SplashViewModel get() {
      return newInstance(this.appConfigProvider.get(), this.userContextProvider.get(), this.deeplinkUtilsProvider.get(), this.rxPreferencesProvider.get(), this.splashInteractorProvider.get(), this.loginDataSourceProvider.get(), this.learnerDataSourceProvider.get(), this.loginUserProvider.get(), this.remoteConfigCheckerProvider.get(), this.coreProvider.get(), this.branchProvider.get(), this.loginProvider.get(), this.assessmentServiceProvider.get());
   }
}
