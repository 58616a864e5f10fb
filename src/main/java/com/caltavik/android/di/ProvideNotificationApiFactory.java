/*
 * Pulls Retrofit from its provider on each get() and has ApiModule produce the notification
 * service, rejecting a null answer.
 */
package com.caltavik.android.di;

import com.caltavik.android.network.NotificationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that creates NotificationApi via ApiModule from the Retrofit instance the provider
 * gives.
 */
public final class ProvideNotificationApiFactory implements Factory<NotificationApi> {
  /**
   * The module instance is reused across calls; only the Retrofit dependency is fetched each time.
   */
  private final ApiModule module;

  private final Provider<retrofit2.Retrofit> dependencyProvider;

  public ProvideNotificationApiFactory(ApiModule module, Provider<retrofit2.Retrofit> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideNotificationApiFactory create(ApiModule module,
      Provider<retrofit2.Retrofit> dependencyProvider) {
    // Static creator for generated component code; it just wraps the module and the provider.
    return new ProvideNotificationApiFactory(module, dependencyProvider);
  }

  public static NotificationApi provideNotificationApi(ApiModule instance, retrofit2.Retrofit dependency) {
    // If the module returns null, this throws a NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(instance.provideNotificationApi(dependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationApi get() {
    // Repeats the provider lookup and the module call on each request.
    return provideNotificationApi(module, dependencyProvider.get());
  }
}
