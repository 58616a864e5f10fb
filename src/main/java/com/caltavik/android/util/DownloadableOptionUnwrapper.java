/*
 * Takes the value out of an Option of DownloadableObject. In createDownloadRequests it runs only
 * after OptionDefinedFilter, so it sees only defined Options.
 */
package com.caltavik.android.util;

import com.caltavik.android.core.result.ResultExtensionsKt;

import io.reactivex.functions.Function;

final class DownloadableOptionUnwrapper<T, R> implements Function<arrow.core.Option<DownloadableObject>, DownloadableObject> {
    public static final DownloadableOptionUnwrapper INSTANCE = new DownloadableOptionUnwrapper();

    @Override
    public final DownloadableObject apply(arrow.core.Option<DownloadableObject> supportedDocumentOptions) {
        return ResultExtensionsKt.getOptionValue(supportedDocumentOptions);
    }
}
