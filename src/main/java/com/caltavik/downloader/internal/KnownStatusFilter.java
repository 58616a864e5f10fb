/*
 * Stream predicate that drops requests whose status equals UnknownState, so the status callback
 * only sees known states; it reads the Option's value, so empty Options must be removed upstream.
 */
package com.caltavik.downloader.internal;

import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import java.util.Objects;

import io.reactivex.functions.Predicate;

final class KnownStatusFilter implements Predicate<arrow.core.Option<? extends DownloadRequest>> {
    @Override
    public boolean test(arrow.core.Option<? extends DownloadRequest> downloadOption) {
        return !Objects.equals(ResultExtensionsKt.getOptionValue(downloadOption).getStatus(),
                DownloadState.UnknownState.INSTANCE);
    }
}
