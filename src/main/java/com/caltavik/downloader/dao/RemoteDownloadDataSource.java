/*
 * Wraps DownloadApi to fetch byte ranges of remote files; downloadFile is its only working
 * operation. Every other method throws kotlin.NotImplementedError, so the composite source sends
 * it nothing but downloadFile. Any caller holding this type directly must do the same.
 */
package com.caltavik.downloader.dao;

import java.util.List;

import com.caltavik.downloader.internal.DownloadApi;
import com.caltavik.downloader.model.DownloadConfig;

import arrow.core.Option;

import io.reactivex.Observable;

import kotlin.NotImplementedError;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * A remote data source.
 * No support of download request persistence in remote
 */
public final class RemoteDownloadDataSource implements DownloadDataSource {
    /**
     * Builds the range request; supplied by the constructor and never replaced.
     */
    private final DownloadApi downloadApi;

    public RemoteDownloadDataSource(DownloadApi downloadApi) {
        this.downloadApi = downloadApi;
    }

    @Override
    public Download getByPath(String downloadPath) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public Download getById(String downloadId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }


    @Override
    public void delete(String downloadId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void clear() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public List<Download> getAll() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<List<Download>> observeChildren(String parentId) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public List<Download> getChildren(String parentId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void saveAll(List<? extends Download> downloadList) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void save(Download download) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void updateDownloadedBytes(long downloadedBytes, String downloadId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public DownloadConfig getSettings() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Call<ResponseBody> downloadFile(String path, String downloadBytesRange) {
        // Returns the Call as DownloadApi creates it. With Retrofit, no request is sent until the
        // caller executes or enqueues it, and the caller must close the ResponseBody it receives.
        return downloadApi.fetchRange(path, downloadBytesRange);
    }

    @Override
    public void updateProgress(String downloadId, long downloadedBytes, long totalBytes) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<Long> observeTotalBytes() {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public Observable<Option<Download>> observeById(String downloadId) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }


}
