/*
 * Supplies the upload controller as an UploadController. get() obtains an AwsUploadController from
 * its provider and returns that same object, after UploadModule's parameter check and a null
 * check.
 */
package com.caltavik.android.di;

import com.caltavik.android.uploader.service.AwsUploadController;
import com.caltavik.android.uploader.service.UploadController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadControllerFactory implements Factory<UploadController> {
    private final UploadModule module;

    /**
     * Resolved on every get(), so any reuse of the controller is decided by whatever supplies this
     * provider.
     */
    private final Provider<AwsUploadController> uploadControllerProvider;

    public UploadControllerFactory(UploadModule module,
            Provider<AwsUploadController> uploadControllerProvider) {
        this.module = module;
        this.uploadControllerProvider = uploadControllerProvider;
    }

    @Override
    public UploadController get() {
        return provideUploadController(module, uploadControllerProvider.get());
    }

    public static UploadControllerFactory create(UploadModule module,
            Provider<AwsUploadController> uploadControllerProvider) {
        return new UploadControllerFactory(module, uploadControllerProvider);
    }

    public static UploadController provideUploadController(UploadModule module,
            AwsUploadController uploadController) {
        // The module rejects a null argument first, throwing before the Preconditions check is
        // reached.
        module.provideUploadController(uploadController);
        Preconditions.checkNotNull(uploadController);
        return uploadController;
    }
}
