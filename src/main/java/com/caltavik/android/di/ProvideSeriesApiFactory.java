/*
 * get() asks its provider for Retrofit and hands it to ApiModule to obtain the series service,
 * checking that the result is non-null.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.SeriesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that creates SeriesApi via ApiModule from the Retrofit instance the provider
 * returns.
 */
public final class ProvideSeriesApiFactory implements Factory<SeriesApi> {
  private final ApiModule module;

  /**
   * The Provider defers obtaining Retrofit until a SeriesApi is actually requested.
   */
  private final Provider<retrofit2.Retrofit> dependencyProvider;

  public ProvideSeriesApiFactory(ApiModule module, Provider<retrofit2.Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideSeriesApiFactory create(ApiModule module,
      Provider<retrofit2.Retrofit> dependencyProvider) {
    // Static entry for generated component code; it only calls the constructor.
    return new ProvideSeriesApiFactory(module, dependencyProvider);
  }

  public static SeriesApi provideSeriesApi(ApiModule instance, retrofit2.Retrofit dependency) {
    // A null SeriesApi from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSeriesApi(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SeriesApi get() {
    // Calls the provider and the module afresh on each request.
    return provideSeriesApi(module, dependencyProvider.get());
  }
}
