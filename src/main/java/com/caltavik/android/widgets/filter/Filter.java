/*
 * Describes one filter: its id, name, view type, the full list of values, the subset currently
 * chosen, any expandable values and two flags. Identity, ordering and hashing rest on the id
 * alone, so two filters with the same id are equal whatever their values. The collections are held
 * by reference, so selectNonEditableValues changes the selected set in place, and copies made
 * through copy share those same collection objects. writeToParcel and FilterCreator must keep one
 * field order: id, name, type name, then each collection as a count followed by its elements, then
 * the two flags.
 */
package com.caltavik.android.widgets.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Filter implements Parcelable, Comparable<Filter> {
    public static final Parcelable.Creator CREATOR;

    private final int id;
    private final String name;
    private final FilterViewType type;
    private final ArrayList<FilterValue> values;
    /**
     * The constructor stores the caller's set without copying it, and selectNonEditableValues
     * rewrites this set in place.
     */
    private final Set<FilterValue> selectedValues;
    private final ArrayList<ExpandableFilterValue> expandableValues;
    private final boolean flatten;
    private final boolean selected;

    public Filter(int i, String str, FilterViewType filterViewType, ArrayList<FilterValue> arrayList, Set<FilterValue> set, ArrayList<ExpandableFilterValue> arrayList2, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(filterViewType, "type");
        Intrinsics.checkNotNullParameter(arrayList, "values");
        Intrinsics.checkNotNullParameter(set, "selectedValues");
        Intrinsics.checkNotNullParameter(arrayList2, "expandableValues");
        this.id = i;
        this.name = str;
        this.type = filterViewType;
        this.values = arrayList;
        this.selectedValues = set;
        this.expandableValues = arrayList2;
        this.flatten = z;
        this.selected = z2;
    }

    public Filter(int i, String str, FilterViewType filterViewType, ArrayList<FilterValue> arrayList, Set<FilterValue> set, ArrayList<ExpandableFilterValue> arrayList2, boolean z, boolean z2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 defaults values to a new list, 16 selectedValues to a new HashSet, 32
        // expandableValues to a new list, and 64 and 128 the two flags to false; the id, name and
        // type bits are not consulted. The short forms pass 240 (16+32+64+128) or 224 (32+64+128).
        this(i, str, filterViewType, (i2 & 8) != 0 ? new ArrayList() : arrayList, (i2 & 16) != 0 ? new HashSet() : set, (i2 & 32) != 0 ? new ArrayList() : arrayList2, (i2 & 64) != 0 ? false : z, (i2 & 128) != 0 ? false : z2);
    }

    /** The Kotlin callers' short form: values given, the rest defaulted. */
    public Filter(int i, String str, FilterViewType filterViewType, ArrayList<FilterValue> arrayList) {
        this(i, str, filterViewType, arrayList, null, null, false, false, 240, null);
    }

    /** The short form with the selected values given too. */
    public Filter(int i, String str, FilterViewType filterViewType, ArrayList<FilterValue> arrayList, Set<FilterValue> set) {
        this(i, str, filterViewType, arrayList, set, null, false, false, 224, null);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final FilterViewType getType() {
        return this.type;
    }

    public final ArrayList<FilterValue> getValues() {
        return this.values;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final Set<FilterValue> getSelectedValues() {
        return this.selectedValues;
    }

    public final ArrayList<ExpandableFilterValue> getExpandableValues() {
        return this.expandableValues;
    }

    public final boolean isFlatten() {
        return this.flatten;
    }

    public static final class FilterCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            // The type travels as its enum constant name, so renaming a FilterViewType constant
            // stops parcels written under the old name from being read; valueOf throws on a name
            // it does not know.
            FilterViewType valueOf = FilterViewType.valueOf(parcel.readString());
            int readInt2 = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt2);
            // Post-decrement count loop: a count of 3 checks 3, 2 and 1 and reads three values,
            // then stops on 0; a count of 0 reads nothing.
            while (true) {
                int i = readInt2;
                readInt2--;
                if (0 == i) {
                    break;
                }
                arrayList.add(FilterValue.CREATOR.createFromParcel(parcel));
            }
            int readInt3 = parcel.readInt();
            // Read into a LinkedHashSet so the selected values keep the order they were written
            // in, even though the defaulting constructor uses a plain HashSet.
            LinkedHashSet linkedHashSet = new LinkedHashSet(readInt3);
            while (true) {
                int i2 = readInt3;
                readInt3--;
                if (0 == i2) {
                    break;
                }
                linkedHashSet.add(FilterValue.CREATOR.createFromParcel(parcel));
            }
            int readInt4 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt4);
            while (true) {
                int i3 = readInt4;
                readInt4--;
                if (0 == i3) {
                    break;
                }
                arrayList2.add(ExpandableFilterValue.CREATOR.createFromParcel(parcel));
            }
            // The two flags are read last, matching their position at the end of writeToParcel.
            return new Filter(readInt, readString, valueOf, arrayList, linkedHashSet, arrayList2, 0 != parcel.readInt(), 0 != parcel.readInt());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Filter[i];
        }

        public FilterCreator() {
        }
    }

    static {
        CREATOR = new FilterCreator();
    }

    public final Filter copy(int i, String str, FilterViewType filterViewType, ArrayList<FilterValue> arrayList, Set<FilterValue> set, ArrayList<ExpandableFilterValue> arrayList2, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(filterViewType, "type");
        Intrinsics.checkNotNullParameter(arrayList, "values");
        Intrinsics.checkNotNullParameter(set, "selectedValues");
        Intrinsics.checkNotNullParameter(arrayList2, "expandableValues");
        return new Filter(i, str, filterViewType, arrayList, set, arrayList2, z, z2);
    }

    /**
     * A copy with every field kept, for callers that change none.
     */
    public final Filter copy() {
        // Mask 255 sets all eight bits, so every field is taken from this filter; the new Filter
        // shares the same values list, selected set and expandable list rather than copies of
        // them.
        return copy$default(this, 0, null, null, null, null, null, false, false, 255, null);
    }

    public static Filter copy$default(Filter filter, int i, String str, FilterViewType filterViewType, ArrayList<FilterValue> arrayList, Set<FilterValue> set, ArrayList<ExpandableFilterValue> arrayList2, boolean z, boolean z2, int i2, Object obj) {
        // Each bit set in the mask takes that field from the source filter instead of the
        // argument, from bit 1 for id up to bit 128 for selected.
        i = 0 != (i2 & 1) ? filter.id : i;
        str = 0 != (i2 & 2) ? filter.name : str;
        filterViewType = 0 != (i2 & 4) ? filter.type : filterViewType;
        arrayList = 0 != (i2 & 8) ? filter.values : arrayList;
        set = 0 != (i2 & 16) ? filter.selectedValues : set;
        arrayList2 = 0 != (i2 & 32) ? filter.expandableValues : arrayList2;
        z = 0 != (i2 & 64) ? filter.flatten : z;
        z2 = 0 != (i2 & 128) ? filter.selected : z2;
        return filter.copy(i, str, filterViewType, arrayList, set, arrayList2, z, z2);
    }

    @Override
    public String toString() {
        return "Filter(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", values=" + this.values + ", selectedValues=" + this.selectedValues + ", expandableValues=" + this.expandableValues + ", flatten=" + this.flatten + ", isSelected=" + this.selected + ")";
    }

    @Override
    public int hashCode() {
        // Hash and equality use only the id, matching compareTo, so changing a filter's selections
        // does not move it within hashed collections.
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Filter)) {
            return false;
        }
        return ((Filter)obj).id == this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        // Each collection is written as its size and then its elements, the layout the creator's
        // count loops expect.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.values.size());
        for (FilterValue filterValue : this.values) {
            filterValue.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.selectedValues.size());
        for (FilterValue filterValue2 : this.selectedValues) {
            filterValue2.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.expandableValues.size());
        for (ExpandableFilterValue expandableFilterValue : this.expandableValues) {
            expandableFilterValue.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.flatten ? 1 : 0);
        parcel.writeInt(this.selected ? 1 : 0);
    }

    // True when at least one value is not editable.
    public final boolean hasEditableValue() {
        ArrayList<FilterValue> arrayList = this.values;
        // An empty list returns false without scanning; otherwise the scan stops at the first
        // value whose editable flag is false.
        if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
            for (FilterValue filterValue : arrayList) {
                if (!filterValue.isEditable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void selectNonEditableValues() {
        // Clearing first leaves the set holding just the non-editable values and drops any earlier
        // selections; with no non-editable values the set ends empty.
        this.selectedValues.clear();
        ArrayList<FilterValue> nonEditableValues = new ArrayList<>();
        for (FilterValue filterValue : this.values) {
            if (!filterValue.isEditable()) {
                nonEditableValues.add(filterValue);
            }
        }
        this.selectedValues.addAll(nonEditableValues);
    }

    @Override
    public int compareTo(Filter filter) {
        Intrinsics.checkNotNullParameter(filter, "other");
        // Orders by ascending id, consistent with equals; Integer.compare avoids the overflow that
        // subtracting two ids could hit.
        return Integer.compare(this.id, filter.id);
    }
}
