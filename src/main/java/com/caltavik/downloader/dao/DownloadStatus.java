/*
 * States a stored download moves through, with two groupings used to classify rows.
 */
package com.caltavik.downloader.dao;

public enum DownloadStatus {
    QUEUED, PROGRESS, SUCCESS, PAUSED, FAILED, CANCELLED, WAITING_FOR_WIFI, NONE;

    public final boolean inProgress() {
        // True for states not yet finished, including PAUSED and WAITING_FOR_WIFI; false for
        // SUCCESS, FAILED, CANCELLED and NONE.
        return this == QUEUED || this == PROGRESS || this == PAUSED || this == WAITING_FOR_WIFI;
    }

    public final boolean isDownloaded() {
        return this == SUCCESS;
    }
}
