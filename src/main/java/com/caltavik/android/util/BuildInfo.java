/*
 * Reports a fixed library version string alongside the running device's Android release, codename
 * and incremental build values from android.os.Build.
 */
package com.caltavik.android.util;

import android.os.Build;

public final class BuildInfo {
    public final String getLibraryVersion() {
        return "1.8.0";
    }

    public final String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public final String getCodename() {
        return Build.VERSION.CODENAME;
    }

    public final String getIncrementalVersion() {
        return Build.VERSION.INCREMENTAL;
    }
}
