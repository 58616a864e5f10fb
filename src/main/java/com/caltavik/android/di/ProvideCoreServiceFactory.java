/*
 * Dagger factory for BaseContract that fetches a TokenRefreshInterceptor from its provider and
 * routes it through ApiModule.provideTokenAuthInterceptor.
 */
package com.caltavik.android.di;

import com.caltavik.android.core.contract.BaseContract;
import com.caltavik.android.network.TokenRefreshInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCoreServiceFactory implements Factory<BaseContract> {
  private final ApiModule module;

  /**
   * Supplies the interceptor on every get(); the factory stores only the provider, never an
   * instance.
   */
  private final Provider<TokenRefreshInterceptor> dependencyProvider;

  public ProvideCoreServiceFactory(ApiModule module,
      Provider<TokenRefreshInterceptor> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideCoreServiceFactory create(ApiModule module,
      Provider<TokenRefreshInterceptor> dependencyProvider) {
    // Generated component code uses this static entry; it only wraps the two arguments and does no
    // work until get().
    return new ProvideCoreServiceFactory(module, dependencyProvider);
  }

  public static BaseContract provideCoreService(ApiModule instance,
      TokenRefreshInterceptor dependency) {
    // the module hands back its argument, so the argument itself is returned
    instance.provideTokenAuthInterceptor(dependency);
    return (BaseContract) Preconditions.checkNotNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseContract get() {
    // Asks the provider again on each call, so the result is as shared or as fresh as that
    // provider makes it.
    return provideCoreService(module, dependencyProvider.get());
  }
}
