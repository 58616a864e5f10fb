/*
 * Stores UnitType by its enum name. Null and empty values map to NONE in both directions.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import com.caltavik.felix.beans.enums.UnitType;

import kotlin.jvm.internal.Intrinsics;

public final class UnitTypeConverter {
    public final UnitType fromJson(String str) {
        // TextUtils.isEmpty covers both null and "", so valueOf only sees a non-empty string, and
        // an unknown name there throws IllegalArgumentException.
        if (TextUtils.isEmpty(str)) {
            return UnitType.NONE;
        }
        Intrinsics.checkNotNull(str);
        return UnitType.valueOf(str);
    }

    public final String toJson(UnitType unitType) {
        // Writing null as NONE's name makes it read back as NONE.
        if (unitType == null) {
            return UnitType.NONE.name();
        }
        return unitType.name();
    }
}
