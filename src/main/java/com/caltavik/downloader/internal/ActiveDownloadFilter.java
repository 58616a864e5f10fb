/*
 * Stream predicate that passes only Option values holding a Download, so later stages can read the
 * wrapped record.
 */
package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.Download;

import io.reactivex.functions.Predicate;

final class ActiveDownloadFilter implements Predicate<arrow.core.Option<? extends Download>> {
    @Override
    public boolean test(arrow.core.Option<? extends Download> downloadOption) {
        return downloadOption.isDefined();
    }
}
