/*
 * Immutable value holding one flag, onlyWifi, with equality, hashing and text all based on that
 * flag alone.
 */
package com.caltavik.downloader.model;

public final class DownloadConfig {
    private final boolean onlyWifi;

    public DownloadConfig(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public final boolean getOnlyWifi() {
        return this.onlyWifi;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadConfig) {
                DownloadConfig that = (DownloadConfig) other;
                if (this.onlyWifi == that.onlyWifi) {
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
        // Maps the flag to 1 for true and 0 for false; the next line leaves both values as they
        // are, so equal configs always hash alike.
        int result = this.onlyWifi ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "DownloadConfig(onlyWifi=" + this.onlyWifi + ")";
    }
}
