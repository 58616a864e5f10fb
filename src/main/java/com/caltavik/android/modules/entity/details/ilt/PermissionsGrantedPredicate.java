/*
 * Lets a permission result list through only when isAllPermissionsGranted returns true for it, so
 * downstream code reacts only to the granted case.
 */
package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.util.PermissionStateChange;
import com.caltavik.android.util.PermissionUtilsKt;

import io.reactivex.functions.Predicate;

import java.util.List;

final class PermissionsGrantedPredicate<T> implements Predicate<List<PermissionStateChange>> {
    public static final PermissionsGrantedPredicate INSTANCE = new PermissionsGrantedPredicate();

    @Override
    public final boolean test(List<PermissionStateChange> permissionResults) {
        return PermissionUtilsKt.isAllPermissionsGranted(permissionResults);
    }
}
