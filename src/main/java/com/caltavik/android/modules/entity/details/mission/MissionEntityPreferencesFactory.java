/*
 * Dagger factory for MissionEntityPreferences. get() resolves the RxSharedPreferences provider on
 * each call and hands the value to newInstance, so every call constructs a new wrapper.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MissionEntityPreferencesFactory implements Factory<MissionEntityPreferences> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public MissionEntityPreferencesFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MissionEntityPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Stores the provider without resolving it; the preferences are fetched only when get() runs.
   */
  public static MissionEntityPreferencesFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new MissionEntityPreferencesFactory(preferencesProvider);
  }

  public static MissionEntityPreferences newInstance(RxSharedPreferences rxSharedPreferences) {
    return new MissionEntityPreferences(rxSharedPreferences);
  }
}
