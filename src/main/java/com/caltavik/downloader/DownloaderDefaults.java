/*
 * Single shared holder of fixed defaults: the directory name and the two timeouts that seed
 * DownloadConfig.Builder, HTTP status 416 (Range Not Satisfiable), and the preference key for the
 * Wi-Fi-only setting.
 */
package com.caltavik.downloader;

public final class DownloaderDefaults {
    public static final DownloaderDefaults INSTANCE = new DownloaderDefaults();
    private static final String name = "MTDownloader";
    private static final int connectTimeout = 20000;
    private static final int readTimeout = 20000;
    private static final int rangeErrorCode = 416;
    /**
     * DownloadController reads this key with a default of true and writes it in setWifiOnly.
     */
    private static final String wifiOnlyKey = "only_wifi";

    private DownloaderDefaults() {
    }

    public final int getReadTimeout() {
        return readTimeout;
    }

    public final int getConnectTimeout() {
        return connectTimeout;
    }

    public final String getName() {
        return name;
    }

    public final int getRangeErrorCode() {
        return rangeErrorCode;
    }

    public final String getWifiOnlyKey() {
        return wifiOnlyKey;
    }
}
