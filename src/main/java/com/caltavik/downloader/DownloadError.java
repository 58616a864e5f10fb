/*
 * Value object describing a download failure as two flags, server error and connection error, plus
 * an optional message. It has value-based equals, hashCode and toString over all three fields.
 */
package com.caltavik.downloader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadError {
    private boolean serverError;
    private boolean connectionError;
    private String message;

    public DownloadError() {
        // Mask 7 sets bits 1, 2 and 4, so all three defaults apply: false, false and a null
        // message.
        this(false, false, null, 7, (DefaultConstructorMarker) null);
    }

    public DownloadError(boolean serverError, boolean connectionError, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.message = message;
    }

    public DownloadError(boolean serverError, boolean connectionError, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : serverError, (mask & 2) != 0 ? false : connectionError, (mask & 4) != 0 ? null : message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isConnectionError() {
        return this.connectionError;
    }

    public final boolean isServerError() {
        return this.serverError;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadError) {
                DownloadError downloadError = (DownloadError) other;
                if (this.serverError == downloadError.serverError && this.connectionError == downloadError.connectionError && Intrinsics.areEqual(this.message, downloadError.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines fields as ((server * 31) + connection) * 31 + message hash. For example, server
     * true, connection false and a null message give (1 * 31 + 0) * 31 + 0 = 961.
     */
    public int hashCode() {
        int result = (this.serverError ? 1 : 0) * 31;
        result = (result + (this.connectionError ? 1 : 0)) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    public String toString() {
        return "Error(isServerError=" + this.serverError + ", isConnectionError=" + this.connectionError + ", message=" + this.message + ")";
    }
}
