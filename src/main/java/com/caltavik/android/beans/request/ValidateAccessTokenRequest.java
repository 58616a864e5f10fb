/*
 * Request body for access-token validation: five required fields fixed at construction, plus the
 * logged-in name and user, which may be null and can be changed through setters. Fields are
 * written under the JSON keys in @SerializedName, several in snake_case, and equality, hashing and
 * toString cover all seven.
 */
package com.caltavik.android.beans.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateAccessTokenRequest {
    @SerializedName("access_token")
    private final String accessToken;

    @SerializedName("domain")
    private final String domain;

    @SerializedName("device")
    private final String device;

    @SerializedName("deviceVersion")
    private final String deviceVersion;

    @SerializedName("appVersion")
    private final String appVersion;

    /**
     * May be null; with Gson's default settings a null field is left out of the JSON.
     */
    @SerializedName("logged_in_cname")
    private String loggedInCname;

    @SerializedName("logged_in_user")
    private String loggedInUser;

    /**
     * Only the first five arguments are null-checked; loggedInCname and loggedInUser are accepted
     * as null.
     */
    public ValidateAccessTokenRequest(String accessToken, String domain, String device, String deviceVersion, String appVersion, String loggedInCname, String loggedInUser) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(deviceVersion, "deviceVersion");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.accessToken = accessToken;
        this.domain = domain;
        this.device = device;
        this.deviceVersion = deviceVersion;
        this.appVersion = appVersion;
        this.loggedInCname = loggedInCname;
        this.loggedInUser = loggedInUser;
    }

    /**
     * Changing this alters equals and hashCode, so avoid it while the request is a key in a
     * hash-based collection.
     */
    public final void setLoggedInCname(String loggedInCname) {
        this.loggedInCname = loggedInCname;
    }

    /**
     * Same effect on equality and hashing as setLoggedInCname.
     */
    public final void setLoggedInUser(String loggedInUser) {
        this.loggedInUser = loggedInUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidateAccessTokenRequest) {
                ValidateAccessTokenRequest request = (ValidateAccessTokenRequest) other;
                // All seven fields must match, null-safely, so two requests differing only in a
                // null versus non-null loggedInUser are unequal.
                if (Intrinsics.areEqual(this.accessToken, request.accessToken) && Intrinsics.areEqual(this.domain, request.domain) && Intrinsics.areEqual(this.device, request.device) && Intrinsics.areEqual(this.deviceVersion, request.deviceVersion) && Intrinsics.areEqual(this.appVersion, request.appVersion) && Intrinsics.areEqual(this.loggedInCname, request.loggedInCname) && Intrinsics.areEqual(this.loggedInUser, request.loggedInUser)) {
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
        String accessToken = this.accessToken;
        int result = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        String domain = this.domain;
        result = (result + (domain != null ? domain.hashCode() : 0)) * 31;
        String device = this.device;
        result = (result + (device != null ? device.hashCode() : 0)) * 31;
        String deviceVersion = this.deviceVersion;
        result = (result + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        result = (result + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String loggedInCname = this.loggedInCname;
        // When both optional fields are null they add 0, leaving h = the fold of the first five
        // fields * 31 * 31, wrapping on overflow.
        result = (result + (loggedInCname != null ? loggedInCname.hashCode() : 0)) * 31;
        String loggedInUser = this.loggedInUser;
        return result + (loggedInUser != null ? loggedInUser.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null optional fields print as the text null.
        return "ValidateAccessTokenRequest(accessToken=" + this.accessToken + ", domain=" + this.domain + ", device=" + this.device + ", deviceVersion=" + this.deviceVersion + ", appVersion=" + this.appVersion + ", loggedInCname=" + this.loggedInCname + ", loggedInUser=" + this.loggedInUser + ")";
    }
}
