/*
 * Stores UploadState by its enum name and reads it back with valueOf. Both directions reject null
 * at once through the Kotlin null checks.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.UploadState;

import kotlin.jvm.internal.Intrinsics;

public final class UploadStateConverter {
    public final UploadState fromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // valueOf matches names exactly, so an empty or unknown string throws
        // IllegalArgumentException.
        return UploadState.valueOf(str);
    }

    public final String toJson(UploadState uploadState) {
        Intrinsics.checkNotNullParameter(uploadState, "value");
        return uploadState.name();
    }
}
