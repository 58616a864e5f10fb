package com.caltavik.downloader.internal;

import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import java.util.Objects;

import p.b.e0.Consumer;

import y.a.Timber;

/**
 * Only logs, and filters nothing. A request whose status equals UnknownState is reported here, and
 * KnownStatusFilter drops it next in subscribeStatus.
 */
final class NullStatusLogger implements Consumer<k.b.g<? extends DownloadRequest>> {

    @Override
    public void accept(k.b.g<? extends DownloadRequest> downloadOption) {
        if (Objects.equals(ResultExtensionsKt.getValue(downloadOption).getStatus(),
                DownloadState.UnknownState.INSTANCE)) {
            Timber.c("Factopedia: download status is null for download id  - "
                    + ResultExtensionsKt.getValue(downloadOption).getRequestId());
        }
    }
}
