/*
 * Immutable pair of byte counts, one for what has been downloaded so far and one for the total.
 * Both are used for equality and hashing, and the constructor stores them exactly as given with no
 * range or ordering checks.
 */
package com.caltavik.downloader.model;

public final class DownloadProgress {
    private final long currentBytes;
    private final long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    public final long getCurrentBytes() {
        return this.currentBytes;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadProgress) {
                DownloadProgress that = (DownloadProgress) other;
                if (this.currentBytes == that.currentBytes && this.totalBytes == that.totalBytes) {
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
        // Combines the counts as hash(current) * 31 + hash(total), and int overflow wraps; for
        // example currentBytes 2 and totalBytes 10 give 2 * 31 + 10 = 72.
        return Long.hashCode(this.currentBytes) * 31 + Long.hashCode(this.totalBytes);
    }

    @Override
    public String toString() {
        return "Progress(currentBytes=" + this.currentBytes + ", totalBytes=" + this.totalBytes + ")";
    }
}
