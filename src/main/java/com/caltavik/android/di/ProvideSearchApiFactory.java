/*
 * Each get() fetches Retrofit from its provider and passes it to ApiModule, which returns the
 * search service; a null result is rejected.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.SearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds SearchApi from ApiModule using the provided Retrofit instance.
 */
public final class ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;

  /**
   * Held as a Provider, so the Retrofit instance is obtained lazily at each get().
   */
  private final Provider<retrofit2.Retrofit> dependencyProvider;

  public ProvideSearchApiFactory(ApiModule module, Provider<retrofit2.Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideSearchApiFactory create(ApiModule module,
      Provider<retrofit2.Retrofit> dependencyProvider) {
    return new ProvideSearchApiFactory(module, dependencyProvider);
  }

  public static SearchApi provideSearchApi(ApiModule instance, retrofit2.Retrofit dependency) {
    // Throws a NullPointerException if the module produces null, stopping a missing service at
    // injection time.
    return Preconditions.checkNotNull(instance.provideSearchApi(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchApi get() {
    // Each invocation repeats both the provider lookup and the module call.
    return provideSearchApi(module, dependencyProvider.get());
  }
}
