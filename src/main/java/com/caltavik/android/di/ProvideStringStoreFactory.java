/*
 * Dagger factory for a Preference<String> taken from an RxSharedPreferences. get() takes the store
 * from its provider and calls DatabaseModule.provideUserType through the static proxy. Chained
 * with ProvidePreferenceStoreFactory, the path runs from SharedPreferences to RxSharedPreferences
 * to this single preference, and each step re-runs on every get() unless a provider caches.
 */
package com.caltavik.android.di;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStringStoreFactory implements Factory<Preference<String>> {
  private final DatabaseModule module;

  private final Provider<RxSharedPreferences> preferenceStoreProvider;

  public ProvideStringStoreFactory(DatabaseModule module,
      Provider<RxSharedPreferences> preferenceStoreProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static ProvideStringStoreFactory create(DatabaseModule module,
      Provider<RxSharedPreferences> preferenceStoreProvider) {
    return new ProvideStringStoreFactory(module, preferenceStoreProvider);
  }

  public static Preference<String> proxyProvideStringStore(DatabaseModule instance,
      RxSharedPreferences preferenceStore) {
    Preference<String> userType = instance.provideUserType(preferenceStore);
    // A null preference throws here instead of being injected.
    Preconditions.checkNotNull(userType);
    return userType;
  }

  @Override
  public Preference<String> get() {
    return proxyProvideStringStore(module, preferenceStoreProvider.get());
  }
}
