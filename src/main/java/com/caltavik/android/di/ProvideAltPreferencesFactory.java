/*
 * Dagger factory for SharedPreferences that calls DatabaseModule.provideAppPreferences with the
 * Application from its provider on every get(), caching nothing. ProvideAppPreferencesFactory
 * calls provideFeedbackPreferences instead, so the two factories can return different
 * SharedPreferences objects despite sharing a type.
 */
package com.caltavik.android.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAltPreferencesFactory implements Factory<SharedPreferences> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public ProvideAltPreferencesFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideAltPreferencesFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new ProvideAltPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideAltPreferences(DatabaseModule instance, Application application) {
    SharedPreferences preferences = instance.provideAppPreferences(application);
    // A null result throws at injection time instead of being injected.
    Preconditions.checkNotNull(preferences);
    return preferences;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideAltPreferences(module, applicationProvider.get());
  }
}
