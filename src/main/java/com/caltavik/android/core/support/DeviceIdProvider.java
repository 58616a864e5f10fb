/*
 * Reads the device's ANDROID_ID secure setting through the content resolver of the held Context.
 */
package com.caltavik.android.core.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdProvider {
    private final Context context;

    public DeviceIdProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @SuppressLint("HardwareIds")
    public final String getAndroidId() {
        String androidId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // A null setting value fails here with a NullPointerException instead of reaching callers,
        // so a returned value is never null.
        Intrinsics.checkNotNullExpressionValue(androidId, "Settings.Secure.getString…ttings.Secure.ANDROID_ID)");
        return androidId;
    }
}
