/*
 * Bundles five immutable strings (device id, app version, email, device version and a verification
 * value), each serialized under a snake_case JSON key. The constructor sets every field once.
 * Equality, hashing and toString cover all five fields in declaration order.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationRequest {
    /**
     * The field is named device but is written to JSON as device_id.
     */
    @SerializedName("device_id")
    private final String device;
    @SerializedName("app_version")
    private final String appVersion;
    @SerializedName("email")
    private final String email;
    @SerializedName("device_version")
    private final String deviceVersion;
    @SerializedName("verification")
    private final String verification;

    /**
     * Any argument may be null, and both equals and hashCode handle null fields.
     */
    public ActivationRequest(String device, String appVersion, String email, String deviceVersion, String verification) {
        this.device = device;
        this.appVersion = appVersion;
        this.email = email;
        this.deviceVersion = deviceVersion;
        this.verification = verification;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActivationRequest) {
                ActivationRequest request = (ActivationRequest) o;
                if (Intrinsics.areEqual(device, request.device) && Intrinsics.areEqual(appVersion, request.appVersion)
                        && Intrinsics.areEqual(email, request.email)
                        && Intrinsics.areEqual(deviceVersion, request.deviceVersion)
                        && Intrinsics.areEqual(verification, request.verification)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String device = this.device;
        // Fields are folded in the order device, appVersion, email, deviceVersion, verification.
        // Each step multiplies the running total by 31, and null fields add 0.
        int i = (device != null ? device.hashCode() : 0) * 31;
        String appVersion = this.appVersion;
        int i1 = (i + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String email = this.email;
        int i2 = (i1 + (email != null ? email.hashCode() : 0)) * 31;
        String deviceVersion = this.deviceVersion;
        int i3 = (i2 + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        String verification = this.verification;
        return i3 + (verification != null ? verification.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use the field names, so the device value appears as device= rather than under its
        // JSON key device_id.
        return "ActivationRequest(device=" + device + ", appVersion=" + appVersion + ", email=" + email
                + ", deviceVersion=" + deviceVersion + ", verification=" + verification + ")";
    }
}
