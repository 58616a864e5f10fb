/*
 * Dagger factory that builds a TokenRefreshInterceptor from a LearnerLocalDataSource, a
 * LoginDataSource, a TokenValidator and a Gson instance, each supplied by its own Provider.
 * create() only stores the providers, get() resolves all four on every call, and newInstance()
 * passes them in that order to the interceptor's constructor.
 */
package com.caltavik.android.network;

import com.google.gson.Gson;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.datasource.login.LoginDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<TokenRefreshInterceptor> {
  private final Provider<LearnerLocalDataSource> localSourceProvider;
  private final Provider<LoginDataSource> remoteSourceProvider;
  /**
   * Supplies the TokenValidator, the interceptor's third constructor argument.
   */
  private final Provider<TokenValidator> settingsProvider;
  /**
   * Supplies the Gson instance, the fourth and last constructor argument.
   */
  private final Provider<Gson> analyticsProvider;

  public RepositoryFactory(Provider<LearnerLocalDataSource> localSourceProvider,
      Provider<LoginDataSource> remoteSourceProvider, Provider<TokenValidator> settingsProvider,
      Provider<Gson> analyticsProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static RepositoryFactory create(Provider<LearnerLocalDataSource> localSourceProvider,
      Provider<LoginDataSource> remoteSourceProvider, Provider<TokenValidator> settingsProvider,
      Provider<Gson> analyticsProvider) {
    return new RepositoryFactory(localSourceProvider, remoteSourceProvider, settingsProvider, analyticsProvider);
  }

  public static TokenRefreshInterceptor newInstance(LearnerLocalDataSource localSource,
      LoginDataSource remoteSource, TokenValidator settings, Gson analytics) {
    // Arguments go through by position, in the order local source, login source, validator, Gson.
    return new TokenRefreshInterceptor(localSource, remoteSource, settings, analytics);
  }

  @Override
  public TokenRefreshInterceptor get() {
    // Every get() creates a new interceptor. The four dependency types all differ, so passing them
    // in the wrong order would fail to compile rather than mix them up.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }
}
