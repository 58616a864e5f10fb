package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.util.Permission;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Used after the all-granted filter, so the list carries nothing further. The mapper always
 * returns true.
 */
final class PermissionsToTrueMapper<T, R> implements Function<List<Permission>, Boolean> {
    public static final PermissionsToTrueMapper INSTANCE = new PermissionsToTrueMapper();

    @Override
    public final Boolean apply(List<Permission> list) {
        return true;
    }
}
