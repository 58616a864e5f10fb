/*
 * A predicate that keeps only defined Options of supported documents, so unmatched types yield no
 * download. It runs just before unwrapping in learningObjectDownloadables.
 */
package com.caltavik.android.util;

import io.reactivex.functions.Predicate;

final class SupportedOptionDefinedFilter<T> implements Predicate<arrow.core.Option<DownloadableObject>> {
    public static final SupportedOptionDefinedFilter INSTANCE = new SupportedOptionDefinedFilter();

    @Override
    public final boolean test(arrow.core.Option<DownloadableObject> supportedDocumentOptions) {
        return supportedDocumentOptions.isDefined();
    }
}
