/*
 * Supplies LocalUploadDataSource for Dagger injection from providers of the upload-request DAO and
 * the media DAO. Each get resolves both providers and builds a new data source through
 * newInstance, which is also usable without providers.
 */
package com.caltavik.android.datasource.features.upload;

import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.UploadRequestDao;

import dagger.internal.Factory;

public final class LocalUploadDataSourceFactory implements Factory<LocalUploadDataSource> {
  /**
   * Queried on every get, so whether DAO instances are shared depends on how this provider is
   * bound.
   */
  private final javax.inject.Provider<UploadRequestDao> uploadRequestDaoProvider;
  private final javax.inject.Provider<MediaDao> contentDaoProvider;

  public LocalUploadDataSourceFactory(javax.inject.Provider<UploadRequestDao> uploadRequestDaoProvider, javax.inject.Provider<MediaDao> contentDaoProvider) {
    this.uploadRequestDaoProvider = uploadRequestDaoProvider;
    this.contentDaoProvider = contentDaoProvider;
  }

  public static LocalUploadDataSourceFactory create(javax.inject.Provider<UploadRequestDao> uploadRequestDaoProvider, javax.inject.Provider<MediaDao> contentDaoProvider) {
    return new LocalUploadDataSourceFactory(uploadRequestDaoProvider, contentDaoProvider);
  }

  /**
   * The argument order matches the LocalUploadDataSource constructor: request DAO first, media DAO
   * second.
   */
  public static LocalUploadDataSource newInstance(UploadRequestDao uploadRequestDao, MediaDao contentDao) {
    return new LocalUploadDataSource(uploadRequestDao, contentDao);
  }

  @Override
  public LocalUploadDataSource get() {
    // Builds a new LocalUploadDataSource on each call; a null from either provider fails in the
    // constructor's checks.
    return newInstance(this.uploadRequestDaoProvider.get(), this.contentDaoProvider.get());
  }
}
