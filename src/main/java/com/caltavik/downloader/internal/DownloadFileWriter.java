/*
 * Streams a response body into a file, continuing at the stored byte offset when resuming, and
 * keeps the request's byte count and progress events current as it goes. The constructor opens one
 * RandomAccessFile, and a buffered FileOutputStream over its descriptor does the writing, so a
 * seek on the file moves where the buffered writes land. In write(), each chunk advances the
 * count, then flushIfDue flushes and syncs once both a size threshold and a time threshold have
 * passed, and for resumable downloads that also stores progress in the repository. After each
 * chunk the request's status, which is set from outside, is polled so the loop stops on cancel,
 * pause or wait-for-wifi. Every return from write() closes the streams, so each writer serves one
 * write() call.
 */
package com.caltavik.downloader.internal;

import com.caltavik.downloader.dao.CompositeDownloadDataSource;
import com.caltavik.downloader.model.DownloadState;
import com.caltavik.downloader.request.DownloadRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SyncFailedException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DownloadFileWriter {

  private final DownloadRequest request;
  /**
   * When true, write() seeks to the stored byte count before reading, and flushAndSync saves
   * progress to the repository.
   */
  private boolean resume;
  private final File file;
  private FileDescriptor fileDescriptor;
  private BufferedOutputStream outputStream;
  private RandomAccessFile randomAccessFile;
  /**
   * lastSyncedBytes and lastSyncTime start at zero, so the first time check in flushIfDue passes
   * and only the byte threshold delays the first sync.
   */
  private long lastSyncedBytes;
  private long lastSyncTime;

  public DownloadFileWriter(DownloadRequest downloadRequest, boolean resume, File file) {
    Intrinsics.checkNotNullParameter(downloadRequest, "request");
    Intrinsics.checkNotNullParameter(file, "file");
    this.request = downloadRequest;
    this.resume = resume;
    this.file = file;
    try {
      // Mode rw creates the file if it is absent and keeps any bytes already there, which a
      // resumed download needs.
      RandomAccessFile randomAccess = new RandomAccessFile(file, "rw");
      this.randomAccessFile = randomAccess;
      FileDescriptor fd = randomAccess.getFD();
      Intrinsics.checkNotNullExpressionValue(fd, "randomAccess.fd");
      this.fileDescriptor = fd;
      // Because the stream wraps the RandomAccessFile's descriptor, both share one file offset;
      // buffered bytes reach that offset only on flush or when the buffer fills.
      this.outputStream = new BufferedOutputStream(new FileOutputStream(fileDescriptor));
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns false only for a cancelled or paused state, and logs the request; any other state,
   * null included, lets the download go on.
   */
  private final boolean canContinue() {
    DownloadState status = this.request.getStatus();
    if (status instanceof DownloadState.CancelledState || status instanceof DownloadState.PausedState) {
      Timber.d(
          "Download (request id "
              + this.request.getRequestId()
              + " and status "
              + this.request.getStatus()
              + " )is paused or cancel cannot continue");
      return false;
    }
    return true;
  }

  /**
   * Each step catches and logs its own failure so the next step still runs: the flush pushes
   * buffered bytes to the descriptor before sync forces them to storage, and the stream close sits
   * in finally so it is tried even if an unchecked error escapes.
   */
  private final void closeStreams() {
    try {
      try {
        this.outputStream.flush();
      } catch (IOException e) {
        Timber.e(e, "Download -> Exception when closing output stream");
      }
      try {
        this.fileDescriptor.sync();
      } catch (SyncFailedException e) {
        Timber.e(e, "Download -> Exception when syncing file descriptor  ");
      }
      try {
        this.randomAccessFile.close();
      } catch (IOException e) {
        Timber.e(e, "Download -> Exception when closing randomAccessFile  ");
      }
    } finally {
      try {
        this.outputStream.close();
      } catch (IOException e) {
        Timber.e(e, "Download -> Exception when closing output stream");
      }
    }
  }

  /**
   * Adds the chunk size to the request's running total, then publishes a progress event unless the
   * request is cancelled, so this method sends no progress after a cancel.
   */
  private final void advanceProgress(int count) {
    this.request.setDownloadedBytes(this.request.getDownloadedBytes() + count);
    if (!(this.request.getStatus() instanceof DownloadState.CancelledState)) {
      this.request.emitProgress();
    }
  }

  /**
   * Progress is stored only when both the flush and the sync succeed on a resumable download, so
   * the saved offset covers only synced bytes; failures are printed and otherwise ignored, and
   * nothing is stored when the repository is absent.
   */
  private final void flushAndSync(BufferedOutputStream stream, FileDescriptor descriptor) {
    boolean synced = true;
    try {
      stream.flush();
      descriptor.sync();
    } catch (IOException e) {
      e.printStackTrace();
      synced = false;
    }
    if (synced && this.resume) {
      CompositeDownloadDataSource downloadRepository =
          Downloader.Companion.getInstance().getDownloadRepository();
      if (downloadRepository != null) {
        downloadRepository.updateProgress(
            this.request.getRequestId(), this.request.getDownloadedBytes(), System.currentTimeMillis());
      }
    }
  }

  /**
   * Syncs only when more than 65536 bytes and more than 2000 ms have passed since the last sync:
   * 100000 bytes written 1500 ms after a sync wait for the clock, and a slow stream waits for the
   * byte count. The markers move on every call to flushAndSync, whether or not it succeeded.
   */
  private final void flushIfDue(
      BufferedOutputStream stream, FileDescriptor descriptor) throws IOException {
    long downloadedBytes = this.request.getDownloadedBytes();
    long currentTimeMillis = System.currentTimeMillis();
    long bytesSinceSync = downloadedBytes - this.lastSyncedBytes;
    long timeSinceSync = currentTimeMillis - this.lastSyncTime;
    if (bytesSinceSync > 65536 && timeSinceSync > 2000) {
      flushAndSync(stream, descriptor);
      this.lastSyncedBytes = downloadedBytes;
      this.lastSyncTime = currentTimeMillis;
    }
  }

  /**
   * Returns true only when the input reaches end of stream and false when the status stops it; an
   * IOException from seeking, reading or writing is rethrown unchecked.
   */
  public final boolean write(InputStream inputStream) {
    try {
      Intrinsics.checkNotNullParameter(inputStream, "inputStream");
      byte[] buffer = new byte[4096];
      if (this.resume && this.request.getDownloadedBytes() != 0) {
        // Continues the partial file after the bytes already counted; without a resume or with a
        // zero count, writing starts at offset 0.
        this.randomAccessFile.seek(this.request.getDownloadedBytes());
      }
      // Checked after the seek but before any read, so a request paused or cancelled before the
      // transfer starts closes the file without writing to it.
      if (!canContinue()) {
        closeStreams();
        return false;
      }
      try {
        // The loop leaves on a pause or wait-for-wifi status, and the progress then saved by
        // flushAndSync is the offset a later resume seeks to.
        do {
          int read = inputStream.read(buffer, 0, 4096);
          // At end of stream the finally block still flushes, syncs and closes before true reaches
          // the caller.
          if (read == -1) {
            return true;
          }
          this.outputStream.write(buffer, 0, read);
          advanceProgress(read);
          flushIfDue(this.outputStream, this.fileDescriptor);
          // A cancel returns at once without the progress save a pause gets, though closing still
          // flushes the buffered bytes.
          if (this.request.getStatus() instanceof DownloadState.CancelledState) {
            return false;
          }
          // A pause for the network (offline, or wifi only off wifi) stops the reads as a pause does.
        } while (!(this.request.getStatus() instanceof DownloadState.PausedState
            || this.request.getStatus() instanceof DownloadState.WaitingForWifiState));
        // Paused: persist what has been written so far
        flushAndSync(this.outputStream, this.fileDescriptor);
      } finally {
        closeStreams();
      }
      // Reached only after a pause or wait-for-wifi stop.
      return false;
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at call sites and the cast is erased, so the original
    // checked exception propagates unchanged; the return type only lets callers write throw
    // sneakyThrow(e).
    throw (T) thrown;
  }
}
