/*
 * Dagger factory that builds ApiErrorLoggingInterceptor from three providers: the network monitor,
 * Gson and the ErrorEventBus. create wraps the providers, and get resolves them and delegates to
 * newInstance, which calls the constructor directly.
 */
package com.caltavik.android.core.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiErrorLoggingInterceptorFactory implements Factory<ApiErrorLoggingInterceptor> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorEventBus> appLevelErrorHandlerProvider;

  public ApiErrorLoggingInterceptorFactory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Gson> gsonProvider, Provider<ErrorEventBus> appLevelErrorHandlerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.gsonProvider = gsonProvider;
    this.appLevelErrorHandlerProvider = appLevelErrorHandlerProvider;
  }

  @Override
  public ApiErrorLoggingInterceptor get() {
    // Each call resolves all three providers and builds a new interceptor; whether those providers
    // return shared instances is decided by their own bindings.
    return newInstance(networkMonitorProvider.get(), gsonProvider.get(), appLevelErrorHandlerProvider.get());
  }

  public static ApiErrorLoggingInterceptorFactory create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Gson> gsonProvider,
      Provider<ErrorEventBus> appLevelErrorHandlerProvider) {
    return new ApiErrorLoggingInterceptorFactory(networkMonitorProvider, gsonProvider, appLevelErrorHandlerProvider);
  }

  /**
   * Static path for direct construction without providers. The arguments map one to one onto the
   * interceptor constructor, with appLevelErrorHandler being the ErrorEventBus.
   */
  public static ApiErrorLoggingInterceptor newInstance(NetworkMonitor networkMonitor, Gson gson,
      ErrorEventBus appLevelErrorHandler) {
    return new ApiErrorLoggingInterceptor(networkMonitor, gson, appLevelErrorHandler);
  }
}
