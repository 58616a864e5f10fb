package com.caltavik.downloader.internal;

import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import java.util.Objects;

import p.b.e0.Predicate;

/**
 * Drops requests whose status is UnknownState, so this stream never passes that state to the
 * status callback.
 */
final class KnownStatusFilter implements Predicate<k.b.g<? extends DownloadRequest>> {
    @Override
    public boolean test(k.b.g<? extends DownloadRequest> downloadOption) {
        return !Objects.equals(ResultExtensionsKt.getValue(downloadOption).getStatus(),
                DownloadState.UnknownState.INSTANCE);
    }
}
