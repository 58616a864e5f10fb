/*
 * Parcelable pair of an id and the ids it depends on. writeToParcel writes it to a Parcel, and the
 * nested Creator rebuilds it, which Android finds through the static CREATOR field. equals and
 * hashCode compare both fields by value, and a null field counts as 0 in the hash.
 */
package com.caltavik.android.parser.dwo.module;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Children implements Parcelable {

    private final String id;
    private final List<String> dependsOn;

    public static final Parcelable.Creator<Children> CREATOR = new Creator();

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Children)) {
            return false;
        }
        Children children = (Children) obj;
        return Intrinsics.areEqual(this.id, children.id) && Intrinsics.areEqual(this.dependsOn, children.dependsOn);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int dependsOnHash = 0;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        List<String> dependsOn = this.dependsOn;
        if (dependsOn != null) {
            dependsOnHash = dependsOn.hashCode();
        }
        return hashCode + dependsOnHash;
    }

    @Override
    public String toString() {
        return "Children(id=" + this.id + ", dependsOn=" + this.dependsOn + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order, id then list, must match the read order in createFromParcel, otherwise
        // the values would be read into the wrong fields.
        parcel.writeString(this.id);
        parcel.writeStringList(this.dependsOn);
    }

    public Children(String id, List<String> dependsOn) {
        this.id = id;
        this.dependsOn = dependsOn;
    }

    public static final class Creator implements Parcelable.Creator<Children> {
        @Override
        public Children createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the string is read before the list. A
            // list written as null comes back as null.
            return new Children(in.readString(), in.createStringArrayList());
        }

        @Override
        public Children[] newArray(int size) {
            return new Children[size];
        }
    }
}
