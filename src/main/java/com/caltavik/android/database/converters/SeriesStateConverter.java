/*
 * Reads SeriesState from its constant name, with null read as UNKNOWN; an unknown name makes
 * valueOf throw.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.SeriesState;

public final class SeriesStateConverter {
    public final SeriesState toSeriesState(String value) {
        return value != null ? SeriesState.valueOf(value) : SeriesState.UNKNOWN;
    }
}
