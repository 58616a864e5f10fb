/*
 * Holds one tag under a featured category: its id, owning category id, tag name, image, url, sync
 * time and an optional display order, read through getters. Equality, hashing and the string form
 * all cover the same seven fields, so equal tags always hash alike.
 */
package com.caltavik.android.vos.featuredcategory;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCategoryTag {
    private String id;
    private String categoryId;
    private String tagName;
    private String image;
    private String url;
    private long syncTime;
    /**
     * This is a boxed Integer and may be null, so code that sorts by it must handle a missing
     * order.
     */
    private Integer displayOrder;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FeaturedCategoryTag) {
            FeaturedCategoryTag featuredCategoryTag = (FeaturedCategoryTag) other;
            // Intrinsics.areEqual compares the boxed displayOrder with equals rather than
            // identity, so two separately boxed 200 values still match. A null on both sides also
            // counts as equal.
            return Intrinsics.areEqual(this.id, featuredCategoryTag.id) &&
                    Intrinsics.areEqual(this.categoryId, featuredCategoryTag.categoryId) &&
                    Intrinsics.areEqual(this.tagName, featuredCategoryTag.tagName) &&
                    Intrinsics.areEqual(this.image, featuredCategoryTag.image) &&
                    Intrinsics.areEqual(this.url, featuredCategoryTag.url) &&
                    this.syncTime == featuredCategoryTag.syncTime &&
                    Intrinsics.areEqual(this.displayOrder, featuredCategoryTag.displayOrder);
        }
        return false;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final String getTagName() {
        return this.tagName;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null. Long.hashCode folds the 64-bit syncTime into 32 bits by XOR-ing its two halves, so
        // a syncTime of 5 contributes 5.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.categoryId != null ? this.categoryId.hashCode() : 0);
        result = result * 31 + (this.tagName != null ? this.tagName.hashCode() : 0);
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        result = result * 31 + Long.hashCode(this.syncTime);
        result = result * 31 + (this.displayOrder != null ? this.displayOrder.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FeaturedCategoryTag(id=" + this.id + ", categoryId=" + this.categoryId + ", tagName=" + this.tagName + ", image=" + this.image + ", url=" + this.url + ", syncTime=" + this.syncTime + ", displayOrder=" + this.displayOrder + ')';
    }
}
