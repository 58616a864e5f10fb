/*
 * Carries an int rating and a long timestamp, both fixed at construction. Only the rating has a
 * getter, yet the timestamp counts toward equality, so equal ratings with different timestamps are
 * distinct.
 */
package com.caltavik.android.database.entities.series;

public final class SeriesRateRequestData {
    private final int rating;
    private final long timeStamp;

    public final int getRating() {
        return this.rating;
    }

    public SeriesRateRequestData(int rating, long timeStamp) {
        this.rating = rating;
        this.timeStamp = timeStamp;
    }

    /**
     * Long.hashCode XORs the timestamp's high and low 32 bits before they are added to rating
     * times 31.
     */
    @Override
    public int hashCode() {
        return (rating * 31) + Long.hashCode(this.timeStamp);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesRateRequestData)) return false;

        final SeriesRateRequestData that = (SeriesRateRequestData) other;

        if (this.rating != that.rating) return false;
        return this.timeStamp == that.timeStamp;
    }

    @Override
    public String toString() {
        return "SeriesRateRequestData(rating=" + rating + ", timeStamp=" + timeStamp + ')';
    }
}
