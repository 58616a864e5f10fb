package com.caltavik.android.util;

import com.caltavik.android.core.result.ResultExtensionsKt;

import io.reactivex.functions.Function;

/**
 * Unwraps values for createDownloadRequests. It only sees values that OptionDefinedFilter passed.
 */
final class DownloadableOptionUnwrapper<T, R> implements Function<k.b.g<DownloadableObject>, DownloadableObject> {
    public static final DownloadableOptionUnwrapper INSTANCE = new DownloadableOptionUnwrapper();

    @Override
    public final DownloadableObject apply(k.b.g<DownloadableObject> supportedDocumentOptions) {
        return ResultExtensionsKt.getValue(supportedDocumentOptions);
    }
}
