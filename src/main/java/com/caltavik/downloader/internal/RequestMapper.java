package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.request.DownloadRequest;

import io.reactivex.functions.Function;

/**
 * Maps the wrapped Download to a DownloadRequest through DownloadToRequest, keeping the
 * k.b.g wrapper around the result.
 */
final class RequestMapper
        implements Function<arrow.core.Option<? extends Download>, arrow.core.Option<? extends DownloadRequest>> {
    @Override
    public arrow.core.Option<DownloadRequest> apply(arrow.core.Option<? extends Download> downloads) {
        return downloads.map(new DownloadToRequest());
    }
}
