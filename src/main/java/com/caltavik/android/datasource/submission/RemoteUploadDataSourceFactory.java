/*
 * Dagger factory for RemoteUploadDataSource: create stores the API and session providers, and each
 * get call resolves both and builds a fresh data source through newInstance.
 */
package com.caltavik.android.datasource.submission;

import com.caltavik.android.UserSession;
import com.caltavik.android.network.MediaConversionApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteUploadDataSourceFactory implements Factory<RemoteUploadDataSource> {
  private final Provider<MediaConversionApi> uploadApi;

  private final Provider<UserSession> userContext;

  public RemoteUploadDataSourceFactory(Provider<MediaConversionApi> uploadApi,
      Provider<UserSession> userContext) {
    this.uploadApi = uploadApi;
    this.userContext = userContext;
  }

  @Override
  public RemoteUploadDataSource get() {
    // A new data source on each call; any sharing comes from the providers returning the same API
    // or session.
    return newInstance(uploadApi.get(), userContext.get());
  }

  public static RemoteUploadDataSourceFactory create(Provider<MediaConversionApi> uploadApi,
      Provider<UserSession> userContext) {
    return new RemoteUploadDataSourceFactory(uploadApi, userContext);
  }

  public static RemoteUploadDataSource newInstance(MediaConversionApi uploadApi,
      UserSession userContext) {
    return new RemoteUploadDataSource(uploadApi, userContext);
  }
}
