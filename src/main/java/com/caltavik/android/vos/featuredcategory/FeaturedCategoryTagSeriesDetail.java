/*
 * Pairs an id and a name with the tag id it belongs to, read through getters. Equality and hashing
 * are value-based over all three fields, and null fields match null.
 */
package com.caltavik.android.vos.featuredcategory;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCategoryTagSeriesDetail {
    private String id;
    private String tagID;
    private String name;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FeaturedCategoryTagSeriesDetail) {
            FeaturedCategoryTagSeriesDetail featuredCategoryTagSeriesDetail = (FeaturedCategoryTagSeriesDetail) other;
            return Intrinsics.areEqual(this.id, featuredCategoryTagSeriesDetail.id) &&
                    Intrinsics.areEqual(this.tagID, featuredCategoryTagSeriesDetail.tagID) &&
                    Intrinsics.areEqual(this.name, featuredCategoryTagSeriesDetail.name);
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTagID() {
        return this.tagID;
    }

    @Override
    public int hashCode() {
        // Example: with id and tagID null and name "a" (hash 97), the result is 0, then 0, then
        // 97.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.tagID != null ? this.tagID.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeaturedCategoryTagSeriesDetail(id=" + this.id + ", tagID=" + this.tagID + ", name=" + this.name + ')';
    }
}
