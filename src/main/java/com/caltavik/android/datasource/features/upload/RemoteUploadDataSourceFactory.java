/*
 * Supplies RemoteUploadDataSource for Dagger injection from providers of MediaConversionApi and
 * UserSession. Each get resolves both providers and constructs a new remote source through
 * newInstance, which can also be called directly with ready instances.
 */
package com.caltavik.android.datasource.features.upload;

import com.caltavik.android.UserSession;
import com.caltavik.android.network.MediaConversionApi;

import dagger.internal.Factory;

public final class RemoteUploadDataSourceFactory implements Factory<RemoteUploadDataSource> {
  /**
   * Resolved on every get, so which API client the remote source receives is decided at each
   * construction.
   */
  private final javax.inject.Provider<MediaConversionApi> uploadApiProvider;
  private final javax.inject.Provider<UserSession> userContextProvider;

  public RemoteUploadDataSourceFactory(javax.inject.Provider<MediaConversionApi> uploadApiProvider, javax.inject.Provider<UserSession> userContextProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.userContextProvider = userContextProvider;
  }

  public static RemoteUploadDataSourceFactory create(javax.inject.Provider<MediaConversionApi> uploadApiProvider, javax.inject.Provider<UserSession> userContextProvider) {
    return new RemoteUploadDataSourceFactory(uploadApiProvider, userContextProvider);
  }

  /**
   * The argument order matches the RemoteUploadDataSource constructor: API first, session second.
   */
  public static RemoteUploadDataSource newInstance(MediaConversionApi uploadApi, UserSession userContext) {
    return new RemoteUploadDataSource(uploadApi, userContext);
  }

  @Override
  public RemoteUploadDataSource get() {
    // Each call yields a separate RemoteUploadDataSource built from the current provider values.
    return newInstance(this.uploadApiProvider.get(), this.userContextProvider.get());
  }
}
