/*
 * Reads a TimeDateUnitType through TimeDateUnitType.Companion.from, and falls back to NONE when
 * the input is null or from yields null.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.TimeDateUnitType;

public final class TimeDateUnitTypeConverter {
    public final TimeDateUnitType fromJson(String str) {
        TimeDateUnitType.Companion companion = TimeDateUnitType.Companion;
        TimeDateUnitType type = str != null ? companion.from(str) : null;
        return type != null ? type : TimeDateUnitType.NONE;
    }
}
