/*
 * Holds rating data: an average, a total count, the user's own rating and an enabled flag, each
 * mapped by Gson from the JSON key in its annotation. Three of the four Java names differ from
 * their keys ("average", "totalCount", "rating"). Every field is a nullable boxed value, and
 * equals, hashCode and toString cover all four in declaration order.
 */
package com.caltavik.android.database.entities.series;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Rating {
    @SerializedName("average")
    private final Float avgRating;
    @SerializedName("totalCount")
    private final Long totalRatings;
    @SerializedName("rating")
    private final Integer ratingByUser;
    @SerializedName("isRatingEnabled")
    private final Boolean isRatingEnabled;

    public final Float getAvgRating() {
        return this.avgRating;
    }

    public final Integer getRatingByUser() {
        return this.ratingByUser;
    }

    public final Long getTotalRatings() {
        return this.totalRatings;
    }

    /**
     * The boxed flag may be null, so unboxing it straight into a boolean throws
     * NullPointerException in that case.
     */
    public final Boolean isRatingEnabled() {
        return this.isRatingEnabled;
    }

    /**
     * Mask 15 is binary 1111, setting bits 0 to 3, so all four arguments become null; the result
     * equals new Rating(null, null, null, null).
     */
    public Rating() {
        this(null, null, null, null, 15, null);
    }

    public Rating(Float avgRating, Long totalRatings, Integer ratingByUser, Boolean isRatingEnabled) {
        this.avgRating = avgRating;
        this.totalRatings = totalRatings;
        this.ratingByUser = ratingByUser;
        this.isRatingEnabled = isRatingEnabled;
    }

    // Each set bit of the mask replaces the matching argument with its default (null).
    public Rating(Float f, Long l, Integer num, Boolean bool, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : f, (i & 2) != 0 ? null : l, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : bool);
    }

    @Override

    public String toString() {
        return "Rating(avgRating=" + avgRating + ", totalRatings=" + totalRatings + ", ratingByUser=" + ratingByUser + ", isRatingEnabled=" + isRatingEnabled + ')';
    }

    /**
     * Each step multiplies the running hash by 31 and adds the next field's hash, with null fields
     * adding 0; an all-null Rating therefore hashes to 0.
     */
    @Override
    public int hashCode() {
        return ((((((this.avgRating != null ? this.avgRating.hashCode() : 0) * 31)
                + (this.totalRatings != null ? this.totalRatings.hashCode() : 0)) * 31)
                + (this.ratingByUser != null ? this.ratingByUser.hashCode() : 0)) * 31)
                + (this.isRatingEnabled != null ? this.isRatingEnabled.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rating)) return false;

        final Rating that = (Rating) other;

        if (!Intrinsics.areEqual(this.avgRating, that.avgRating)) return false;
        if (!Intrinsics.areEqual(this.totalRatings, that.totalRatings)) return false;
        if (!Intrinsics.areEqual(this.ratingByUser, that.ratingByUser)) return false;
        if (!Intrinsics.areEqual(this.isRatingEnabled, that.isRatingEnabled)) return false;

        return true;
    }
}
