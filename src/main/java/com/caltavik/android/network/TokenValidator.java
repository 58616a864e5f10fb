package com.caltavik.android.network;

import android.text.TextUtils;

import com.caltavik.android.database.entities.user.AuthParams;

import kotlin.jvm.internal.Intrinsics;

// Expiry values are in seconds; a token counts as valid only while more than a minute of it remains.
public final class TokenValidator {
    public final boolean isRefreshTokenValid(AuthParams authParams) {
        Intrinsics.checkNotNullParameter(authParams, "authParams");
        // A null or empty token is invalid whatever its expiry.
        if (TextUtils.isEmpty(authParams.getRefreshToken())) {
            return false;
        }
        // Seconds times 1000 matches currentTimeMillis. Expiry 1000 s gives 1,000,000 ms, so the
        // token is valid only before 940,000 ms.
        return System.currentTimeMillis() + ((long) 60000) < authParams.getRefreshTokenExpiry() * ((long) 1000);
    }

    public final boolean isAccessTokenValid(AuthParams authParams) {
        Intrinsics.checkNotNullParameter(authParams, "authParams");
        if (TextUtils.isEmpty(authParams.getAccessToken())) {
            return false;
        }
        return System.currentTimeMillis() + ((long) 60000) < authParams.getAccessTokenExpiry() * ((long) 1000);
    }
}
