package com.caltavik.downloader.internal;

import com.caltavik.android.core.result.ResultExtensionsKt;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes status.copy() of the request to the callback set in Downloader.init. When no
 * callback is set, the item is dropped without effect.
 */
final class StatusCallbackInvoker implements Consumer<arrow.core.Option<? extends DownloadRequest>> {
    @Override
    public void accept(arrow.core.Option<? extends DownloadRequest> downloadOption) {
        Function1<DownloadState, Unit> statusCallback = Downloader.Companion.getInstance().getStatusCallback();
        if (statusCallback != null) {
            DownloadState status = ResultExtensionsKt.getOptionValue(downloadOption).getStatus();
            statusCallback.invoke(status.copy());
        }
    }
}
