/*
 * Dagger factory that assembles an UploadRequestManager from four providers: Context, user
 * session, upload data source and UploadController.
 */
package com.caltavik.android.uploader.service;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.features.upload.CompositeUploadDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadRequestManagerFactory implements Factory<UploadRequestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userContextProvider;

  private final Provider<CompositeUploadDataSource> uploaderRepositoryProvider;

  /**
   * Typed by the interface, so the manager receives whichever UploadController this provider
   * supplies.
   */
  private final Provider<UploadController> uploadControllerProvider;

  public UploadRequestManagerFactory(Provider<Context> contextProvider,
      Provider<UserSession> userContextProvider,
      Provider<CompositeUploadDataSource> uploaderRepositoryProvider,
      Provider<UploadController> uploadControllerProvider) {
    this.contextProvider = contextProvider;
    this.userContextProvider = userContextProvider;
    this.uploaderRepositoryProvider = uploaderRepositoryProvider;
    this.uploadControllerProvider = uploadControllerProvider;
  }

  @Override
  public UploadRequestManager get() {
    // Each call resolves all four providers again and builds a new manager, which means a new
    // progress subject too. trackUpload on one manager therefore does not see results started
    // through another.
    return newInstance(contextProvider.get(), userContextProvider.get(), uploaderRepositoryProvider.get(), uploadControllerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static UploadRequestManagerFactory create(Provider<Context> contextProvider,
      Provider<UserSession> userContextProvider,
      Provider<CompositeUploadDataSource> uploaderRepositoryProvider,
      Provider<UploadController> uploadControllerProvider) {
    return new UploadRequestManagerFactory(contextProvider, userContextProvider, uploaderRepositoryProvider, uploadControllerProvider);
  }

  /**
   * Creates a manager from objects already at hand, bypassing the providers.
   */
  public static UploadRequestManager newInstance(Context context, UserSession userContext,
      CompositeUploadDataSource uploaderRepository, UploadController uploadController) {
    return new UploadRequestManager(context, userContext, uploaderRepository, uploadController);
  }
}
