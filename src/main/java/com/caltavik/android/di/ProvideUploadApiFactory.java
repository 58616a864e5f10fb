/*
 * Each get() resolves Retrofit through its provider and hands it to ApiModule, which returns the
 * MediaConversionApi; a null result is rejected.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.MediaConversionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that produces MediaConversionApi through ApiModule.provideUploadApi, fed by the
 * Retrofit provider.
 */
public final class ProvideUploadApiFactory implements Factory<MediaConversionApi> {
  private final ApiModule module;

  /**
   * Retrofit is taken from this Provider at call time, so the factory never stores a Retrofit
   * instance itself.
   */
  private final Provider<retrofit2.Retrofit> dependencyProvider;

  public ProvideUploadApiFactory(ApiModule module, Provider<retrofit2.Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideUploadApiFactory create(ApiModule module,
      Provider<retrofit2.Retrofit> dependencyProvider) {
    return new ProvideUploadApiFactory(module, dependencyProvider);
  }

  public static MediaConversionApi provideUploadApi(ApiModule instance, retrofit2.Retrofit dependency) {
    // The module method is provideUploadApi even though the result type is MediaConversionApi; a
    // null return throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideUploadApi(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MediaConversionApi get() {
    // Fetches Retrofit and calls the module again on each request, so the service is shared only
    // if those sources share it.
    return provideUploadApi(module, dependencyProvider.get());
  }
}
