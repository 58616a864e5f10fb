/*
 * Turns any permission result list into Boolean.TRUE without looking at its contents. It runs
 * after the all-granted filter, so a true value means the whole request succeeded. It keeps no
 * state, hence the single shared instance.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.util.PermissionStateChange;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PermissionsToTrueMapper implements Function<List<? extends PermissionStateChange>, Boolean> {
    public static final PermissionsToTrueMapper INSTANCE = new PermissionsToTrueMapper();

    @Override
    public final Boolean apply(List<? extends PermissionStateChange> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    private PermissionsToTrueMapper() {
    }
}
