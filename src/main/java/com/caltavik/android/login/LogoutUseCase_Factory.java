/*
 * A Dagger factory that builds LogoutUseCase from thirteen injected Providers. create() wraps the
 * providers in a new factory. get() pulls a value from every provider and passes them to
 * provideInstance, which calls the LogoutUseCase constructor with the same arguments in the same
 * order. The factory keeps no instance of its own, so each get() constructs a new LogoutUseCase.
 * The dependencies passed in may still be shared if the providers return the same objects.
 */
package com.caltavik.android.login;

import android.content.Context;

import com.caltavik.android.FelixSdkHelper;
import com.caltavik.android.UserSession;
import com.caltavik.android.core.account.AccountRepository;
import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.datasource.profile.ProfileDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.modules.content.learningobject.LanguageHolder;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.util.CancelApiCallsHelper;
import com.caltavik.sync.manager.FullSyncController;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * There is one Provider per LogoutUseCase constructor parameter, declared in that constructor's
   * parameter order. Each provider is asked for its value only inside get().
   */
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<PushNotificationHandler> notificationManagerProvider;

  private final Provider<DeeplinkRouter> deeplinkUtilsProvider;

  private final Provider<MTDatabase> mtDatabaseProvider;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<AccountRepository> accountManagerHelperProvider;

  private final Provider<UserSession> userContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LanguageHolder> playerUserPreferencesProvider;

  private final Provider<CancelApiCallsHelper> cancelApiCallsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FelixSdkHelper> felixSdkHelperProvider;

  private final Provider<FullSyncController> felixFullSyncRepositoryImplProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public LogoutUseCase_Factory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<PushNotificationHandler> notificationManagerProvider,
      Provider<DeeplinkRouter> deeplinkUtilsProvider, Provider<MTDatabase> mtDatabaseProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<AccountRepository> accountManagerHelperProvider,
      Provider<UserSession> userContextProvider, Provider<Gson> gsonProvider,
      Provider<LanguageHolder> playerUserPreferencesProvider,
      Provider<CancelApiCallsHelper> cancelApiCallsHelperProvider,
      Provider<Context> contextProvider, Provider<FelixSdkHelper> felixSdkHelperProvider,
      Provider<FullSyncController> felixFullSyncRepositoryImplProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
    this.mtDatabaseProvider = mtDatabaseProvider;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.accountManagerHelperProvider = accountManagerHelperProvider;
    this.userContextProvider = userContextProvider;
    this.gsonProvider = gsonProvider;
    this.playerUserPreferencesProvider = playerUserPreferencesProvider;
    this.cancelApiCallsHelperProvider = cancelApiCallsHelperProvider;
    this.contextProvider = contextProvider;
    this.felixSdkHelperProvider = felixSdkHelperProvider;
    this.felixFullSyncRepositoryImplProvider = felixFullSyncRepositoryImplProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Calls get() on all thirteen providers in constructor order every time. If any provider
    // returns null, LogoutUseCase's non-null checks throw and no instance is produced.
    return provideInstance(profileDataSourceProvider.get(), notificationManagerProvider.get(), deeplinkUtilsProvider.get(), mtDatabaseProvider.get(), rxSharedPreferencesProvider.get(), accountManagerHelperProvider.get(), userContextProvider.get(), gsonProvider.get(), playerUserPreferencesProvider.get(), cancelApiCallsHelperProvider.get(), contextProvider.get(), felixSdkHelperProvider.get(), felixFullSyncRepositoryImplProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It returns a new factory on each call and
   * does not check the providers.
   */
  public static LogoutUseCase_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<PushNotificationHandler> notificationManagerProvider,
      Provider<DeeplinkRouter> deeplinkUtilsProvider, Provider<MTDatabase> mtDatabaseProvider,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<AccountRepository> accountManagerHelperProvider,
      Provider<UserSession> userContextProvider, Provider<Gson> gsonProvider,
      Provider<LanguageHolder> playerUserPreferencesProvider,
      Provider<CancelApiCallsHelper> cancelApiCallsHelperProvider,
      Provider<Context> contextProvider, Provider<FelixSdkHelper> felixSdkHelperProvider,
      Provider<FullSyncController> felixFullSyncRepositoryImplProvider) {
    return new LogoutUseCase_Factory(profileDataSourceProvider, notificationManagerProvider, deeplinkUtilsProvider, mtDatabaseProvider, rxSharedPreferencesProvider, accountManagerHelperProvider, userContextProvider, gsonProvider, playerUserPreferencesProvider, cancelApiCallsHelperProvider, contextProvider, felixSdkHelperProvider, felixFullSyncRepositoryImplProvider);
  }

  /**
   * Builds a LogoutUseCase from values that are already resolved, bypassing the providers. The
   * arguments must stay in the LogoutUseCase constructor's order.
   */
  public static LogoutUseCase provideInstance(ProfileDataSource profileDataSource,
      PushNotificationHandler notificationManager, DeeplinkRouter deeplinkUtils,
      MTDatabase mtDatabase, RxSharedPreferences rxSharedPreferences,
      AccountRepository accountManagerHelper, UserSession userContext, Gson gson,
      LanguageHolder playerUserPreferences, CancelApiCallsHelper cancelApiCallsHelper,
      Context context, FelixSdkHelper felixSdkHelper,
      FullSyncController felixFullSyncRepositoryImpl) {
    return new LogoutUseCase(profileDataSource, notificationManager, deeplinkUtils, mtDatabase, rxSharedPreferences, accountManagerHelper, userContext, gson, playerUserPreferences, cancelApiCallsHelper, context, felixSdkHelper, felixFullSyncRepositoryImpl);
  }
}
