/*
 * Side-effect stage in the status stream that logs an error with the request id when the status is
 * UnknownState. Each item passes on unchanged, and KnownStatusFilter removes such items
 * afterwards.
 */
package com.caltavik.downloader.internal;

import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class NullStatusLogger implements Consumer<arrow.core.Option<? extends DownloadRequest>> {

    @Override
    public void accept(arrow.core.Option<? extends DownloadRequest> downloadOption) {
        // The Option's value is read directly, which relies on ActiveDownloadFilter having removed
        // empty Options earlier.
        if (Objects.equals(ResultExtensionsKt.getOptionValue(downloadOption).getStatus(),
                DownloadState.UnknownState.INSTANCE)) {
            Timber.e("Factopedia: download status is null for download id  - "
                    + ResultExtensionsKt.getOptionValue(downloadOption).getRequestId());
        }
    }
}
