/*
 * Unwraps an Option of DownloadableObject. In learningObjectDownloadables it follows
 * SupportedOptionDefinedFilter, so only defined Options reach it.
 */
package com.caltavik.android.util;

import com.caltavik.android.core.result.ResultExtensionsKt;

import io.reactivex.functions.Function;

final class SupportedOptionUnwrapper<T, R> implements Function<arrow.core.Option<DownloadableObject>, DownloadableObject> {
    public static final SupportedOptionUnwrapper INSTANCE = new SupportedOptionUnwrapper();

    @Override
    public final DownloadableObject apply(arrow.core.Option<DownloadableObject> supportedDocumentOptions) {
        return ResultExtensionsKt.getOptionValue(supportedDocumentOptions);
    }
}
