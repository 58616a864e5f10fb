/*
 * No-internet error with an icon, a message and a retry label; mask 8 clears only the action,
 * leaving getAction null until setAction is called.
 */
package com.caltavik.android.error;

import androidx.annotation.StringRes;

import com.splunk.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoInternetRetryError extends ScreenError {
    private final int customMessageRes;

    public NoInternetRetryError(int customMessageRes) {
        super(R.drawable.ic_no_internet, R.string.error_no_internet, R.string.retry, null, 8, null);
        // customMessageRes is stored for getCustomMessageRes only; ScreenError's message stays
        // error_no_internet.
        this.customMessageRes = customMessageRes;
    }

    @StringRes
    public final int getCustomMessageRes() {
        return this.customMessageRes;
    }

    // Default-argument form: mask bit 1 falls back to the asset hub message.
    public NoInternetRetryError(int customMessageRes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.string.asset_hub_no_internet : customMessageRes);
    }

    public NoInternetRetryError() {
        // Mask 1 makes the passed 0 ignored, so customMessageRes becomes asset_hub_no_internet.
        this(0, 1, null);
    }
}
