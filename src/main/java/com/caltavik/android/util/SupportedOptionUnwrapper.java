package com.caltavik.android.util;

import com.caltavik.android.core.result.ResultExtensionsKt;

import io.reactivex.functions.Function;

/**
 * Unwraps supported-document values. It is reached only for values that passed
 * SupportedOptionDefinedFilter.
 */
final class SupportedOptionUnwrapper<T, R> implements Function<k.b.g<DownloadableObject>, DownloadableObject> {
    public static final SupportedOptionUnwrapper INSTANCE = new SupportedOptionUnwrapper();

    @Override
    public final DownloadableObject apply(k.b.g<DownloadableObject> supportedDocumentOptions) {
        return ResultExtensionsKt.getValue(supportedDocumentOptions);
    }
}
