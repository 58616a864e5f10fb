/*
 * Dagger factory for SharedPreferences whose get() passes the Application from applicationProvider
 * to DatabaseModule.provideFeedbackPreferences, not to the provideAppPreferences used by
 * ProvideAltPreferencesFactory. Both factories produce the same type, so the component wiring, not
 * this class, decides which one a SharedPreferences dependency receives.
 */
package com.caltavik.android.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAppPreferencesFactory implements Factory<SharedPreferences> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public ProvideAppPreferencesFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideAppPreferencesFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new ProvideAppPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideAppPreferences(DatabaseModule instance, Application application) {
    SharedPreferences preferences = instance.provideFeedbackPreferences(application);
    // A null from the module becomes an exception here rather than an injected null.
    Preconditions.checkNotNull(preferences);
    return preferences;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideAppPreferences(module, applicationProvider.get());
  }
}
