package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.DownloadEntity;

import p.b.e0.Predicate;

/**
 * First filter of the status stream. It keeps items for which f() returns true.
 */
final class ActiveDownloadFilter implements Predicate<k.b.g<? extends DownloadEntity>> {
    @Override
    public boolean test(k.b.g<? extends DownloadEntity> downloadOption) {
        return downloadOption.f();
    }
}
