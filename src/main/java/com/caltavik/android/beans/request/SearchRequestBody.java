/*
 * Search filter body with three lists, tags, hub ids and asset category attributes, written under
 * the JSON keys in @SerializedName. The no-argument constructor goes through the bridge
 * constructor to fill every list with an empty one, and the checked constructor rejects nulls.
 * Equality and hashing cover all three lists.
 */
package com.caltavik.android.beans.request;

import com.caltavik.android.vos.search.AssetCategoryAttribute;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRequestBody {
    @SerializedName("tagList")
    private List<String> tagList;
    @SerializedName("hubIds")
    private List<String> hubIds;
    @SerializedName("assetCategoryAttribute")
    private List<AssetCategoryAttribute> assetCategoryAttribute;

    // All lists default to empty.
    public SearchRequestBody() {
        // Mask 7 sets bits 1, 2 and 4, so the bridge swaps all three nulls for empty lists before
        // the null checks run.
        this(null, null, null, 7, null);
    }

    public SearchRequestBody(List<String> tagList, List<String> hubIds, List<AssetCategoryAttribute> assetCategoryAttribute) {
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        Intrinsics.checkNotNullParameter(hubIds, "hubIds");
        Intrinsics.checkNotNullParameter(assetCategoryAttribute, "assetCategoryAttribute");
        this.tagList = tagList;
        this.hubIds = hubIds;
        this.assetCategoryAttribute = assetCategoryAttribute;
    }

    // Kotlin default-argument bridge: each bit of the mask replaces that argument with an empty list.
    public SearchRequestBody(List tagList, List hubIds, List assetCategoryAttribute, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 replaces only hubIds; a null given in a position whose bit is clear
        // reaches the checked constructor and throws.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : tagList, (mask & 2) != 0 ? CollectionsKt.emptyList() : hubIds, (mask & 4) != 0 ? CollectionsKt.emptyList() : assetCategoryAttribute);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchRequestBody) {
                SearchRequestBody body = (SearchRequestBody) other;
                // List equality is order-sensitive, so the same tags in another order make the
                // bodies unequal.
                if (Intrinsics.areEqual(this.tagList, body.tagList) && Intrinsics.areEqual(this.hubIds, body.hubIds) && Intrinsics.areEqual(this.assetCategoryAttribute, body.assetCategoryAttribute)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<String> tagList = this.tagList;
        // h = (tagList*31 + hubIds)*31 + assetCategoryAttribute, using each list's own hash and
        // wrapping on int overflow.
        int result = (tagList != null ? tagList.hashCode() : 0) * 31;
        List<String> hubIds = this.hubIds;
        result = (result + (hubIds != null ? hubIds.hashCode() : 0)) * 31;
        List<AssetCategoryAttribute> assetCategoryAttribute = this.assetCategoryAttribute;
        return result + (assetCategoryAttribute != null ? assetCategoryAttribute.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchRequestBody(tagList=" + this.tagList + ", hubIds=" + this.hubIds + ", assetCategoryAttribute=" + this.assetCategoryAttribute + ")";
    }
}
