/*
 * Holds one featured category's id, name, description, sync time and sorting order, read through
 * getters. Equality, hashing and the string form all use the same five fields, so instances with
 * equal values act as one key in hash-based collections.
 */
package com.caltavik.android.vos.featuredcategory;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCategory {
    private String id;
    private String name;
    private String description;
    private long syncTime;
    private String sortingOrder;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FeaturedCategory) {
            FeaturedCategory featuredCategory = (FeaturedCategory) other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the left
            // value, so categories that both lack a description can still be equal; syncTime is
            // compared as a primitive.
            return Intrinsics.areEqual(this.id, featuredCategory.id) &&
                    Intrinsics.areEqual(this.name, featuredCategory.name) &&
                    Intrinsics.areEqual(this.description, featuredCategory.description) &&
                    this.syncTime == featuredCategory.syncTime &&
                    Intrinsics.areEqual(this.sortingOrder, featuredCategory.sortingOrder);
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final String getSortingOrder() {
        return this.sortingOrder;
    }

    @Override
    public int hashCode() {
        // A null field adds 0 and each step multiplies by 31 before adding the next field. For
        // example, with every string null and syncTime 1, the result stays 0 through description,
        // becomes 1 at syncTime and ends at 31.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.syncTime);
        result = result * 31 + (this.sortingOrder != null ? this.sortingOrder.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeaturedCategory(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", syncTime=" + this.syncTime + ", sortingOrder=" + this.sortingOrder + ')';
    }
}
