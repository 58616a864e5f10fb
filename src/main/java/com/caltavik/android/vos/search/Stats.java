/*
 * Holds four counters read by Gson from the downloads, rating, ratingCount and views keys. Only
 * rating and views have getters. downloads and ratingCount take part only in equality, hashing and
 * toString, and with no constructor every counter starts at zero.
 */
package com.caltavik.android.vos.search;

import com.google.gson.annotations.SerializedName;

public final class Stats {
    @SerializedName(value="downloads")
    private long downloads;
    @SerializedName(value="rating")
    private double rating;
    @SerializedName(value="ratingCount")
    private long ratingCount;
    @SerializedName(value="views")
    private long views;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Stats) {
                Stats stats = (Stats)other;
                // Double.compare rather than == treats NaN as equal to NaN and tells 0.0 from
                // -0.0, which keeps equals consistent with Double.hashCode below.
                if (Double.compare(this.rating, stats.rating) != 0 || this.downloads != stats.downloads || this.views != stats.views || this.ratingCount != stats.ratingCount) {
                    return false;
                }
                return true;
            }
            return false;
        }else {
            return true;
        }
    }

    public final double getRating() {
        return this.rating;
    }

    public final long getViews() {
        return this.views;
    }

    @Override
    public int hashCode() {
        return (((Double.hashCode(this.rating) * 0x1F + Long.hashCode(this.downloads)) * 0x1F + Long.hashCode(this.views)) * 0x1F + Long.hashCode(this.ratingCount));
    }

    @Override
    public String toString() {
        return "Stats(rating=" + this.rating + ", downloads=" + this.downloads + ", views=" + this.views + ", ratingCount=" + this.ratingCount + ')';
    }
}
