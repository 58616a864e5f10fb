/*
 * Immutable request body for refreshing a token, carrying user id, refresh token and device under
 * the JSON keys named in @SerializedName; equality, hashing and toString cover all three fields.
 */
package com.caltavik.android.beans.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenRequest {
    @SerializedName("userId")
    private final String userId;

    @SerializedName("refreshToken")
    private final String refreshToken;

    @SerializedName("device")
    private final String device;

    public RefreshTokenRequest(String userId, String refreshToken, String device) {
        // All three values are required; a null throws before assignment, so a constructed
        // instance holds no nulls.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(device, "device");
        this.userId = userId;
        this.refreshToken = refreshToken;
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RefreshTokenRequest) {
                RefreshTokenRequest request = (RefreshTokenRequest) other;
                // Equal only if user id, refresh token and device all match, compared null-safely
                // with Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.userId, request.userId) && Intrinsics.areEqual(this.refreshToken, request.refreshToken) && Intrinsics.areEqual(this.device, request.device)) {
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
        String userId = this.userId;
        // Folds with 31: h = (userId*31 + refreshToken)*31 + device, wrapping on int overflow.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        String refreshToken = this.refreshToken;
        result = (result + (refreshToken != null ? refreshToken.hashCode() : 0)) * 31;
        String device = this.device;
        return result + (device != null ? device.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RefreshTokenRequest(userId=" + this.userId + ", refreshToken=" + this.refreshToken + ", device=" + this.device + ")";
    }
}
