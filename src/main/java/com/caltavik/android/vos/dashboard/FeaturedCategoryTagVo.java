/*
 * Describes one tag under a featured dashboard category, with its image, link url, display order
 * and owning category id. Equality, hashCode and toString use only id, categoryId, tagName, image,
 * url and displayOrder, so categoryName and addedOn can change without changing how a tag compares
 * or hashes. categoryName starts empty, and FeaturedCategoryVo.updateCategoryNameInAllTags copies
 * the parent category's name into it.
 */
package com.caltavik.android.vos.dashboard;

import com.caltavik.android.vos.DashboardVo;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCategoryTagVo implements DashboardVo {
    private long addedOn;
    private final String categoryId;
    private String categoryName;
    private final Integer displayOrder;
    private final String id;
    /**
     * image and displayOrder are not null-checked and may be null; equals and hashCode handle null
     * for both.
     */
    private final String image;
    private final String tagName;
    private final String url;

    public FeaturedCategoryTagVo(String id, String categoryId, String tagName, String image, String url, Integer displayOrder) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.categoryId = categoryId;
        this.tagName = tagName;
        this.image = image;
        this.url = url;
        this.displayOrder = displayOrder;
        // Starts as an empty string rather than null, so getCategoryName never returns null.
        this.categoryName = "";
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same reference and false for any other type. Otherwise the
        // six identity fields are compared with null-safe areEqual, and a mismatch in any one
        // returns false.
        if (this != obj) {
            if (obj instanceof FeaturedCategoryTagVo) {
                FeaturedCategoryTagVo featuredCategoryTagVo = (FeaturedCategoryTagVo) obj;
                if (!Intrinsics.areEqual(this.id, featuredCategoryTagVo.id) || !Intrinsics.areEqual(this.categoryId, featuredCategoryTagVo.categoryId) || !Intrinsics.areEqual(this.tagName, featuredCategoryTagVo.tagName) || !Intrinsics.areEqual(this.image, featuredCategoryTagVo.image) || !Intrinsics.areEqual(this.url, featuredCategoryTagVo.url) || !Intrinsics.areEqual(this.displayOrder, featuredCategoryTagVo.displayOrder)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public long getAddedOn() {
        return this.addedOn;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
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

    @Override
    public String getItemId() {
        return this.id;
    }

    public final String getTagName() {
        return this.tagName;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int displayOrderHash = 0;
        // Combines the same six fields equals uses, multiplying by 31 at each step, with null
        // counting as 0. Tags that are equal therefore always hash equally, which hash-based
        // collections rely on.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String categoryId = this.categoryId;
        int hashCode2 = (hashCode + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
        String tagName = this.tagName;
        int hashCode3 = (hashCode2 + (tagName != null ? tagName.hashCode() : 0)) * 31;
        String image = this.image;
        int hashCode4 = (hashCode3 + (image != null ? image.hashCode() : 0)) * 31;
        String url = this.url;
        int hashCode5 = (hashCode4 + (url != null ? url.hashCode() : 0)) * 31;
        Integer displayOrder = this.displayOrder;
        if (displayOrder != null) {
            displayOrderHash = displayOrder.hashCode();
        }
        return hashCode5 + displayOrderHash;
    }

    public final void setCategoryName(String categoryName) {
        // Rejects null, keeping the non-null default set in the constructor.
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        // categoryName and addedOn are left out, matching the fields used by equals.
        return "FeaturedCategoryTagVo(id=" + this.id + ", categoryId=" + this.categoryId + ", tagName=" + this.tagName + ", image=" + this.image + ", url=" + this.url + ", displayOrder=" + this.displayOrder + ")";
    }
}
