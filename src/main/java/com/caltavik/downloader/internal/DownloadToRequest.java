package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.DownloadEntity;
import com.caltavik.downloader.request.DownloadRequest;

import kotlin.jvm.functions.Function1;

final class DownloadToRequest implements Function1<DownloadEntity, DownloadRequest> {

    @Override
    public DownloadRequest invoke(DownloadEntity download) {
        return download.toDownload();
    }
}
