/*
 * Immutable request body for Google sign-in carrying an ID token, a client id and device and app
 * details under the JSON keys named in @SerializedName; equality, hashing and toString all cover
 * the five fields in declaration order.
 */
package com.caltavik.android.beans.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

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

    /**
     * Every argument is checked for null before assignment, so a null throws and a constructed
     * instance holds no nulls.
     */
    public GoogleSSOLoginRequest(String idTokenString, String clientId, String device, String deviceVersion, String appVersion) {
        Intrinsics.checkNotNullParameter(idTokenString, "idTokenString");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(deviceVersion, "deviceVersion");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.idTokenString = idTokenString;
        this.clientId = clientId;
        this.device = device;
        this.deviceVersion = deviceVersion;
        this.appVersion = appVersion;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns true at once; otherwise the other must be a
        // GoogleSSOLoginRequest with all five fields equal, compared null-safely by
        // Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof GoogleSSOLoginRequest) {
                GoogleSSOLoginRequest request = (GoogleSSOLoginRequest) other;
                if (Intrinsics.areEqual(this.idTokenString, request.idTokenString) && Intrinsics.areEqual(this.clientId, request.clientId) && Intrinsics.areEqual(this.device, request.device) && Intrinsics.areEqual(this.deviceVersion, request.deviceVersion) && Intrinsics.areEqual(this.appVersion, request.appVersion)) {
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
        // Folds with 31: h = (((idTokenString*31 + clientId)*31 + device)*31 + deviceVersion)*31 +
        // appVersion, wrapping on int overflow, so equal requests hash equally.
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
        // Output has the form GoogleSSOLoginRequest(idTokenString=..., clientId=..., ...), with
        // fields in declaration order.
        return "GoogleSSOLoginRequest(idTokenString=" + this.idTokenString + ", clientId=" + this.clientId + ", device=" + this.device + ", deviceVersion=" + this.deviceVersion + ", appVersion=" + this.appVersion + ")";
    }
}
