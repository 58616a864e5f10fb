/*
 * Holds two upload bindings. One exposes an AwsUploadController as an UploadController unchanged;
 * the other builds a new AwsTransferUploader from the given Context on each call.
 */
package com.caltavik.android.di;

import android.content.Context;
import com.caltavik.android.upload.aws.AwsTransferUploader;
import com.caltavik.android.uploader.service.AwsUploadController;
import com.caltavik.android.uploader.service.UploadController;
import kotlin.jvm.internal.Intrinsics;

public final class UploadModule {
    /**
     * Returns its argument itself, so interface users share the injected implementation.
     */
    public UploadController provideUploadController(final AwsUploadController uploadControllerImpl) {
        Intrinsics.checkNotNullParameter(uploadControllerImpl, "uploadControllerImpl");
        return uploadControllerImpl;
    }

    public AwsTransferUploader provideContextHelper(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new object on every call; nothing here shares or caches it.
        return new AwsTransferUploader(context);
    }
}
