/*
 * Dagger factory that turns a SharedPreferences into an RxSharedPreferences by calling
 * DatabaseModule.provideRxSharedPreferences with the value from preferencesProvider on each get().
 * The component wiring, not this class, decides which SharedPreferences arrives: the one from
 * provideAppPreferences or the one from provideFeedbackPreferences in the sibling factories.
 */
package com.caltavik.android.di;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePreferenceStoreFactory implements Factory<RxSharedPreferences> {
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

  public static RxSharedPreferences proxyProvidePreferenceStore(DatabaseModule instance,
      SharedPreferences preferences) {
    // ProvideStringStoreFactory builds its preference from this store; a null result throws here.
    RxSharedPreferences preferenceStore = instance.provideRxSharedPreferences(preferences);
    Preconditions.checkNotNull(preferenceStore);
    return preferenceStore;
  }

  @Override
  public RxSharedPreferences get() {
    return proxyProvidePreferenceStore(module, preferencesProvider.get());
  }
}
