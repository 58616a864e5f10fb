/*
 * Dagger factory that builds NoInternetInterceptor from providers for NetworkMonitor and Gson. get
 * resolves both and delegates to newInstance, which calls the constructor directly.
 */
package com.caltavik.android.core.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoInternetInterceptorFactory implements Factory<NoInternetInterceptor> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Gson> gsonProvider;

  public NoInternetInterceptorFactory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Gson> gsonProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NoInternetInterceptor get() {
    // Each call resolves both providers and returns a new interceptor, so any sharing of instances
    // comes only from the providers' own bindings.
    return newInstance(networkMonitorProvider.get(), gsonProvider.get());
  }

  public static NoInternetInterceptorFactory create(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Gson> gsonProvider) {
    return new NoInternetInterceptorFactory(networkMonitorProvider, gsonProvider);
  }

  public static NoInternetInterceptor newInstance(NetworkMonitor networkMonitor, Gson gson) {
    return new NoInternetInterceptor(networkMonitor, gson);
  }
}
