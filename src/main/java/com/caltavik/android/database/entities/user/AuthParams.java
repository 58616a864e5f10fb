/*
 * Holds one device's authentication session: access and refresh tokens with their expiry values, a
 * device id, device and app version strings, and a session key. Values are set through the
 * constructor and read through getters only; no setters appear.
 */
package com.caltavik.android.database.entities.user;

import kotlin.jvm.internal.Intrinsics;

public final class AuthParams {

    private String deviceId;

    private String accessToken;

    private long accessTokenExpiry;

    private String refreshToken;

    private long refreshTokenExpiry;

    private String deviceVersion;

    private String appVersion;

    private String sessionKey;

    public AuthParams() {
        // Delegates to the full constructor so the same not-null checks run. Every string starts
        // empty and both expiries start at 1, not 0.
        this("", "", 1, "", 1, "", "", "");
    }

    /**
     * Each of the six string parameters passes checkNotNullParameter, which throws before any
     * field is assigned. A single null therefore leaves no half-built object. The two expiries are
     * primitive longs and need no check.
     */
    public AuthParams(String deviceId, String accessToken, long accessTokenExpiry, String refreshToken, long refreshTokenExpiry, String deviceVersion, String appVersion, String sessionKey) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(deviceVersion, "deviceVersion");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        this.deviceId = deviceId;
        this.accessToken = accessToken;
        this.accessTokenExpiry = accessTokenExpiry;
        this.refreshToken = refreshToken;
        this.refreshTokenExpiry = refreshTokenExpiry;
        this.deviceVersion = deviceVersion;
        this.appVersion = appVersion;
        this.sessionKey = sessionKey;
    }

    public final long getAccessTokenExpiry() {
        return this.accessTokenExpiry;
    }

    public final long getRefreshTokenExpiry() {
        return this.refreshTokenExpiry;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }
}
