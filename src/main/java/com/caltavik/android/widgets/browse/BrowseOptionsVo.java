/*
 * Immutable browse option with an id, an icon resource and a title, used as a row item keyed by
 * its id and carried between components through a Parcel. All three fields define equality and
 * hashing. writeToParcel and ParcelCreator must keep the same field order: id, iconResource, then
 * title.
 */
package com.caltavik.android.widgets.browse;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseOptionsVo implements RecyclerRowItem<Integer>, Parcelable {
    private final int id;
    private final int iconResource;
    private final String title;

    public final int getIconResource() {
        return this.iconResource;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The title must be non-null; a parcel whose title reads back as null makes createFromParcel
     * throw here.
     */
    public BrowseOptionsVo(int id, int iconResource, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.iconResource = iconResource;
        this.title = title;
    }

    @Override
    public Integer getItemId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrowseOptionsVo) {
                BrowseOptionsVo vo = (BrowseOptionsVo) other;
                if (this.id == vo.id && this.iconResource == vo.iconResource && Intrinsics.areEqual(this.title, vo.title)) {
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
        // Uses the usual multiplier of 31: for id 2, icon 5 and a title hashing to h, the result
        // is (2*31+5)*31+h = 2077+h.
        int id = this.id;
        int iconResource = this.iconResource;
        String title = this.title;
        return (id * 31 + iconResource) * 31 + (title != null ? title.hashCode() : 0);
    }

    public String toString() {
        return "BrowseOptionsVo(id=" + this.id + ", iconResource=" + this.iconResource + ", title=" + this.title + ")";
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeInt(this.iconResource);
        parcel.writeString(this.title);
    }

    public static final class ParcelCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the ints and the string in writeToParcel's order; swapping the two reads would
            // mix up id and icon.
            return new BrowseOptionsVo(
                    in.readInt(),
                    in.readInt(),
                    in.readString()
                    );
        }

        public final Object[] newArray(int size) {
            return new BrowseOptionsVo[size];
        }
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances, for example when
     * LIST_ITEMS is read back from a Bundle.
     */
    public static final Parcelable.Creator CREATOR = new BrowseOptionsVo.ParcelCreator();
}
