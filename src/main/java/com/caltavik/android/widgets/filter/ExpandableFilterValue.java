/*
 * Holds one filter option that can open into a list of child rows, and passes it between Android
 * components through a Parcel. The id, name and flags are fixed at construction, while value,
 * description, child items and the expanded flag can change. Only the six constructor fields are
 * written to a parcel, compared by equals, hashed and printed, so items and the expanded state are
 * lost on a parcel round trip and ignored in comparisons. The static CREATOR rebuilds an instance
 * by reading those six fields in the order writeToParcel writes them.
 */
package com.caltavik.android.widgets.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.coaching.Expandable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableFilterValue implements Parcelable, Expandable<String> {

  public static final Parcelable.Creator CREATOR;

  private final int itemId;
  private final String name;
  private String value;
  private String description;
  private final boolean editable;
  private final boolean openNext;
  /**
   * Starts as an empty list and is replaced whole by setItems rather than filled in place; it is
   * never parcelled, compared or hashed.
   */
  private List<? extends RecyclerRowItem<String>> items;
  private boolean expanded;

  public ExpandableFilterValue(int itemId, String name, String value, String description,
      boolean editable, boolean openNext) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(description, "description");
    this.itemId = itemId;
    this.name = name;
    this.value = value;
    this.description = description;
    this.editable = editable;
    this.openNext = openNext;
    this.items = new ArrayList();
  }

  @Override
  public String getItemId() {
    // The int id is handed out as a string because the row interface is typed on String, so id 7
    // gives "7".
    return String.valueOf(itemId);
  }

  public final void setDescription(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.description = str;
  }

  public final String getDescription() {
    return this.description;
  }

  @Override
  public List<RecyclerRowItem<String>> getItems() {
    // Unchecked cast from the wildcard type; callers get the same list object that setItems
    // stored, not a copy.
    return (List<RecyclerRowItem<String>>)this.items;
  }

  public void setItems(List<? extends RecyclerRowItem<String>> list) {
    Intrinsics.checkNotNullParameter(list, "<set-?>");
    this.items = list;
  }

  @Override
  public boolean isExpanded() {
    return this.expanded;
  }

  @Override
  public void setExpanded(boolean z) {
    this.expanded = z;
  }

  public final String getName() {
    return this.name;
  }

  public final boolean isEditable() {
    return this.editable;
  }

  public ExpandableFilterValue(int i, String str, String str2, String str3, boolean z, boolean z2, int i2,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Each set bit in the mask swaps one argument for its default: bit 1 makes the id 0, bit 4 the
    // value "", bit 8 the description "", bit 16 makes editable true and bit 32 makes openNext
    // false. Name has no default. A mask of 12 keeps the given id and flags but blanks value and
    // description.
    this((i2 & 1) != 0 ? 0 : i, str, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? "" : str3, (i2 & 16) != 0 ? true : z, (i2 & 32) != 0 ? false : z2);
  }

  public static final class ExpandableFilterValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "in");
      // Reads in exactly the order writeToParcel writes, and any non-zero int becomes true. A null
      // string read back fails the constructor's non-null checks.
      return new ExpandableFilterValue(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), 0 != parcel.readInt(), 0 != parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
      return new ExpandableFilterValue[i];
    }

    public ExpandableFilterValueCreator() {
    }
  }
  static {
    CREATOR = new ExpandableFilterValueCreator();
  }

  @Override
  public String toString() {
    return "ExpandableFilterValue(id=" + this.itemId + ", name=" + this.name + ", value=" + this.value + ", description=" + this.description + ", editable=" + this.editable + ", openNext=" + this.openNext + ")";
  }

  @Override
  public int hashCode() {
    // Folds with multiplier 31 over the same six fields that equals compares, so equal objects
    // hash alike; items and expanded are left out of both.
    int i = this.itemId * 31;
    String str = this.name;
    int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
    String str2 = this.value;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.description;
    int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
    int i2 = (hashCode3 + (this.editable ? 1 : 0)) * 31;
    return i2 + (this.openNext ? 1 : 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {

      if (!(obj instanceof ExpandableFilterValue)) {
        return false;
      }
      ExpandableFilterValue expandableFilterValue = (ExpandableFilterValue)obj;
      if (this.itemId != expandableFilterValue.itemId || !Intrinsics.areEqual(this.name, expandableFilterValue.name) || !Intrinsics.areEqual(this.value, expandableFilterValue.value) || !Intrinsics.areEqual(this.description, expandableFilterValue.description) || !(this.editable == expandableFilterValue.editable) || !(this.openNext == expandableFilterValue.openNext)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeInt(this.itemId);
    parcel.writeString(this.name);
    parcel.writeString(this.value);
    parcel.writeString(this.description);
    // Booleans travel as 1 or 0 ints, and the creator must read them back in this same position.
    parcel.writeInt(this.editable ? 1 : 0);
    parcel.writeInt(this.openNext ? 1 : 0);
  }
}
