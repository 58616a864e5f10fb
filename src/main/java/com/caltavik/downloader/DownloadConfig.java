/*
 * Holds the downloader's settings, which are built in two steps. Companion.newBuilder() returns a
 * Builder that starts from the values in DownloaderDefaults and lets the caller change the
 * Wi-Fi-only flag. build() then passes the Builder to the private constructor, which copies the
 * timeouts, directory name and flag into a DownloadConfig whose getters only read them.
 */
package com.caltavik.downloader;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.OkHttpClient;

public final class DownloadConfig {
    /**
     * Shared companion instance; its newBuilder() is the way callers obtain a Builder.
     */
    public static final DownloadConfig.Companion Companion = new DownloadConfig.Companion((DefaultConstructorMarker)null);
    private int connectTimeout;
    private String directoryName;
    private boolean onlyWifi;
    private int readTimeout;

    /**
     * Values are copied once, at build time, so changing the Builder afterwards does not alter a
     * config already built.
     */
    private DownloadConfig(DownloadConfig.Builder builder) {
        this.connectTimeout = builder.getConnectTimeout();
        this.readTimeout = builder.getReadTimeout();
        this.directoryName = builder.getDirectoryName();
        builder.getHttpClient();
        this.onlyWifi = builder.isOnlyWifi();
    }

    /**
     * Build() reaches the private constructor through this overload, always passing a null marker.
     */
    public DownloadConfig(DownloadConfig.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final int getReadTimeout() {
        return this.readTimeout;
    }

    public final int getConnectTimeout() {
        return this.connectTimeout;
    }

    public final String getDirectoryName() {
        return this.directoryName;
    }

    public final boolean isOnlyWifi() {
        return this.onlyWifi;
    }

    public static final class Builder {
        private int connectTimeout;
        private String directoryName;
        private OkHttpClient httpClient;
        private boolean onlyWifi;
        private int readTimeout;

        /**
         * Each new Builder starts from the defaults: a timeout of 20000 for both connect and read,
         * and the default directory name. It also creates its own OkHttpClient with OkHttp's
         * default settings.
         */
        public Builder() {
            this.connectTimeout = DownloaderDefaults.INSTANCE.getConnectTimeout();
            this.readTimeout = DownloaderDefaults.INSTANCE.getReadTimeout();
            this.directoryName = DownloaderDefaults.INSTANCE.getName();
            this.httpClient = (new OkHttpClient.Builder()).build();
        }

        public final DownloadConfig build() {
            return new DownloadConfig(this, (DefaultConstructorMarker)null);
        }

        public final int getConnectTimeout() {
            return this.connectTimeout;
        }

        public final String getDirectoryName() {
            return this.directoryName;
        }

        public final OkHttpClient getHttpClient() {
            return this.httpClient;
        }

        public final int getReadTimeout() {
            return this.readTimeout;
        }

        public final boolean isOnlyWifi() {
            return this.onlyWifi;
        }

        /**
         * Returns the same Builder so calls can chain, as in
         * newBuilder().setOnlyWifi(true).build().
         */
        public final DownloadConfig.Builder setOnlyWifi(boolean onlyWifi) {
            this.onlyWifi = onlyWifi;
            return this;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DownloadConfig.Builder newBuilder() {
            return new DownloadConfig.Builder();
        }
    }
}
