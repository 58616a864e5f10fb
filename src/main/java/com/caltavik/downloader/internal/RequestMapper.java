package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.DownloadEntity;
import com.caltavik.downloader.request.DownloadRequest;

import p.b.e0.Function;

/**
 * Maps the wrapped DownloadEntity to a DownloadRequest through DownloadToRequest, keeping the
 * k.b.g wrapper around the result.
 */
final class RequestMapper
        implements Function<k.b.g<? extends DownloadEntity>, k.b.g<? extends DownloadRequest>> {
    @Override
    public k.b.g<DownloadRequest> apply(k.b.g<? extends DownloadEntity> downloads) {
        return downloads.e(new DownloadToRequest());
    }
}
