package com.caltavik.android.di;

import android.content.SharedPreferences;
import m.c.a.a.j_2;
import n.a.Factory;
import n.a.Preconditions;
import q.a.Provider;

/**
 * Builds the j_2 value from SharedPreferences. The preferences are fetched from the provider on
 * every get(), so this factory keeps no instance.
 */
public final class ProvidePreferenceStoreFactory implements Factory<j_2> {
  private final DatabaseModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ProvidePreferenceStoreFactory(DatabaseModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static ProvidePreferenceStoreFactory create(DatabaseModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new ProvidePreferenceStoreFactory(module, preferencesProvider);
  }

  /**
   * Delegates to provideRxSharedPreferences. get() and direct callers both reach the module
   * through this one method.
   */
  public static j_2 proxyProvidePreferenceStore(DatabaseModule instance,
      SharedPreferences preferences) {
    j_2 preferenceStore = instance.provideRxSharedPreferences(preferences);
    Preconditions.e(preferenceStore);
    return preferenceStore;
  }

  @Override
  public j_2 get() {
    return proxyProvidePreferenceStore(module, preferencesProvider.get());
  }
}
