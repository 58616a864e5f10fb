/*
 * Contract shared by the local, remote and composite sources. It covers looking up, listing and
 * observing Download records, saving and deleting them, byte-count and progress updates, the
 * wifi-only setting, and fetching a file range over the network. The composite sends each call to
 * the source that serves it.
 */
package com.caltavik.downloader.dao;

import java.util.List;

import com.caltavik.downloader.model.DownloadConfig;

import arrow.core.Option;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DownloadDataSource {
    Download getById(String downloadId);
    Download getByPath(String downloadPath);
    void delete(String downloadId);
    void clear();
    List<Download> getAll();
    Observable<List<Download>> observeChildren(String parentId);
    List<Download> getChildren(String parentId);
    void saveAll(List<? extends Download> downloadList);
    void save(Download download);
    void updateDownloadedBytes(long downloadedBytes, String downloadId);
    DownloadConfig getSettings();
    Call<ResponseBody> downloadFile(String path, String downloadBytesRange);
    void updateProgress(String downloadId, long downloadedBytes, long totalBytes);
    Observable<Long> observeTotalBytes();
    Observable<Option<Download>> observeById(String downloadId);
}
