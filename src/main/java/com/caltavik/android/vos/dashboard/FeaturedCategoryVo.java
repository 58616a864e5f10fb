/*
 * Represents a featured dashboard category that holds a list of FeaturedCategoryTagVo entries.
 * Equality, hashing and toString use only id, name and sortingOrder, so two categories with
 * different tag lists still compare equal. The tag list starts as an empty mutable ArrayList.
 * updateCategoryNameInAllTags writes this category's name into each tag present at the time of the
 * call, so tags added afterwards need another call.
 */
package com.caltavik.android.vos.dashboard;

import com.caltavik.android.vos.DashboardVo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedCategoryVo implements DashboardVo {
    private long addedOn;
    private final String id;
    private final String name;
    /**
     * Nullable; equals, hashCode and toString all treat null as a valid value.
     */
    private String sortingOrder;
    private List<FeaturedCategoryTagVo> tagsList;

    public FeaturedCategoryVo(String id, String name, String sortingOrder) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.sortingOrder = sortingOrder;
        // Starts as a mutable ArrayList, and getTagsList returns this same list, so callers can
        // add tags to it directly.
        this.tagsList = new ArrayList<>();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeaturedCategoryVo) {
                FeaturedCategoryVo featuredCategoryVo = (FeaturedCategoryVo) obj;
                // Compares id, name and sortingOrder with null-safe areEqual; the tag list and
                // addedOn play no part.
                if (!Intrinsics.areEqual(this.id, featuredCategoryVo.id) || !Intrinsics.areEqual(this.name, featuredCategoryVo.name) || !Intrinsics.areEqual(this.sortingOrder, featuredCategoryVo.sortingOrder)) {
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

    @Override
    public String getItemId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSortingOrder() {
        return this.sortingOrder;
    }

    public final List<FeaturedCategoryTagVo> getTagsList() {
        return this.tagsList;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int sortingOrderHash = 0;
        // Uses the same three fields as equals, multiplying by 31 at each step, with a null
        // sortingOrder counting as 0.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String sortingOrder = this.sortingOrder;
        if (sortingOrder != null) {
            sortingOrderHash = sortingOrder.hashCode();
        }
        return hashCode2 + sortingOrderHash;
    }

    public final void setTagsList(List<FeaturedCategoryTagVo> tagsList) {
        // Replaces the list rather than copying it in; null throws NullPointerException.
        Intrinsics.checkNotNullParameter(tagsList, "<set-?>");
        this.tagsList = tagsList;
    }

    @Override
    public String toString() {
        return "FeaturedCategoryVo(id=" + this.id + ", name=" + this.name + ", sortingOrder=" + this.sortingOrder + ")";
    }

    public final void updateCategoryNameInAllTags() {
        // Loops over the current tags only; an empty list changes nothing. A tag held by two
        // categories keeps the name of whichever category called this last.
        for (FeaturedCategoryTagVo tag : this.tagsList) {
            tag.setCategoryName(this.name);
        }
    }
}
