/*
 * Immutable id and name pair, used both as a hub entry and as a category attribute in this
 * package. Gson maps it from the "id" and "name" keys, and it is also Parcelable. writeToParcel
 * writes id then name, and Creator reads them back in that order. The constructor checks both
 * arguments for null, so a parcel that decodes a null string fails when read.
 */
package com.caltavik.android.vos.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Attributes implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The first readString is the id and the second is the name; changing the order on one
            // side alone would swap the two fields.
            return new Attributes(in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Attributes[size];
        }
    }

    public Attributes(String id, String name) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Attributes) {
                Attributes attributes = (Attributes)other;
                if (Intrinsics.areEqual(this.id, attributes.id) && Intrinsics.areEqual(this.name, attributes.name)) {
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
        // Computes 31 * hash(id) + hash(name), with a null field counting as 0, over the same
        // fields that equals compares.
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.name;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Attributes(id=" + this.id + ", name=" + this.name + ")";
    }


}
