/*
 * Reads SeriesInviteType from its constant name, with null read as NONE; an unknown name makes
 * valueOf throw.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.SeriesInviteType;

public final class SeriesInviteTypeConverter {
    public final SeriesInviteType toSeriesInviteType(String value) {
        return value != null ? SeriesInviteType.valueOf(value) : SeriesInviteType.NONE;
    }
}
