/*
 * Serves DownloadDataSource from a Room DAO and SharedPreferences. Record operations are direct
 * DAO calls, while observeById and observeTotalBytes reshape DAO streams. getSettings reads the
 * wifi-only preference. downloadFile throws NotImplementedError, so network fetches must go
 * through another source, such as the composite's remote one.
 */
package com.caltavik.downloader.dao;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

import com.caltavik.downloader.DownloaderDefaults;
import com.caltavik.downloader.model.DownloadConfig;

import arrow.core.Option;

import io.reactivex.Observable;

import kotlin.NotImplementedError;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LocalDownloadDataSource implements DownloadDataSource {
    private final DownloadDao dao;
    private final SharedPreferences sharedPref;

    public LocalDownloadDataSource(DownloadDao downloadDao, SharedPreferences sharedPref) {
        this.dao = downloadDao;
        this.sharedPref = sharedPref;
    }

    @Override
    public Download getById(String downloadId) {
        return dao.findById(downloadId);
    }

    @Override
    public Download getByPath(String downloadPath) {
        return dao.findByPath(downloadPath);
    }

    @Override
    public void delete(String downloadId) {
        dao.deleteById(downloadId);
    }

    @Override
    public void clear() {
        dao.deleteAll();
    }

    @Override
    public List<Download> getAll() {
        return dao.getAll();
    }

    @Override
    public Observable<List<Download>> observeChildren(String parentId) {
        return dao.observeChildren(parentId);
    }

    @Override
    public Observable<Long> observeTotalBytes() {
        // Sums downloadedBytes over rows in PROGRESS, PAUSED or SUCCESS, emitting a new total each
        // time the observed query emits; rows in any other status are excluded. For example, rows
        // of 100 bytes (PROGRESS), 250 bytes (PAUSED) and 400 bytes (FAILED) yield 350, and an
        // empty list yields 0.
        return dao.observeByStatuses(Arrays.asList(DownloadStatus.PROGRESS.name(), DownloadStatus.PAUSED.name(), DownloadStatus.SUCCESS.name()))
            .map(list -> {
                long sum = 0L;
                for (Download download : list) {
                    sum += download.getDownloadedBytes();
                }
                return sum;
            });
    }

    @Override
    public List<Download> getChildren(String parentId) {
        return dao.getChildren(parentId);
    }

    @Override
    public void saveAll(List<? extends Download> downloadList) {
        dao.insertAll(downloadList);
    }

    @Override
    public void save(Download download) {
        dao.insert(download);
    }

    @Override
    public void updateDownloadedBytes(long downloadedBytes, String downloadId) {
        // The DAO takes the id first, so the arguments are swapped here.
        dao.updateDownloadedBytes(downloadId, downloadedBytes);
    }

    @Override
    public DownloadConfig getSettings() {
        boolean useOnlyWifi =
            sharedPref.getBoolean(DownloaderDefaults.INSTANCE.getWifiOnlyKey(), true);
        return new DownloadConfig(useOnlyWifi);
    }

    @Override
    public Call<ResponseBody> downloadFile(String path, String downloadBytesRange) {
        throw new NotImplementedError("An operation is not implemented: not implemented");
    }

    @Override
    public void updateProgress(String downloadId, long downloadedBytes, long totalBytes) {
        // totalBytes is not written; only the byte count changes, and the status is set to
        // PROGRESS.
        dao.updateProgress(downloadId, downloadedBytes, DownloadStatus.PROGRESS.name());
    }

    @Override
    public Observable<Option<Download>> observeById(String downloadId) {
        // An empty result becomes an empty Option; otherwise only the first matching row is kept,
        // since download_id is not the table key.
        return dao.observeById(downloadId).map(downloads ->
            downloads.isEmpty() ? Option.Companion.empty() : Option.Companion.just(downloads.get(0))
        );
    }

}
