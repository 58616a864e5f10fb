/*
 * Runs one download request from start to finish on the calling thread. run() checks that the
 * request is not paused or cancelled, then asks the repository for the URL starting at the byte
 * count already on disk. If the server rejects that range, it clears the partial file and retries
 * once. Failed responses become a failed status. Otherwise the body is written to a temp file by
 * DownloadFileWriter, renamed, saved and optionally copied to external storage. run() must set
 * tempPath and responseCode before the helpers that read them, and its finally block always
 * notifies listeners and saves the request.
 */
package com.caltavik.downloader.internal;

import android.content.Context;
import android.net.Uri;

import com.caltavik.downloader.DownloadError;
import com.caltavik.downloader.DownloaderDefaults;
import com.caltavik.downloader.dao.CompositeDownloadDataSource;
import com.caltavik.downloader.dao.Download;
import com.caltavik.downloader.model.DownloadProgress;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;
import com.caltavik.downloader.util.FileUtils;
import com.caltavik.downloader.util.FileUtilsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Objects;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class DownloadWorker {

    /**
     * Upper limit for the copy buffer in copyToExternalStorage.
     */
    private static final int MAX_BUFFER_SIZE_BYTES = 1048576;

    private final Context context;
    private final DownloadRequest request;
    private CompositeDownloadDataSource service;


    /**
     * Set at the start of run(); handleRangeNotSatisfiable and finishDownload depend on it.
     */
    private String tempPath;
    private boolean isResumable;
    /**
     * Holds the code of the first response in run(), even when a retry follows;
     * handleRangeNotSatisfiable and updateResumable both read it.
     */
    private int responseCode;
    private DownloadFileWriter fileWriter;

    /**
     * Content length of the body being written, assigned in run() just before updateProgress reads
     * it.
     */
    private long totalBytes;

    /**
     * Throws NullPointerException if the Downloader singleton has no repository yet, so the
     * singleton must be set up before any worker is built.
     */
    public DownloadWorker(final DownloadRequest request, final Context context) {
        this.request = request;
        this.context = context;
        service = Objects.requireNonNull(Downloader.Companion.getInstance().getDownloadRepository());
    }

    /**
     * Returns true unless the request status is cancelled or paused; run() checks this before the
     * request and again once the first response arrives.
     */
    private boolean isActive() {
        boolean active = true;
        if (request.getStatus() instanceof DownloadState.CancelledState ||
                request.getStatus() instanceof DownloadState.PausedState) {
            timber.log.Timber.d("Download (request id " +  request.getRequestId() + " and status " + request.getStatus()+ " )is paused or cancel cannot continue");
            active = false;
        }
        return active;
    }

    // The server rejected the requested range: drop the partial file and start over
    private boolean handleRangeNotSatisfiable() throws IOException, IllegalAccessException {
        if (responseCode == DownloaderDefaults.INSTANCE.getRangeErrorCode()) {
            deleteIfExists(new File(tempPath));
            request.setDownloadedBytes(0L);
            request.setTotalBytes(0L);
            return true;
        }
        return false;
    }

    /**
     * Closes the body before the stream and catches each failure separately, so one failed close
     * still lets the other run; null arguments are skipped.
     */
    private void closeQuietly(final InputStream stream, final ResponseBody body) {
        if (body != null) {
            try {
                body.close();
            } catch (Exception e) {
                timber.log.Timber.e(e, "Unable to close response body");
            }
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                timber.log.Timber.e(e, "Unable to close input stream");
            }
        }
    }

    /**
     * Runs only under scoped storage, for a non-internal request with a non-empty external tree
     * URI. It creates a document there, named after the request and typed by the URL's MIME type,
     * and returns quietly if that cannot be made. If the copy fails, the external document is
     * deleted and the local file is kept.
     */
    private void copyToExternalStorage() throws IOException {
        if (FileUtilsKt.isScopedStorage() && !request.isInternalDownload() && !(request.getExternalDirPath() == null || request.getExternalDirPath().isEmpty())) {
            androidx.documentfile.provider.DocumentFile parentFile = androidx.documentfile.provider.DocumentFile.fromTreeUri(context, Uri.parse(request.getExternalDirPath()));
            androidx.documentfile.provider.DocumentFile externalFile = null;
            if(parentFile != null) {
                externalFile = parentFile.createFile(FileUtilsKt.getMimeType( request.getUrl()), request.getFileName());
            }
            if (externalFile == null) return;
            OutputStream out = context.getContentResolver().openOutputStream(externalFile.getUri());
            String selectedFilePath = FileUtils.INSTANCE.joinPath(request.getDirPath(), request.getFileName());
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(new File(selectedFilePath));
                // Buffer size is available() clamped to the range 1 to MAX_BUFFER_SIZE_BYTES: 0
                // available gives 1, 5000 gives 5000, and anything above the cap gives the cap.
                final byte[] buffer = new byte[Math.max(1, Math.min(fileInputStream.available(), MAX_BUFFER_SIZE_BYTES))];
                int len;
                while ((len = fileInputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                fileInputStream.close();
                out.close();
            } catch (Exception e) {
                timber.log.Timber.e(e.getMessage());
                closeQuietly(fileInputStream, null);
                try {
                    out.flush();
                } finally {
                    out.close();
                }
                externalFile.delete();
            }
        }
    }

    /**
     * Does nothing for a missing file; the result of delete() is not checked.
     */
    private void deleteIfExists(final File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    private void finishDownload() throws IOException {
        final String filePath = FileUtils.INSTANCE.joinPath(request.getDirPath(), request.getFileName());
        FileUtils.INSTANCE.renameFile(tempPath, filePath);
        request.setStatus(new DownloadState.SuccessState(request.getRequestId(), filePath, request.getStatusMessage()));
        request.setFileSize(System.currentTimeMillis());
        Download downloadModel = request.toDownloadEntity();
        downloadModel.setFilePath(filePath);
        service.saveAll(Collections.singletonList(downloadModel));
        request.notifyStatusChanged();
        copyToExternalStorage();
    }

    // 206 Partial Content means the server honoured the range request
    private void updateResumable() {
        isResumable = responseCode == 206;
    }

    /**
     * A missing temp file resets both counters to 0, so the next Range header becomes "bytes=0-",
     * and the reset is stored in the repository.
     */
    private void prepareFile(final File file) {
        if (!file.exists()) {
            request.setDownloadedBytes(0L);
            request.setTotalBytes(0L);
            service.updateProgress(request.getRequestId(), request.getDownloadedBytes(), System.currentTimeMillis());
        }
    }

    /**
     * When totalBytes is 0, the body's length becomes the total. Otherwise the request total is
     * only ever raised: a request total of 800 with a body of 500 stays 800, and 0 with 500
     * becomes 500.
     */
    private void updateProgress(final ResponseBody body) {
        if (totalBytes == 0) {
            totalBytes = body.contentLength();
            request.setTotalBytes(totalBytes);
        } else if (request.getTotalBytes() < totalBytes) {
            request.setTotalBytes(totalBytes);

        }
        DownloadProgress progress = new DownloadProgress(request.getDownloadedBytes(), request.getTotalBytes());
        request.setStatus(new DownloadState.ProgressState(request.getRequestId(), progress, request.getStatusMessage()));
        request.notifyStatusChanged();
    }

    /**
     * Every return and every exception passes through the finally block, which notifies listeners,
     * saves the request entity and closes any open stream and body.
     */
    public final void run() {
        if(!isActive()) return;
        InputStream stream = null;
        ResponseBody body = null;
        File file;
        try {
            tempPath = FileUtils.INSTANCE.joinTempPath(request.getDirPath(), request.getFileName());
            file = new File(tempPath);
            prepareFile(file);
            // Resume from the bytes that are already on disk
            final Response response = service.downloadFile(request.getUrl(), "bytes=" + request.getDownloadedBytes() + "-").execute();
            if (!isActive()) {
                // The body is kept so the finally block closes it even though nothing is written.
                body = (ResponseBody) response.body();
                return;
            }
            responseCode = response.code();
            // After a range error the counters are 0, so the single retry asks for "bytes=0-".
            final boolean rangeResult = handleRangeNotSatisfiable();
            final Response responseAfterRangeCheck;
            if (rangeResult)
                responseAfterRangeCheck = service.downloadFile(request.getUrl(), "bytes=" + request.getDownloadedBytes() + "-").execute();
            else
                responseAfterRangeCheck = response;
            // An unsuccessful response sets a failed status whose message includes the HTTP code,
            // plus the error body text when one is present.
            if (!responseAfterRangeCheck.isSuccessful()) {
                final ResponseBody errorBody = responseAfterRangeCheck.errorBody();
                if (errorBody == null) {
                    request.setStatus(new DownloadState.FailedState(request.getRequestId(),
                            new DownloadError(true, true, "Error Code - " + responseAfterRangeCheck.code() + " Unknown error "), request.getStatusMessage()));
                } else {
                    request.setStatus(new DownloadState.FailedState(request.getRequestId(),
                            new DownloadError(false, false, "Error Code- " + responseAfterRangeCheck.code() + " " + errorBody.string()), request.getStatusMessage()));
                }
                return;
            }
            body = (ResponseBody) responseAfterRangeCheck.body();
            updateResumable();
            totalBytes = body.contentLength();
            service.updateDownloadedBytes(totalBytes, request.getRequestId());

            // Without a 206 response the server sends the whole file, so the old partial is
            // removed rather than having the full content appended to it.
            if (!isResumable) deleteIfExists(file);
            updateProgress(body);
            if (file.exists() == false) {
                file.createNewFile();
            }
            stream = body.byteStream();

            // A true result from write leads to finishDownload; on false the temp file stays and
            // the status is whatever the writer left.
            fileWriter = new DownloadFileWriter(request, isResumable, file);
            if (fileWriter.write(stream)) {
                timber.log.Timber.i("Download Sending Complete event for " + request.getRequestId());
                finishDownload();
            } else
                timber.log.Timber.i("Download NOT Sending Complete event for " + request.getRequestId());
        } catch (SSLException e) {
            timber.log.Timber.e(e, " SSLException Download Stopped with request id " + request.getRequestId());
        } catch (UnknownHostException e) {
            timber.log.Timber.e(e, "UnknownHostException Download Stopped with request id " + request.getRequestId());
        } catch (IOException e) {
            timber.log.Timber.e(e, " IOException Download failed with request id " + request.getRequestId());
            request.setStatus(new DownloadState.FailedState(request.getRequestId(), new DownloadError(false, false, e.getLocalizedMessage()), request.getStatusMessage()));
        } catch (Exception e) {
            timber.log.Timber.e(e, " Exception Download Stopped with request id " + request.getRequestId());
            request.setStatus(new DownloadState.FailedState(request.getRequestId(), new DownloadError(true, true, e.getLocalizedMessage()), request.getStatusMessage()));
        } finally {
            request.notifyStatusChanged();
            service.saveAll(Collections.singletonList(request.toDownloadEntity()));
            closeQuietly(stream, body);
        }
    }
}
