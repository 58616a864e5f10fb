/*
 * Dagger factory for OkHttpClients. create() wraps two OkHttpClient providers, get() resolves both
 * and hands them to newInstance(), and newInstance() calls the holder's constructor directly. It
 * can also be called without providers when the clients are already available.
 */
package com.caltavik.android.network;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientsFactory implements Factory<OkHttpClients> {

  private final Provider<OkHttpClient> exposedOkHttpClientProvider;
  private final Provider<OkHttpClient> authOkHttpClientProvider;

  public OkHttpClientsFactory(Provider<OkHttpClient> exposedOkHttpClientProvider,
      Provider<OkHttpClient> authOkHttpClientProvider) {
    this.exposedOkHttpClientProvider = exposedOkHttpClientProvider;
    this.authOkHttpClientProvider = authOkHttpClientProvider;
  }

  public static OkHttpClientsFactory create(Provider<OkHttpClient> exposedOkHttpClientProvider,
      Provider<OkHttpClient> authOkHttpClientProvider) {
    return new OkHttpClientsFactory(exposedOkHttpClientProvider, authOkHttpClientProvider);
  }

  public static OkHttpClients newInstance(OkHttpClient exposedOkHttpClient,
      OkHttpClient authOkHttpClient) {
    return new OkHttpClients(exposedOkHttpClient, authOkHttpClient);
  }

  @Override
  public OkHttpClients get() {
    // Each call builds a new holder from whatever the providers return now. Whether the two
    // clients are shared instances depends on the scope of those providers.
    return newInstance(exposedOkHttpClientProvider.get(), authOkHttpClientProvider.get());
  }

}
