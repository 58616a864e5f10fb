package com.caltavik.android.datasource.f.k;

import com.caltavik.android.UserSession;
import com.caltavik.android.network.MediaConversionApi;

import n.a.Factory;

/**
 * Each get() asks both providers for their current values and builds a new RemoteUploadDataSource.
 * Nothing is cached here.
 */
public final class RemoteUploadDataSourceFactory implements Factory<RemoteUploadDataSource> {
  private final q.a.Provider<MediaConversionApi> uploadApiProvider;
  private final q.a.Provider<UserSession> userContextProvider;

  public RemoteUploadDataSourceFactory(q.a.Provider<MediaConversionApi> uploadApiProvider, q.a.Provider<UserSession> userContextProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.userContextProvider = userContextProvider;
  }

  public static RemoteUploadDataSourceFactory create(q.a.Provider<MediaConversionApi> uploadApiProvider, q.a.Provider<UserSession> userContextProvider) {
    return new RemoteUploadDataSourceFactory(uploadApiProvider, userContextProvider);
  }

  /**
   * Lets code that already holds the api and session build the source without going through
   * providers.
   */
  public static RemoteUploadDataSource newInstance(MediaConversionApi uploadApi, UserSession userContext) {
    return new RemoteUploadDataSource(uploadApi, userContext);
  }

  @Override
  public RemoteUploadDataSource get() {
    return newInstance(this.uploadApiProvider.get(), this.userContextProvider.get());
  }
}
