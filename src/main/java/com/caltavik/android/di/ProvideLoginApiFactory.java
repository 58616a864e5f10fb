/*
 * get() resolves a Retrofit instance from its provider, lets ApiModule derive the login service
 * from it, and rejects a null result.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.LoginApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that yields LoginApi by passing the provided Retrofit instance to ApiModule.
 */
public final class ProvideLoginApiFactory implements Factory<LoginApi> {
  private final ApiModule module;

  /**
   * Held as a Provider, so Retrofit is looked up only when get() runs and not when the factory is
   * built.
   */
  private final Provider<retrofit2.Retrofit> dependencyProvider;

  public ProvideLoginApiFactory(ApiModule module, Provider<retrofit2.Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideLoginApiFactory create(ApiModule module,
      Provider<retrofit2.Retrofit> dependencyProvider) {
    return new ProvideLoginApiFactory(module, dependencyProvider);
  }

  public static LoginApi provideLoginApi(ApiModule instance, retrofit2.Retrofit dependency) {
    // A null LoginApi from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLoginApi(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginApi get() {
    // Every call fetches Retrofit and asks the module again, so sharing depends on the provider's
    // scope.
    return provideLoginApi(module, dependencyProvider.get());
  }
}
