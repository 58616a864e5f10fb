/*
 * Builds LoginActivityViewModel from a SavedStateHandle given on each call plus eight dependencies
 * held as Providers. get resolves every Provider at call time, in constructor order, then passes
 * everything through provideLoginActivityViewModel, which calls the constructor directly. The
 * handle is never stored, so one provider can serve many view models.
 */
package com.caltavik.android.login;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.account.AccountRepository;
import com.caltavik.android.datasource.features.esign.ESignRemoteDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.caltavik.android.sync.AppDownErrorProvider;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class LoginActivityViewModelProvider {
  /**
   * Providers are kept instead of resolved values, so every get() asks each one again; whether
   * that yields new objects depends on each Provider's binding.
   */
  private final Provider<LearnerLocalDataSource> dataSource;

  private final Provider<RxSharedPreferences> service;

  private final Provider<CompanySettingConverter> adapter;

  private final Provider<AccountRepository> analytics;

  private final Provider<UserSession> eventBus;

  private final Provider<PushNotificationHandler> notificationManager;

  private final Provider<ESignRemoteDataSource> repository;

  private final Provider<AppDownErrorProvider> syncManager;

  public LoginActivityViewModelProvider(Provider<LearnerLocalDataSource> dataSource,
      Provider<RxSharedPreferences> service, Provider<CompanySettingConverter> adapter,
      Provider<AccountRepository> analytics, Provider<UserSession> eventBus,
      Provider<PushNotificationHandler> notificationManager,
      Provider<ESignRemoteDataSource> repository, Provider<AppDownErrorProvider> syncManager) {
    this.dataSource = dataSource;
    this.service = service;
    this.adapter = adapter;
    this.analytics = analytics;
    this.eventBus = eventBus;
    this.notificationManager = notificationManager;
    this.repository = repository;
    this.syncManager = syncManager;
  }

  /**
   * Static alias for the constructor; it takes the same eight Providers in the same order.
   */
  public static LoginActivityViewModelProvider create(Provider<LearnerLocalDataSource> dataSource,
      Provider<RxSharedPreferences> service, Provider<CompanySettingConverter> adapter,
      Provider<AccountRepository> analytics, Provider<UserSession> eventBus,
      Provider<PushNotificationHandler> notificationManager,
      Provider<ESignRemoteDataSource> repository, Provider<AppDownErrorProvider> syncManager) {
    return new LoginActivityViewModelProvider(dataSource, service, adapter, analytics, eventBus, notificationManager, repository, syncManager);
  }

  /**
   * A path for callers that already hold the resolved dependencies. The argument order here must
   * match the LoginActivityViewModel constructor exactly, because several neighbouring parameters
   * would be easy to swap.
   */
  public static LoginActivityViewModel provideLoginActivityViewModel(SavedStateHandle handle,
      LearnerLocalDataSource dataSource, RxSharedPreferences service, CompanySettingConverter adapter,
      AccountRepository analytics, UserSession eventBus, PushNotificationHandler notificationManager,
      ESignRemoteDataSource repository, AppDownErrorProvider syncManager) {
    return new LoginActivityViewModel(handle, dataSource, service, adapter, analytics, eventBus, notificationManager, repository, syncManager);
  }

  /**
   * Every call returns a new view model, with the nine arguments resolved in the order the
   * constructor expects.
   */
  public LoginActivityViewModel get(SavedStateHandle handle) {
    return provideLoginActivityViewModel(handle, dataSource.get(), service.get(), adapter.get(), analytics.get(), eventBus.get(), notificationManager.get(), repository.get(), syncManager.get());
  }
}
