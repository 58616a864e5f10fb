package com.caltavik.downloader.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import com.caltavik.downloader.DownloadError;
import com.caltavik.downloader.model.DownloadProgress;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import kotlin.NoWhenBranchMatchedException;

@Entity(tableName = "downloads")
public class Download {
    /**
     * The primary key: with the DAO's REPLACE inserts, saving a Download whose path matches an
     * existing row overwrites that row.
     */
    @PrimaryKey
    @ColumnInfo(name = "download_path")
    private String path;
    /**
     * Defaults to the empty string rather than null; the DAO finds, updates and deletes rows by
     * this column.
     */
    @ColumnInfo(name = "download_id")
    private String downloadId = "";
    @ColumnInfo(name = "file_path")
    private String filePath;
    @ColumnInfo(name = "file_name")
    private String fileName = "";
    @ColumnInfo(name = "generic_id")
    private String parentId;
    @ColumnInfo(name = "directory")
    private String directory = "";
    @ColumnInfo(name = "download_url")
    private String url;
    /**
     * Running count written by the DAO's progress updates; LocalDownloadDataSource sums it across
     * PROGRESS, PAUSED and SUCCESS rows.
     */
    @ColumnInfo(name = "downloaded_bytes")
    private long downloadedBytes;
    @ColumnInfo(name = "total_bytes")
    private long totalBytes;
    @ColumnInfo(name = "content_bytes")
    private long contentLength;
    @ColumnInfo(name = "download_status")
    private DownloadStatus status = DownloadStatus.QUEUED;
    @ColumnInfo(name = "started_time")
    private long startTime;
    @ColumnInfo(name = "completed_time")
    private long completedTime;
    /**
     * Defaults to true and becomes the request's resumable flag.
     */
    @ColumnInfo(name = "is_resumable")
    private boolean resumable = true;
    @ColumnInfo(name = "download_error")
    private DownloadError options;

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getDownloadId() {
        return downloadId;
    }

    public final void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final String getParentId() {
        return parentId;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final String getDirectory() {
        return directory;
    }

    public final void setDirectory(String directory) {
        this.directory = directory;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final long getDownloadedBytes() {
        return downloadedBytes;
    }

    public final void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public final long getTotalBytes() {
        return totalBytes;
    }

    public final void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public final long getContentLength() {
        return contentLength;
    }

    public final void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public final DownloadStatus getStatus() {
        return status;
    }

    public final void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final long getCompletedTime() {
        return completedTime;
    }

    public final void setCompletedTime(long completedTime) {
        this.completedTime = completedTime;
    }

    public final boolean getResumable() {
        return resumable;
    }

    public final void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    public final DownloadError getOptions() {
        return options;
    }

    public final void setOptions(DownloadError options) {
        this.options = options;
    }

    /**
     * Objects.requireNonNull throws NullPointerException when url is null, so every row converted
     * here must carry a URL. The two trailing constructor arguments are always passed as null.
     */
    public final DownloadRequest toDownload() {
        DownloadRequest downloadRequest =
            new DownloadRequest(
                Objects.requireNonNull(this.url),
                this.directory,
                this.fileName,
                downloadId,
                resumable,
                totalBytes,
                null,
                null
            );
        downloadRequest.setDownloadedBytes(this.downloadedBytes);
        downloadRequest.setRequestId(downloadId);
        downloadRequest.setFilePath(startTime);
        downloadRequest.setFileSize(completedTime);
        downloadRequest.setStatusMessage(parentId);
        downloadRequest.setContentType(path);
        DownloadState state;
        // A null status and NONE both give UnknownState; every other value gives its matching
        // state carrying downloadId and parentId.
        if (status == null) {
            state = DownloadState.UnknownState.INSTANCE;
        } else {
            switch (status) {
                case QUEUED:
                    state = new DownloadState.QueuedState(downloadId, parentId);
                    break;
                case NONE:
                    state = DownloadState.UnknownState.INSTANCE;
                    break;
                case FAILED: {
                    // A missing error is replaced by a new DownloadError, so FailedState always
                    // receives one.
                    DownloadError options = this.options != null ? this.options : new DownloadError();
                    state = new DownloadState.FailedState(downloadId, options, parentId);
                    break;
                }
                case SUCCESS: {
                    // A SUCCESS row without a file path cannot name its file, so it falls back to
                    // UnknownState instead of a SuccessState.
                    String filePath = this.filePath;
                    state = filePath != null
                        ? new DownloadState.SuccessState(downloadId, filePath, parentId)
                        : DownloadState.UnknownState.INSTANCE;
                    break;
                }
                case PROGRESS:
                    // Progress is rebuilt from the stored counters; for example, downloadedBytes
                    // 500 and totalBytes 2000 give DownloadProgress(500, 2000).
                    state = new DownloadState.ProgressState(downloadId, new DownloadProgress(downloadedBytes, totalBytes), parentId);
                    break;
                case PAUSED:
                    state = new DownloadState.PausedState(downloadId, parentId);
                    break;
                case WAITING_FOR_WIFI:
                    state = new DownloadState.WaitingForWifiState(downloadId, parentId);
                    break;
                case CANCELLED:
                    state = new DownloadState.CancelledState(downloadId, parentId);
                    break;
                default:
                    // Unreachable while every DownloadStatus constant has a case here; a constant
                    // added to the enum without a case throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
        }
        downloadRequest.setStatus(state);
        return downloadRequest;
    }

}
