/*
 * Carries a request to change one series' pin state: an immutable non-null series id and a boolean
 * pin flag. Equality, hashing and the string form depend on both fields.
 */
package com.caltavik.android.database.entities.series;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesPinRequestData {
    private final String seriesId;
    private final boolean pin;

    public final String getSeriesId() {
        return this.seriesId;
    }

    public final boolean getPin() {
        return this.pin;
    }

    /**
     * A null series id throws from Intrinsics.checkNotNullParameter, so getSeriesId never returns
     * null.
     */
    public SeriesPinRequestData(String seriesId, boolean pin) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        this.seriesId = seriesId;
        this.pin = pin;
    }

    /**
     * The flag adds 1 when true and 0 when false, so the two requests for one series hash exactly
     * 1 apart.
     */
    @Override
    public int hashCode() {
        return ((this.seriesId != null ? this.seriesId.hashCode() : 0) * 31) + (this.pin ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesPinRequestData)) return false;

        final SeriesPinRequestData that = (SeriesPinRequestData) other;

        if (!Intrinsics.areEqual(this.seriesId, that.seriesId)) return false;
        return this.pin == that.pin;
    }

    @Override
    public String toString() {
        return "SeriesPinRequestData(seriesId=" + seriesId + ", pin=" + pin + ')';
    }
}
