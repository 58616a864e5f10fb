/*
 * Gson-mapped category holding an id, a name and a list of Attributes, as found in a search item's
 * "categories" array. The class declares no constructor or setters, so Gson fills the fields from
 * JSON. Equality covers all three fields, and the list is compared element by element through
 * Attributes.equals.
 */
package com.caltavik.android.vos.search;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Category {
    public final List<Attributes> getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Category) {
                Category category = (Category)other;
                if (Intrinsics.areEqual(this.id, category.id) && Intrinsics.areEqual(this.name, category.name) && Intrinsics.areEqual(this.attributes, category.attributes)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds id, name and the attribute list with a multiplier of 31, with null counting as 0,
        // in the same order as equals.
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<Attributes> attributeList = this.attributes;
        return result + (attributeList != null ? attributeList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Category(id=" + this.id + ", name=" + this.name + ", attributes=" + this.attributes + ")";
    }

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("attributes")
    private List<Attributes> attributes;
}
