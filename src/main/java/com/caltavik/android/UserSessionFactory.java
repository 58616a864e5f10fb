/*
 * Dagger factory for UserSession holding one provider per constructor dependency: the shared Rx
 * preferences, the separate SharedPreferences used for the total-usage counter, the
 * company-settings converter, the local learner data source and the stored user-role preference.
 * get resolves all five providers on every call and hands them to newInstance in constructor
 * order, so each call yields a new session object. create only wraps the providers, and
 * newInstance is the direct path when the dependencies are already built.
 */
package com.caltavik.android;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.utils.adapter.CompanySettingConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionFactory implements Factory<UserSession> {
  private final Provider<RxSharedPreferences> rxPrefsProvider;

  /**
   * Supplies the plain SharedPreferences that UserSession writes its total app-usage counter to,
   * kept apart from the Rx preferences used for the other counters.
   */
  private final Provider<SharedPreferences> feedbackPreferencesProvider;

  private final Provider<CompanySettingConverter> companySettingConverterProvider;

  private final Provider<LearnerLocalDataSource> learnerRepositoryProvider;

  private final Provider<Preference<String>> userRolePrefProvider;

  public UserSessionFactory(Provider<RxSharedPreferences> rxPrefsProvider, Provider<SharedPreferences> feedbackPreferencesProvider, Provider<CompanySettingConverter> companySettingConverterProvider, Provider<LearnerLocalDataSource> learnerRepositoryProvider, Provider<Preference<String>> userRolePrefProvider) {
     this.rxPrefsProvider = rxPrefsProvider;
     this.feedbackPreferencesProvider = feedbackPreferencesProvider;
     this.companySettingConverterProvider = companySettingConverterProvider;
     this.learnerRepositoryProvider = learnerRepositoryProvider;
     this.userRolePrefProvider = userRolePrefProvider;
  }

  @Override
  public UserSession get() {
     // Each provider's get runs on every invocation, so the providers' own scoping decides whether
     // sessions share these dependencies.
     return newInstance(rxPrefsProvider.get(), feedbackPreferencesProvider.get(), companySettingConverterProvider.get(), learnerRepositoryProvider.get(), userRolePrefProvider.get());
  }

  public static UserSessionFactory create(Provider<RxSharedPreferences> rxPrefsProvider, Provider<SharedPreferences> feedbackPreferencesProvider, Provider<CompanySettingConverter> companySettingConverterProvider, Provider<LearnerLocalDataSource> learnerRepositoryProvider, Provider<Preference<String>> userRolePrefProvider) {
     return new UserSessionFactory(rxPrefsProvider, feedbackPreferencesProvider, companySettingConverterProvider, learnerRepositoryProvider, userRolePrefProvider);
  }

  public static UserSession newInstance(RxSharedPreferences rxPrefs, SharedPreferences feedbackPreferences, CompanySettingConverter companySettingConverter, LearnerLocalDataSource learnerRepository, Preference<String> userRolePref) {
     return new UserSession(rxPrefs, feedbackPreferences, companySettingConverter, learnerRepository, userRolePref);
  }
}
