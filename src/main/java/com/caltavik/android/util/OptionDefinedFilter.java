/*
 * A predicate that keeps only defined Options, so objects resolved to nothing are dropped before
 * unwrapping in createDownloadRequests.
 */
package com.caltavik.android.util;

import io.reactivex.functions.Predicate;

final class OptionDefinedFilter<T> implements Predicate<arrow.core.Option<DownloadableObject>> {
    public static final OptionDefinedFilter INSTANCE = new OptionDefinedFilter();

    @Override
    public final boolean test(arrow.core.Option<DownloadableObject> supportedDocumentOptions) {
        return supportedDocumentOptions.isDefined();
    }
}
