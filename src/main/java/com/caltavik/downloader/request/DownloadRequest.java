package com.caltavik.downloader.request;

import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.dao.DownloadStatus;
import com.caltavik.downloader.internal.Downloader;
import com.caltavik.downloader.model.DownloadProgress;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.util.FileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequest {

  private HashMap<String, List<String>> headers;
  /**
   * Handle of the running transfer; cancel() cancels it with interruption when it is set.
   */
  private Future<Boolean> task;
  private String url;
  private String dirPath;
  private String externalDirPath;
  private String fileName;
  /**
   * Starts empty and changes only through setRequestId or setId.
   */
  private String requestId;
  private Object tag;
  private boolean internalDownload;
  private int attempts;
  private long totalBytes;
  private long downloadedBytes;
  private long fileSize;
  private long filePath;
  /**
   * Null until setStatus or cancel runs; notifyStatusChanged requires it to be set.
   */
  private DownloadState currentStatus;
  private String statusMessage;
  private String contentType;
  /**
   * A hot processor with no replay, so a subscriber never sees states published before it
   * subscribed.
   */
  private final PublishProcessor<DownloadState> statusProcessor =
      PublishProcessor.create();

  public DownloadRequest(
      String url,
      String dirPath,
      String fileName,
      Object tag,
      boolean internalDownload,
      long totalBytes,
      HashMap <String, List<String>> headers,
      String externalDirPath) {
    // Values are stored as given with no null checks, and the headers map is kept by reference.
    this.url = url;
    this.dirPath = dirPath;
    this.fileName = fileName;
    this.tag = tag;
    this.internalDownload = internalDownload;
    this.totalBytes = totalBytes;
    this.headers = headers;
    this.externalDirPath = externalDirPath;
    this.requestId = "";
  }

  // Kotlin default-arguments constructor: bits in mask select the defaults
  public DownloadRequest(
      String url,
      String dirPath,
      String fileName,
      Object tag,
      boolean internalDownload,
      long totalBytes,
      HashMap <String, List<String>> headers,
      String externalDirPath,
      int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 8 nulls tag, 64 nulls headers and 128 nulls externalDirPath, and every other parameter
    // is always passed through; the mask 64 from DownloadRequestBuilder.build keeps tag and
    // externalDirPath and drops headers.
    this(
        url,
        dirPath,
        fileName,
        (mask & 8) != 0 ? null : tag,
        internalDownload,
        totalBytes,
        (mask & 64) != 0 ? null : headers,
        (mask & 128) != 0 ? null : externalDirPath);
  }

  public final void setTotalBytes(long totalBytes) {
    this.totalBytes = totalBytes;
  }

  public final Download toDownloadEntity() {
    Download download = new Download();
    download.setDownloadId(this.requestId);
    download.setUrl(this.url);
    // The file path is dirPath and fileName joined; further down, the content length receives the
    // current time, the resumable flag receives internalDownload and the path receives
    // contentType.
    download.setFilePath(FileUtils.INSTANCE.joinPath(this.dirPath, this.fileName));
    download.setDirectory(this.dirPath);
    download.setFileName(this.fileName);
    download.setDownloadedBytes(this.downloadedBytes);
    download.setTotalBytes(this.totalBytes);
    download.setContentLength(System.currentTimeMillis());
    download.setStartTime(this.filePath);
    download.setCompletedTime(this.fileSize);
    download.setResumable(this.internalDownload);
    download.setParentId(this.statusMessage);
    download.setPath(this.contentType);
    DownloadStatus downloadStatus;
    // Each state class maps to its stored status, and a FailedState also copies its error into the
    // options; UnknownState, a null status and any unlisted state all become NONE.
    if (this.currentStatus instanceof DownloadState.QueuedState) {
      downloadStatus = DownloadStatus.QUEUED;
    } else {
      DownloadState downloadState = this.currentStatus;
      if (downloadState instanceof DownloadState.PausedState) {
        downloadStatus = DownloadStatus.PAUSED;
      } else if (downloadState instanceof DownloadState.FailedState) {
        download.setOptions(((DownloadState.FailedState) downloadState).getError());
        downloadStatus = DownloadStatus.FAILED;
      } else {
        DownloadState downloadState2 = this.currentStatus;
        if (downloadState2 instanceof DownloadState.WaitingForWifiState) {
          downloadStatus = DownloadStatus.WAITING_FOR_WIFI;
        } else {
          DownloadState downloadState3 = this.currentStatus;
          if (downloadState3 instanceof DownloadState.ProgressState) {
            downloadStatus = DownloadStatus.PROGRESS;
          } else if (downloadState3 instanceof DownloadState.CancelledState) {
            downloadStatus = DownloadStatus.CANCELLED;
          } else {
            downloadStatus =
                (downloadState3 instanceof DownloadState.UnknownState)
                    ? DownloadStatus.NONE
                    : (downloadState3 instanceof DownloadState.SuccessState
                        ? DownloadStatus.SUCCESS
                        : DownloadStatus.NONE);
          }
        }
      }
    }
    download.setStatus(downloadStatus);
    return download;
  }

  public final void cancel() {
    // The state is set before the task is cancelled so a writer loop polling the status stops on
    // its next chunk; a null task only skips the cancellation, and listeners are told afterwards.
    this.currentStatus = new DownloadState.CancelledState(this.requestId, this.statusMessage);
    Future<Boolean> future = this.task;
    if (future != null && future != null) {
      future.cancel(true);
    }
    notifyStatusChanged();
  }

  public final void emitProgress() {
    // Goes only to the processor, not the status callback, and leaves currentStatus as it was;
    // 4096 of 8192 bytes gives a ProgressState carrying those two counts.
    DownloadState.ProgressState progressState =
        new DownloadState.ProgressState(this.requestId, new DownloadProgress(this.downloadedBytes, this.totalBytes), this.statusMessage);
    this.statusProcessor.onNext(progressState);
  }

  public final void notifyStatusChanged() {
    // Each receiver gets its own copy() result; if no status has been set, the not-null check
    // throws before either receiver gets anything.
    Function1<DownloadState, Unit> statusCallback = Downloader.Companion.getInstance().getStatusCallback();
    if (statusCallback != null) {
      DownloadState downloadState = this.currentStatus;
      Intrinsics.checkNotNull(downloadState);
      statusCallback.invoke(downloadState.copy());
    }
    PublishProcessor<DownloadState> processor = this.statusProcessor;
    DownloadState downloadState2 = this.currentStatus;
    Intrinsics.checkNotNull(downloadState2);
    processor.onNext(downloadState2.copy());
  }

  public final String getContentType() {
    return this.contentType;
  }

  public final String getDirPath() {
    return this.dirPath;
  }

  public final String getRequestId() {
    return this.requestId;
  }

  public final String getExternalDirPath() {
    return this.externalDirPath;
  }

  public final String getFileName() {
    return this.fileName;
  }

  /**
   * Compares the eight constructor settings and ignores ids, status, downloaded bytes and the
   * task, so two requests for the same URL and file with different ids are equal; setDirPath,
   * setInternalDownload and setTotalBytes change compared fields, which also changes the hash.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DownloadRequest)) {
      return false;
    }
    DownloadRequest downloadRequest = (DownloadRequest) obj;
    return Intrinsics.areEqual(this.url, downloadRequest.url) && Intrinsics.areEqual(this.dirPath, downloadRequest.dirPath) && Intrinsics.areEqual(this.fileName, downloadRequest.fileName) && Intrinsics.areEqual(this.tag, downloadRequest.tag) && this.internalDownload == downloadRequest.internalDownload && this.totalBytes == downloadRequest.totalBytes && Intrinsics.areEqual(this.headers, downloadRequest.headers) && Intrinsics.areEqual(this.externalDirPath, downloadRequest.externalDirPath);
  }

  public final String getStatusMessage() {
    return this.statusMessage;
  }

  public final int getRetryCount() {
    return this.attempts;
  }

  public final DownloadState getStatus() {
    return this.currentStatus;
  }

  public final long getTotalBytes() {
    return this.totalBytes;
  }

  public final Flowable<DownloadState> getDownloadFlowable() {
    // Each call wraps the processor in a new unbounded buffer, so a slow subscriber holds every
    // pending state in memory instead of failing for lack of demand.
    Flowable<DownloadState> flowable = this.statusProcessor.onBackpressureBuffer();
    Intrinsics.checkNotNullExpressionValue(flowable, "downloadFlowable.onBackpressureBuffer()");
    return flowable;
  }

  public final long getDownloadedBytes() {
    return this.downloadedBytes;
  }

  public final boolean isInternalDownload() {
    return this.internalDownload;
  }

  // Getter form for the Kotlin callers' internalDownload property.
  public final boolean getInternalDownload() {
    return this.internalDownload;
  }

  public final String getUrl() {
    return this.url;
  }

  /**
   * Folds the same fields as equals with a multiplier of 31, counting null as 0, so equal requests
   * hash alike.
   */
  public int hashCode() {
    String url = this.url;
    int externalDirPathHash = 0;
    int result = (url != null ? url.hashCode() : 0) * 31;
    String dirPath = this.dirPath;
    result = (result + (dirPath != null ? dirPath.hashCode() : 0)) * 31;
    String fileName = this.fileName;
    result = (result + (fileName != null ? fileName.hashCode() : 0)) * 31;
    Object tag = this.tag;
    result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
    boolean internalDownload = this.internalDownload;
    result = (result + (internalDownload ? 1 : 0)) * 31;
    result = (result + Long.hashCode(this.totalBytes)) * 31;
    HashMap<String, List<String>> headers = this.headers;
    result = (result + (headers != null ? headers.hashCode() : 0)) * 31;
    String externalDirPath = this.externalDirPath;
    if (externalDirPath != null) {
      externalDirPathHash = externalDirPath.hashCode();
    }
    return result + externalDirPathHash;
  }

  public final void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public final void setDirPath(String dirPath) {
    // The Kotlin not-null check throws on null before the field changes, as in setRequestId.
    Intrinsics.checkNotNullParameter(dirPath, "<set-?>");
    this.dirPath = dirPath;
  }

  public final void setRequestId(String requestId) {
    Intrinsics.checkNotNullParameter(requestId, "<set-?>");
    this.requestId = requestId;
  }

  public final void setDownloadedBytes(long downloadedBytes) {
    this.downloadedBytes = downloadedBytes;
  }

  public final void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public final void setTask(Future<Boolean> future) {
    this.task = future;
  }

  public final void setInternalDownload(boolean internalDownload) {
    this.internalDownload = internalDownload;
  }

  public final void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  // The names the content downloader uses: the id is the request id, and the parent id travels
  // in statusMessage (the states and the stored Download read it from there).
  public final void setId(String id) {
    setRequestId(id);
  }

  public final void setParentId(String parentId) {
    setStatusMessage(parentId);
  }

  /** The request's states, for a caller that watches one download. */
  public final Flowable<DownloadState> observeState() {
    return getDownloadFlowable();
  }

  public final void setFilePath(long filePath) {
    this.filePath = filePath;
  }

  public final void setStatus(DownloadState downloadState) {
    // Only stores the state; listeners hear of it when notifyStatusChanged is called.
    this.currentStatus = downloadState;
  }

  @Override
  public String toString() {
    // Lists the same fields equals compares and leaves out ids, state and byte counts.
    return "DownloadRequest(url="
        + this.url
        + ", dirPath="
        + this.dirPath
        + ", fileName="
        + this.fileName
        + ", tag="
        + this.tag
        + ", internalDownload="
        + this.internalDownload
        + ", totalBytes="
        + this.totalBytes
        + ", headers="
        + this.headers
        + ", externalDirPath="
        + this.externalDirPath
        + ")";
  }
}
