package com.caltavik.android.util;

import android.os.Build;

/**
 * Exposes the device's OS build fields. The library version is a fixed string and is not read from
 * the device.
 */
public final class BuildInfo {
    public final String getLibraryVersion() {
        return "1.8.0";
    }

    public final String getReleaseVersion() {
        String release = Build.VERSION.RELEASE;
        return release;
    }

    public final String getCodename() {
        String codename = Build.VERSION.CODENAME;
        return codename;
    }

    public final String getIncrementalVersion() {
        String incremental = Build.VERSION.INCREMENTAL;
        return incremental;
    }
}
