/*
 * Collects a download's URL, directory, file name, internal flag, total size and a header string,
 * then build() turns them into a DownloadRequest through its default-arguments constructor. Only
 * the first three values are checked for null.
 */
package com.caltavik.downloader.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequestBuilder {

  private String url;
  private String dirPath;
  private String fileName;
  private final boolean internalDownload;
  private final long totalBytes;
  private String headers;
  private Object tag;

  public DownloadRequestBuilder(
      String url,
      String dirPath,
      String fileName,
      boolean internalDownload,
      long totalBytes,
      String headers) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(dirPath, "dirPath");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    this.url = url;
    this.dirPath = dirPath;
    this.fileName = fileName;
    this.internalDownload = internalDownload;
    this.totalBytes = totalBytes;
    this.headers = headers;
  }

  // Kotlin default-arguments constructor: bits in mask select the defaults
  public DownloadRequestBuilder(
      String url,
      String dirPath,
      String fileName,
      boolean internalDownload,
      long totalBytes,
      String headers,
      int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 32 marks the sixth parameter, headers, as defaulted, which here means null.
    this(url, dirPath, fileName, internalDownload, totalBytes, (mask & 32) != 0 ? null : headers);
  }

  public final DownloadRequest build() {
    // Mask 64 nulls the headers map, and the builder's headers string arrives in the
    // externalDirPath position, which is kept because bit 128 is clear.
    return new DownloadRequest(
        this.url,
        this.dirPath,
        this.fileName,
        this.tag,
        this.internalDownload,
        this.totalBytes,
        null,
        this.headers,
        64,
        null);
  }
}
