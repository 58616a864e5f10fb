package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.DownloadEntity;

import io.reactivex.functions.Predicate;

/**
 * First filter of the status stream. It keeps items for which f() returns true.
 */
final class ActiveDownloadFilter implements Predicate<arrow.core.Option<? extends DownloadEntity>> {
    @Override
    public boolean test(arrow.core.Option<? extends DownloadEntity> downloadOption) {
        return downloadOption.isDefined();
    }
}
