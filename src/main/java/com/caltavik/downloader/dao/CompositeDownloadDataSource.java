/*
 * Routes every DownloadDataSource call to one of two underlying sources. downloadFile goes to the
 * remote source, and every other method goes to the local source: queries, observers, saves,
 * deletes, progress updates and settings. It keeps no state beyond those two references and adds
 * no logic, so results, exceptions and threading come straight from whichever source handles the
 * call. Callers can treat one object as both the persisted store and the network fetcher.
 */
package com.caltavik.downloader.dao;

import java.util.List;

import com.caltavik.downloader.model.DownloadConfig;

import arrow.core.Option;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Used along with both local and remote sources.
 */
public final class CompositeDownloadDataSource implements DownloadDataSource {
    /**
     * Receives all persistence, query, observation and settings calls; assigned once in the
     * constructor.
     */
    private DownloadDataSource localSource;
    /**
     * Receives only downloadFile calls.
     */
    private DownloadDataSource remoteSource;

    /**
     * Argument order matters: the first source is the local store and the second is the remote
     * fetcher. Swapping them would route every query and save to the remote one.
     */
    public CompositeDownloadDataSource(DownloadDataSource downloadLocalDataSource, DownloadDataSource downloadRemoteDataSource) {
        localSource = downloadLocalDataSource;
        remoteSource = downloadRemoteDataSource;
    }


    @Override
    public void updateProgress(String downloadId, long downloadedBytes, long totalBytes) {
        localSource.updateProgress(downloadId, downloadedBytes, totalBytes);
    }

    @Override
    public Download getByPath(String downloadPath) {
        return localSource.getByPath(downloadPath);
    }

    @Override
    public Download getById(String downloadId) {
        return localSource.getById(downloadId);
    }

    @Override
    public void delete(String downloadId) {
        localSource.delete(downloadId);
    }

    @Override
    public void clear() {
        localSource.clear();
    }

    @Override
    public List<Download> getAll() {
        return localSource.getAll();
    }

    @Override
    public Observable<List<Download>> observeChildren(String parentId) {
        return localSource.observeChildren(parentId);
    }

    @Override
    public List<Download> getChildren(String parentId) {
        return localSource.getChildren(parentId);
    }

    @Override
    public void saveAll(List<? extends Download> downloadList) {
        localSource.saveAll(downloadList);
    }

    @Override
    public void save(Download download) {
        localSource.save(download);
    }

    @Override
    public void updateDownloadedBytes(long downloadedBytes, String downloadId) {
        localSource.updateDownloadedBytes(downloadedBytes, downloadId);
    }

    @Override
    public DownloadConfig getSettings() {
        return localSource.getSettings();
    }

    /**
     * The byte range string is passed through unchanged; this is the only method that reaches the
     * remote source.
     */
    @Override
    public Call<ResponseBody> downloadFile(String path, String downloadBytesRange) {
        return remoteSource.downloadFile(path, downloadBytesRange);
    }

    @Override
    public Observable<Long> observeTotalBytes() {
        return localSource.observeTotalBytes();
    }

    @Override
    public Observable<Option<Download>> observeById(String downloadId) {
        return localSource.observeById(downloadId);
    }


}
