/*
 * Replaces any permission result list with true, whatever it holds; placed after the granted
 * filter, it turns a granted result into a plain flag.
 */
package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.util.PermissionStateChange;

import io.reactivex.functions.Function;

import java.util.List;

final class PermissionsToTrueMapper<T, R> implements Function<List<PermissionStateChange>, Boolean> {
    public static final PermissionsToTrueMapper INSTANCE = new PermissionsToTrueMapper();

    @Override
    public final Boolean apply(List<PermissionStateChange> list) {
        return true;
    }
}
