/*
 * Immutable snapshot of a stored download, holding its id, its byte counts and a DownloadStatus.
 * Equality and hashing go field by field and treat every field as a value.
 */
package com.caltavik.downloader.model;

import com.caltavik.downloader.dao.DownloadStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRecord {
    private final String id;
    private final long downloadedBytes;
    private final long totalBytes;
    private final DownloadStatus status;

    public DownloadRecord(String id, long downloadedBytes, long totalBytes, DownloadStatus status) {
        // Throws on a null id before any field is set; the counts and status are not checked, and
        // status may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.status = status;
    }

    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public final DownloadStatus getStatus() {
        return this.status;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadRecord) {
                DownloadRecord that = (DownloadRecord) other;
                // All four fields must match; Intrinsics.areEqual compares with equals and counts
                // two nulls as equal, which matters when status is null.
                if (Intrinsics.areEqual(this.id, that.id) && this.downloadedBytes == that.downloadedBytes && this.totalBytes == that.totalBytes && Intrinsics.areEqual(this.status, that.status)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        // Builds ((id * 31 + downloaded) * 31 + total) * 31, and the next line then adds the
        // status hash, or 0 when status is null.
        int result = ((((idValue != null ? idValue.hashCode() : 0) * 31 + Long.hashCode(this.downloadedBytes)) * 31) + Long.hashCode(this.totalBytes)) * 31;
        DownloadStatus statusValue = this.status;
        return result + (statusValue != null ? statusValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DownloadVo(id=" + this.id + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", status=" + this.status + ")";
    }
}
