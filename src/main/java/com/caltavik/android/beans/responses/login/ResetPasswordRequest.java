/*
 * Builds the body of a password-reset request: device id, app version, device version, password
 * and verification value, written to JSON under snake_case keys. All five values are required and
 * fixed once built. Equality, hashing and the text form cover them all.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest {
    @SerializedName("app_version")
    private final String appVersion;
    @SerializedName("device_version")
    private final String deviceVersion;
    /**
     * The device id goes out under device_id, although the field is named device.
     */
    @SerializedName("device_id")
    private final String device;
    @SerializedName("password")
    private final String password;
    @SerializedName("verification")
    private final String verification;

    /**
     * The parameter order (device, appVersion, password, deviceVersion, verification) differs from
     * the field order. Swapping two strings here still compiles but sends the values under the
     * wrong keys.
     */
    public ResetPasswordRequest(String device2, String appVersion2, String password2, String deviceVersion2, String verification2) {
        // Each check throws on null and names the parameter, so no field can hold null after
        // construction.
        Intrinsics.checkNotNullParameter(device2, "device");
        Intrinsics.checkNotNullParameter(appVersion2, "appVersion");
        Intrinsics.checkNotNullParameter(password2, "password");
        Intrinsics.checkNotNullParameter(deviceVersion2, "deviceVersion");
        Intrinsics.checkNotNullParameter(verification2, "verification");
        this.device = device2;
        this.appVersion = appVersion2;
        this.password = password2;
        this.deviceVersion = deviceVersion2;
        this.verification = verification2;
    }

    /**
     * Folds device, appVersion, password, deviceVersion and verification in that order,
     * multiplying by 31 between steps.
     */
    public int hashCode() {
        String str = this.device;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.appVersion;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.password;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.deviceVersion;
        int result4 = (result3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.verification;
        return result4 + (str5 != null ? str5.hashCode() : 0);
    }

    public String toString() {
        return "ResetPasswordRequest(device=" + this.device + ", appVersion=" + this.appVersion + ", password=" + this.password + ", deviceVersion=" + this.deviceVersion + ", verification=" + this.verification + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordRequest)) {
            return false;
        }
        ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) other;
        // Two requests are equal only when all five strings match.
        return Intrinsics.areEqual(this.device, resetPasswordRequest.device) && Intrinsics.areEqual(this.appVersion, resetPasswordRequest.appVersion) && Intrinsics.areEqual(this.password, resetPasswordRequest.password) && Intrinsics.areEqual(this.deviceVersion, resetPasswordRequest.deviceVersion) && Intrinsics.areEqual(this.verification, resetPasswordRequest.verification);
    }
}
