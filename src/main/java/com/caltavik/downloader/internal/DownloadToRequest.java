package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.request.DownloadRequest;

import kotlin.jvm.functions.Function1;

final class DownloadToRequest implements Function1<Download, DownloadRequest> {

    @Override
    public DownloadRequest invoke(Download download) {
        return download.toDownload();
    }
}
