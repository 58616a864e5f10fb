package com.caltavik.android.beans.request;

import m.e.c.y.SerializedName;

import s.g0.d.Intrinsics;

/**
 * Gson body for Google sign-in; JSON keys come from SerializedName, so field renames do not change
 * the request.
 */
public final class GoogleSSOLoginRequest {

    @SerializedName("idTokenString")
    private final String idTokenString;

    @SerializedName("clientId")
    private final String clientId;

    @SerializedName("device")
    private final String device;

    @SerializedName("deviceVersion")
    private final String deviceVersion;

    @SerializedName("appVersion")
    private final String appVersion;

    public GoogleSSOLoginRequest(String idTokenString, String clientId, String device, String deviceVersion, String appVersion) {
        Intrinsics.g(idTokenString, "idTokenString");
        Intrinsics.g(clientId, "clientId");
        Intrinsics.g(device, "device");
        Intrinsics.g(deviceVersion, "deviceVersion");
        Intrinsics.g(appVersion, "appVersion");
        this.idTokenString = idTokenString;
        this.clientId = clientId;
        this.device = device;
        this.deviceVersion = deviceVersion;
        this.appVersion = appVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GoogleSSOLoginRequest) {
                GoogleSSOLoginRequest request = (GoogleSSOLoginRequest) other;
                // Equality covers all five fields, the same set hashCode folds in, so equal
                // requests hash equally.
                if (Intrinsics.c(this.idTokenString, request.idTokenString) && Intrinsics.c(this.clientId, request.clientId) && Intrinsics.c(this.device, request.device) && Intrinsics.c(this.deviceVersion, request.deviceVersion) && Intrinsics.c(this.appVersion, request.appVersion)) {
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
        String idTokenString = this.idTokenString;
        // Fields fold in declaration order as result·31 + next hash, with null counting as 0. Int
        // overflow wraps silently.
        int result = (idTokenString != null ? idTokenString.hashCode() : 0) * 31;
        String clientId = this.clientId;
        result = (result + (clientId != null ? clientId.hashCode() : 0)) * 31;
        String device = this.device;
        result = (result + (device != null ? device.hashCode() : 0)) * 31;
        String deviceVersion = this.deviceVersion;
        result = (result + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        return result + (appVersion != null ? appVersion.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GoogleSSOLoginRequest(idTokenString=" + this.idTokenString + ", clientId=" + this.clientId + ", device=" + this.device + ", deviceVersion=" + this.deviceVersion + ", appVersion=" + this.appVersion + ")";
    }
}
