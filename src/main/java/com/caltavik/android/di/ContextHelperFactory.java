/*
 * Supplies an AwsTransferUploader. get() pulls a Context from its provider, and UploadModule
 * constructs a new uploader around it. Because the module uses new, each call to get() produces a
 * separate instance.
 */
package com.caltavik.android.di;

import android.content.Context;
import com.caltavik.android.upload.aws.AwsTransferUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<AwsTransferUploader> {
    private final UploadModule module;

    /**
     * Resolved on every get(), not at construction.
     */
    private final Provider<Context> contextProvider;

    public ContextHelperFactory(UploadModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AwsTransferUploader get() {
        return provideContextHelper(module, contextProvider.get());
    }

    public static ContextHelperFactory create(UploadModule module,
            Provider<Context> contextProvider) {
        return new ContextHelperFactory(module, contextProvider);
    }

    public static AwsTransferUploader provideContextHelper(UploadModule module, Context context) {
        AwsTransferUploader uploader = module.provideContextHelper(context);
        // A freshly constructed object is never null, so this check passes whenever the module
        // call returns.
        Preconditions.checkNotNull(uploader);
        return uploader;
    }
}
