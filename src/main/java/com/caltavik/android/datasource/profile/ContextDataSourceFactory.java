/*
 * Dagger factory that builds a ProfileRemoteDataSource from a Context, a UserApi, a Gson instance
 * and a UserSession. get draws a value from each provider on every call and passes them to
 * newInstance. Each call therefore constructs a new data source, though the providers may still
 * hand back shared values. create and newInstance are static entry points for wiring code.
 */
package com.caltavik.android.datasource.profile;

import android.content.Context;

import com.google.gson.Gson;
import com.caltavik.android.UserSession;
import com.caltavik.android.network.UserApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextDataSourceFactory implements Factory<ProfileRemoteDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<UserApi> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserSession> configProvider;

  public ContextDataSourceFactory(Provider<Context> contextProvider,
      Provider<UserApi> serviceProvider, Provider<Gson> gsonProvider,
      Provider<UserSession> configProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    // Provider values are fetched in the constructor's argument order: context, service, gson,
    // session.
    return newInstance(contextProvider.get(), serviceProvider.get(), gsonProvider.get(), configProvider.get());
  }

  public static ContextDataSourceFactory create(Provider<Context> contextProvider,
      Provider<UserApi> serviceProvider, Provider<Gson> gsonProvider,
      Provider<UserSession> configProvider) {
    return new ContextDataSourceFactory(contextProvider, serviceProvider, gsonProvider, configProvider);
  }

  public static ProfileRemoteDataSource newInstance(Context context, UserApi service, Gson gson,
      UserSession config) {
    return new ProfileRemoteDataSource(context, service, gson, config);
  }
}
