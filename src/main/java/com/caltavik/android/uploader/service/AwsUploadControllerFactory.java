/*
 * Dagger factory that builds AwsUploadController instances from three providers: a Context, the
 * upload data source and the AWS transfer uploader.
 */
package com.caltavik.android.uploader.service;

import android.content.Context;

import com.caltavik.android.datasource.features.upload.CompositeUploadDataSource;
import com.caltavik.android.upload.aws.AwsTransferUploader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AwsUploadControllerFactory implements Factory<AwsUploadController> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeUploadDataSource> uploaderRepositoryProvider;

  private final Provider<AwsTransferUploader> awsManagerProvider;

  public AwsUploadControllerFactory(Provider<Context> contextProvider,
      Provider<CompositeUploadDataSource> uploaderRepositoryProvider,
      Provider<AwsTransferUploader> awsManagerProvider) {
    this.contextProvider = contextProvider;
    this.uploaderRepositoryProvider = uploaderRepositoryProvider;
    this.awsManagerProvider = awsManagerProvider;
  }

  @Override
  public AwsUploadController get() {
    // Each get call reads every provider again and returns a new controller, so this factory
    // caches nothing; whether the providers hand back shared objects is up to them.
    return newInstance(contextProvider.get(), uploaderRepositoryProvider.get(), awsManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AwsUploadControllerFactory create(Provider<Context> contextProvider,
      Provider<CompositeUploadDataSource> uploaderRepositoryProvider,
      Provider<AwsTransferUploader> awsManagerProvider) {
    return new AwsUploadControllerFactory(contextProvider, uploaderRepositoryProvider, awsManagerProvider);
  }

  /**
   * Builds a controller directly from objects already at hand, without providers.
   */
  public static AwsUploadController newInstance(Context context,
      CompositeUploadDataSource uploaderRepository, AwsTransferUploader awsManager) {
    return new AwsUploadController(context, uploaderRepository, awsManager);
  }
}
