/*
 * Each get() asks its provider for a Retrofit instance, passes it to ApiModule, and null-checks
 * the service interface that comes back.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.LeaderboardApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that produces LeaderboardApi from ApiModule, given the Retrofit instance the
 * provider supplies.
 */
public final class ProvideLeaderboardApiFactory implements Factory<LeaderboardApi> {
  private final ApiModule module;

  /**
   * Retrofit is fetched through this Provider on every get(), so the factory itself never holds a
   * Retrofit instance.
   */
  private final Provider<retrofit2.Retrofit> dependencyProvider;

  public ProvideLeaderboardApiFactory(ApiModule module, Provider<retrofit2.Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideLeaderboardApiFactory create(ApiModule module,
      Provider<retrofit2.Retrofit> dependencyProvider) {
    return new ProvideLeaderboardApiFactory(module, dependencyProvider);
  }

  public static LeaderboardApi provideLeaderboardApi(ApiModule instance, retrofit2.Retrofit dependency) {
    // Throws a NullPointerException with this message if ApiModule returns null, so a missing
    // service fails at injection time.
    return Preconditions.checkNotNull(instance.provideLeaderboardApi(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LeaderboardApi get() {
    // No caching takes place here: each call repeats the Retrofit lookup and the module call.
    return provideLeaderboardApi(module, dependencyProvider.get());
  }
}
