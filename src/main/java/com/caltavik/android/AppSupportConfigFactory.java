/*
 * Dagger factory that builds AppSupportConfig from two injected providers: get pulls the current
 * preferences and resource helper from their providers on each call and passes them through
 * newInstance, so every get returns a fresh instance. create only wraps the providers, and
 * newInstance is the direct constructor path when the dependencies are already at hand.
 */
package com.caltavik.android;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.caltavik.android.core.support.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSupportConfigFactory implements Factory<AppSupportConfig> {
  private final Provider<RxSharedPreferences> rxPrefsProvider;

  private final Provider<ResourceProvider> resourceHelperProvider;

  public AppSupportConfigFactory(Provider<RxSharedPreferences> rxPrefsProvider, Provider<ResourceProvider> resourceHelperProvider) {
     this.rxPrefsProvider = rxPrefsProvider;
     this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public AppSupportConfig get() {
     return newInstance(this.rxPrefsProvider.get(), this.resourceHelperProvider.get());
  }

  public static AppSupportConfigFactory create(Provider<RxSharedPreferences> rxPrefsProvider, Provider<ResourceProvider> resourceHelperProvider) {
     return new AppSupportConfigFactory(rxPrefsProvider, resourceHelperProvider);
  }

  public static AppSupportConfig newInstance(RxSharedPreferences rxPrefs, ResourceProvider resourceHelper) {
     return new AppSupportConfig(rxPrefs, resourceHelper);
  }
}
