package com.caltavik.android.util;

import io.reactivex.functions.Predicate;

/**
 * Drops supported-document values whose f() is false before SupportedOptionUnwrapper runs.
 */
final class SupportedOptionDefinedFilter<T> implements Predicate<k.b.g<DownloadableObject>> {
    public static final SupportedOptionDefinedFilter INSTANCE = new SupportedOptionDefinedFilter();

    @Override
    public final boolean test(k.b.g<DownloadableObject> supportedDocumentOptions) {
        return supportedDocumentOptions.f();
    }
}
