package com.caltavik.android.widgets.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Menu implements Parcelable, RecyclerRowItem<Integer> {
    public static final Parcelable.Creator CREATOR = new MenuCreator();
    private final int id;
    private final int parentId;
    private final String value;
    private boolean selected;
    private boolean enabled;
    private final List<Integer> complimentIds;
    private final boolean visible;

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Integer> getComplimentIds() {
        return complimentIds;
    }

    public final int getParentId() {
        return parentId;
    }

    public final int getId() {
        return id;
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public Integer getItemId() {
        return id;
    }

    public final boolean isVisible() {
        return visible;
    }

    public Menu(int id, int parentId, String value, boolean selected, boolean enabled, List<Integer> complimentIds, boolean visible) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(complimentIds, "complimentIds");
        this.id = id;
        this.parentId = parentId;
        this.value = value;
        this.selected = selected;
        this.enabled = enabled;
        this.complimentIds = complimentIds;
        this.visible = visible;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public Menu(int id, int parentId, String value, boolean selected, boolean enabled, List complimentIds, boolean visible, int mask, DefaultConstructorMarker marker) {
        this(id,
                (mask & 2) != 0 ? -1 : parentId,
                value,
                selected,
                (mask & 16) != 0 ? true : enabled,
                (mask & 32) != 0 ? new ArrayList() : complimentIds,
                (mask & 64) != 0 ? true : visible);
    }

    public final String getValue() {
        return value;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags  Additional flags about how the object should be written.
     *               May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(id);
        parcel.writeInt(parentId);
        parcel.writeString(value);
        parcel.writeInt(selected ? '\u0001' : '\u0000');
        parcel.writeInt(enabled ? '\u0001' : '\u0000');
        List<Integer> ids = complimentIds;
        parcel.writeInt(ids.size());

        for (Integer it : ids) {
            parcel.writeInt(it);
        }
        parcel.writeInt(visible ? '\u0001' : '\u0000');
    }

    public static final class MenuCreator implements Parcelable.Creator {
        public final Menu createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            int id = parcel.readInt();
            int parentId = parcel.readInt();
            String value = parcel.readString();
            boolean selected = parcel.readInt() != 0;
            boolean enabled = parcel.readInt() != 0;
            int complimentIdsSize = parcel.readInt();
            List complimentIds = new ArrayList(complimentIdsSize);

            for (int complimentIdsIndex = 0; complimentIdsIndex < complimentIdsSize; ++complimentIdsIndex) {
                complimentIds.add(parcel.readInt());
            }
            return new Menu(id, parentId, value, selected, enabled, complimentIds, parcel.readInt() != 0);
        }

        public final Menu[] newArray(int size) {
            return new Menu[size];
        }
    }
}
