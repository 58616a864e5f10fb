/*
 * Lets a permission result list pass only when isAllPermissionsGranted reports it fully granted.
 * The storage request filters with it, so denied results, which were already forwarded to
 * permissionResults, emit nothing further. It holds no state, so a single shared instance is used.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.util.PermissionStateChange;
import com.caltavik.android.util.PermissionUtilsKt;

import java.util.List;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class PermissionGrantedPredicate implements Predicate<List<? extends PermissionStateChange>> {
    public static final PermissionGrantedPredicate INSTANCE = new PermissionGrantedPredicate();

    @Override
    public final boolean test(List<? extends PermissionStateChange> permissionResults) {
        Intrinsics.checkNotNullParameter(permissionResults, "permissionResults");
        return PermissionUtilsKt.isAllPermissionsGranted((List) permissionResults);
    }

    private PermissionGrantedPredicate() {
    }
}
