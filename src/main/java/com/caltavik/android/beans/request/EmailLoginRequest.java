/*
 * Immutable request body for email login whose fields are written under the JSON keys named in
 * @SerializedName. Equality, hashing and toString all cover the same five fields in declaration
 * order.
 */
package com.caltavik.android.beans.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginRequest {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;
    @SerializedName("device")
    private final String device;
    @SerializedName("deviceVersion")
    private final String deviceVersion;
    @SerializedName("appVersion")
    private final String appVersion;

    /**
     * Each argument must be non-null; a null throws before any field is assigned, so a constructed
     * instance holds no nulls.
     */
    public EmailLoginRequest(String email, String password, String device, String deviceVersion, String appVersion) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(deviceVersion, "deviceVersion");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.email = email;
        this.password = password;
        this.device = device;
        this.deviceVersion = deviceVersion;
        this.appVersion = appVersion;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once; otherwise the other object must be an EmailLoginRequest
        // whose five fields are all equal.
        if (this != other) {
            if (other instanceof EmailLoginRequest) {
                EmailLoginRequest request = (EmailLoginRequest) other;
                if (Intrinsics.areEqual(this.email, request.email) && Intrinsics.areEqual(this.password, request.password) && Intrinsics.areEqual(this.device, request.device) && Intrinsics.areEqual(this.deviceVersion, request.deviceVersion) && Intrinsics.areEqual(this.appVersion, request.appVersion)) {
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
        String email = this.email;
        // Folds field hashes with 31: h = (((email*31 + password)*31 + device)*31 +
        // deviceVersion)*31 + appVersion, wrapping on int overflow, so equal requests get equal
        // hashes.
        int result = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        String device = this.device;
        result = (result + (device != null ? device.hashCode() : 0)) * 31;
        String deviceVersion = this.deviceVersion;
        result = (result + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        return result + (appVersion != null ? appVersion.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order in the form EmailLoginRequest(field=value, ...).
        return "EmailLoginRequest(email=" + this.email + ", password=" + this.password + ", device=" + this.device + ", deviceVersion=" + this.deviceVersion + ", appVersion=" + this.appVersion + ")";
    }
}
