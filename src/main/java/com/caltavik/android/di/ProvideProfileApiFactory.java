/*
 * The factory's result type is UserApi while the module method it calls is provideProfileApi;
 * Retrofit comes from the provider on each get().
 */
package com.caltavik.android.di;

import com.caltavik.android.network.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that supplies UserApi through ApiModule.provideProfileApi, fed by the Retrofit
 * provider.
 */
public final class ProvideProfileApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  /**
   * Retrofit is requested through this Provider only inside get(), never at construction.
   */
  private final Provider<retrofit2.Retrofit> dependencyProvider;

  public ProvideProfileApiFactory(ApiModule module, Provider<retrofit2.Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideProfileApiFactory create(ApiModule module,
      Provider<retrofit2.Retrofit> dependencyProvider) {
    return new ProvideProfileApiFactory(module, dependencyProvider);
  }

  public static UserApi provideProfileApi(ApiModule instance, retrofit2.Retrofit dependency) {
    // A null service from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProfileApi(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserApi get() {
    // Nothing is cached here; repeated calls yield the same object only if the Retrofit provider
    // and the module return one.
    return provideProfileApi(module, dependencyProvider.get());
  }
}
