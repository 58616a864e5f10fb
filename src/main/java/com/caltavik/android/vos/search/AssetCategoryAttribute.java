/*
 * Immutable pairing of a category id with a list of attribute strings that can be passed between
 * Android components as a Parcel and compared by value. writeToParcel writes the id and then the
 * string list. Creator reads them back in that same order, so the two methods must change
 * together. The constructor uses Kotlin's null checks to reject null arguments.
 */
package com.caltavik.android.vos.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssetCategoryAttribute implements Parcelable {
    private final String categoryId;
    private final List<String> attributes;
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the id string and then the string list, matching the write order. If the
            // parcel yields a null for either, the constructor's null check throws
            // NullPointerException.
            return new AssetCategoryAttribute(in.readString(), in.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AssetCategoryAttribute[size];
        }
    }

    public AssetCategoryAttribute(String categoryId, List<String> attributes) {
        super();
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.categoryId = categoryId;
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.categoryId);
        parcel.writeStringList(this.attributes);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssetCategoryAttribute) {
                AssetCategoryAttribute attribute = (AssetCategoryAttribute)other;
                if (Intrinsics.areEqual(this.categoryId, attribute.categoryId) && Intrinsics.areEqual(this.attributes, attribute.attributes)) {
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
        String categoryId = this.categoryId;
        // Computes 31 * hash(categoryId) + hash(attributes) over the same two fields that equals
        // compares, so equal values always hash equally.
        int result = (categoryId != null ? categoryId.hashCode() : 0) * 31;
        List<String> attributes = this.attributes;
        return result + (attributes != null ? attributes.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AssetCategoryAttribute(categoryId=" + this.categoryId + ", attributes=" + this.attributes + ")";
    }


}
