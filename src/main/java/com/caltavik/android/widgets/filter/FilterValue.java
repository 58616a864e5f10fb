/*
 * Represents one selectable, expandable option inside a filter, with its id, display text, flags,
 * parent link and lists of linked and child filter ids. The eleven constructor fields are its
 * data: they are compared by equals, hashed, printed, copied by copy and written to a parcel. The
 * child items list and the expanded, selected and selection-mode flags are runtime state that none
 * of those touch. FilterValueCreator rebuilds an instance by reading the eleven fields in the
 * order writeToParcel writes them, and the defaulting constructors let callers give only an id and
 * name, or an id, name and value.
 */
package com.caltavik.android.widgets.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.SelectableRecyclerRowItem;
import com.caltavik.android.vos.coaching.Expandable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterValue implements Parcelable, Expandable<String>, SelectableRecyclerRowItem<String> {

  public static final Parcelable.Creator CREATOR;

  private final int id;
  private final String name;
  private String value;
  private String description;
  private boolean editable;
  private final boolean openNext;
  private final boolean hasExpandableParent;
  private final String parentId;
  private final boolean switchOn;
  private final List<Integer> linkedFiltersIds;
  private final List<Integer> childFiltersIds;
  /**
   * Created empty for each instance and handed out by reference from getItems; never parcelled,
   * copied or compared.
   */
  private final List<RecyclerRowItem<String>> items;
  private boolean expanded;
  /**
   * The selection and expansion flags are not part of equals or hashCode, so toggling them does
   * not change set membership.
   */
  private boolean selected;
  private boolean inSelectionMode;

  public FilterValue(int id, String name, String value, String description, boolean editable, boolean openNext, boolean hasExpandableParent, String parentId, boolean switchOn, List<Integer> linkedFiltersIds, List<Integer> childFiltersIds) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(parentId, "parentId");
    Intrinsics.checkNotNullParameter(linkedFiltersIds, "linkedFiltersIds");
    Intrinsics.checkNotNullParameter(childFiltersIds, "childFiltersIds");
    this.id = id;
    this.name = name;
    this.value = value;
    this.description = description;
    this.editable = editable;
    this.openNext = openNext;
    this.hasExpandableParent = hasExpandableParent;
    this.parentId = parentId;
    this.switchOn = switchOn;
    this.linkedFiltersIds = linkedFiltersIds;
    this.childFiltersIds = childFiltersIds;
    this.items = new ArrayList();
  }

  @Override
  public String getItemId() {
    return String.valueOf(this.id);
  }

  public final int getId() {
    return this.id;
  }

  public final void setDescription(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.description = str;
  }

  public final String getDescription() {
    return this.description;
  }

  @Override
  public boolean isExpanded() {
    return this.expanded;
  }

  @Override
  public void setExpanded(boolean z) {
    this.expanded = z;
  }

  @Override
  public List<RecyclerRowItem<String>> getItems() {
    // Returns the live list, so callers add child rows straight into it.
    return this.items;
  }

  public final String getName() {
    return this.name;
  }

  public final boolean isOpenNext() {
    return this.openNext;
  }

  public final boolean isHasExpandableParent() {
    return this.hasExpandableParent;
  }

  public final String getParentId() {
    return this.parentId;
  }

  public final boolean isSwitchOn() {
    return this.switchOn;
  }

  public final List<Integer> getLinkedFiltersIds() {
    return this.linkedFiltersIds;
  }

  public final List<Integer> getChildFiltersIds() {
    return this.childFiltersIds;
  }

  public final String getValue() {
    return this.value;
  }

  public final boolean isEditable() {
    return this.editable;
  }

  public final void setEditable(boolean z) {
    // editable takes part in equals and hashCode, so changing it changes the value's hash;
    // Filter.selectNonEditableValues reads it to choose the selected set.
    this.editable = z;
  }

  /**
   * A copy with every field kept, for callers that change none.
   */
  public final FilterValue copy() {
    // Mask 2047 sets all eleven bits, so each field comes from this value; the two id lists are
    // the same list objects, while items and the runtime flags start fresh.
    return copy$default(this, 0, null, null, null, false, false, false, null, false, null, null, 2047, null);
  }

  public static FilterValue copy$default(FilterValue filterValue, int i, String str, String str2, String str3, boolean z, boolean z2, boolean z3, String str4, boolean z4, List<Integer> list, List<Integer> list2,
      int i2, Object obj) {
    // A set bit takes the field from the source value, starting with bit 1 for id and doubling up
    // to bit 1024 for childFiltersIds.
    i = 0 != (i2 & 1) ? filterValue.id : i;
    str = 0 != (i2 & 2) ? filterValue.name : str;
    str2 = 0 != (i2 & 4) ? filterValue.value : str2;
    str3 = 0 != (i2 & 8) ? filterValue.description : str3;
    z = 0 != (i2 & 16) ? filterValue.editable : z;
    z2 = 0 != (i2 & 32) ? filterValue.openNext : z2;
    z3 = 0 != (i2 & 64) ? filterValue.hasExpandableParent : z3;
    str4 = 0 != (i2 & 128) ? filterValue.parentId : str4;
    z4 = 0 != (i2 & 256) ? filterValue.switchOn : z4;
    list = 0 != (i2 & 512) ? filterValue.linkedFiltersIds : list;
    list2 = 0 != (i2 & 1024) ? filterValue.childFiltersIds : list2;
    return filterValue.copy(i, str, str2, str3, z, z2, z3, str4, z4, list, list2);
  }

  public FilterValue(int i, String str, String str2, String str3, boolean z, boolean z2, boolean z3, String str4, boolean z4, List list, List list2, int i2,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Defaults for each bit: id 0; value, description and parentId ""; editable true; openNext,
    // hasExpandableParent and switchOn false; both id lists empty. Name must always be supplied.
    this((i2 & 1) != 0 ? 0 : i, str, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? "" : str3, (i2 & 16) != 0 ? true : z, (i2 & 32) != 0 ? false : z2, (i2 & 64) != 0 ? false : z3, (i2 & 128) != 0 ? "" : str4, (i2 & 256) != 0 ? false : z4, (i2 & 512) != 0 ? CollectionsKt.emptyList() : list, (i2 & 1024) != 0 ? CollectionsKt.emptyList() : list2);
  }

  /** The Kotlin callers' short forms: id, name and value (or id and name), the rest defaulted. */
  public FilterValue(int id, String name, String value) {
    // 2040 sets bits 8 through 1024, so description and every later field take their defaults
    // while id, name and value are kept.
    this(id, name, value, null, false, false, false, null, false, null, null, 2040, null);
  }

  public FilterValue(int id, String name) {
    // 2044 adds bit 4 to 2040, so the value also defaults to the empty string.
    this(id, name, null, null, false, false, false, null, false, null, null, 2044, null);
  }

  public static final class FilterValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "in");
      int readInt = parcel.readInt();
      String readString = parcel.readString();
      String readString2 = parcel.readString();
      String readString3 = parcel.readString();
      boolean z = 0 != parcel.readInt();
      boolean z2 = 0 != parcel.readInt();
      boolean z3 = 0 != parcel.readInt();
      String readString4 = parcel.readString();
      boolean z4 = 0 != parcel.readInt();
      // Each id list arrives as a count and then that many ints, so a count of 2 reads two ints
      // and a count of 0 reads none.
      int readInt2 = parcel.readInt();
      ArrayList arrayList = new ArrayList(readInt2);
      while (true) {
        int i = readInt2;
        readInt2--;
        if (0 == i) {
          break;
        }
        arrayList.add(parcel.readInt());
      }
      int readInt3 = parcel.readInt();
      ArrayList arrayList2 = new ArrayList(readInt3);
      while (true) {
        int i2 = readInt3;
        readInt3--;
        if (0 == i2) {
          break;
        }
        arrayList2.add(parcel.readInt());
      }
      // Arguments follow writeToParcel order: id, three strings, three flags, parentId, the switch
      // flag, then the two lists.
      return new FilterValue(readInt, readString, readString2, readString3, z, z2, z3, readString4, z4, arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int i) {
      return new FilterValue[i];
    }

    public FilterValueCreator() {
    }
  }
  static {
    CREATOR = new FilterValueCreator();
  }

  /**
   * Runs the same non-null checks as the constructor before building; the lists passed in are
   * stored as given, not copied.
   */
  public final FilterValue copy(int i, String str, String str2, String str3, boolean z, boolean z2, boolean z3, String str4, boolean z4, List<Integer> list, List<Integer> list2) {
    Intrinsics.checkNotNullParameter(str, "name");
    Intrinsics.checkNotNullParameter(str2, "value");
    Intrinsics.checkNotNullParameter(str3, "description");
    Intrinsics.checkNotNullParameter(str4, "parentId");
    Intrinsics.checkNotNullParameter(list, "linkedFiltersIds");
    Intrinsics.checkNotNullParameter(list2, "childFiltersIds");
    return new FilterValue(i, str, str2, str3, z, z2, z3, str4, z4, list, list2);
  }

  @Override
  public int hashCode() {
    // Folds with multiplier 31 over all eleven data fields in declaration order, matching what
    // equals compares.
    int i = this.id * 31;
    String str = this.name;
    int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
    String str2 = this.value;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.description;
    int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
    int i3 = (hashCode3 + (this.editable ? 1 : 0)) * 31;
    int i4 = (i3 + (this.openNext ? 1 : 0)) * 31;
    int i5 = (i4 + (this.hasExpandableParent ? 1 : 0)) * 31;
    String str4 = this.parentId;
    int hashCode4 = (i5 + (str4 != null ? str4.hashCode() : 0)) * 31;
    int i6 = (hashCode4 + (this.switchOn ? 1 : 0)) * 31;
    List<Integer> list = this.linkedFiltersIds;
    int hashCode5 = (i6 + (list != null ? list.hashCode() : 0)) * 31;
    List<Integer> list2 = this.childFiltersIds;
    return hashCode5 + (list2 != null ? list2.hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {

      if (!(obj instanceof FilterValue)) {
        return false;
      }
      // The id lists are compared element by element through List equality, so lists with the same
      // ints in the same order match even if their list classes differ.
      if (this.id != ((FilterValue)obj).id || !Intrinsics.areEqual(this.name, ((FilterValue)obj).name) || !Intrinsics.areEqual(this.value, ((FilterValue)obj).value) || !Intrinsics.areEqual(this.description, ((FilterValue)obj).description) || !(this.editable == ((FilterValue)obj).editable) || !(this.openNext == ((FilterValue)obj).openNext) || !(this.hasExpandableParent == ((FilterValue)obj).hasExpandableParent) || !Intrinsics.areEqual(this.parentId, ((FilterValue)obj).parentId) || !(this.switchOn == ((FilterValue)obj).switchOn) || !Intrinsics.areEqual(this.linkedFiltersIds, ((FilterValue)obj).linkedFiltersIds) || !Intrinsics.areEqual(this.childFiltersIds, ((FilterValue)obj).childFiltersIds)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    return "FilterValue(id=" + this.id + ", name=" + this.name + ", value=" + this.value + ", description=" + this.description + ", editable=" + this.editable + ", openNext=" + this.openNext + ", hasExpandableParent=" + this.hasExpandableParent + ", parentId=" +
        this.parentId + ", switch=" + this.switchOn + ", linkedFiltersIds=" + this.linkedFiltersIds + ", childFiltersIds=" + this.childFiltersIds + ")";
  }

  @Override
  public boolean isSelected() {
    return this.selected;
  }

  @Override
  public void setSelected(boolean z) {
    this.selected = z;
  }

  @Override
  public boolean getInSelectionMode() {
    return this.inSelectionMode;
  }

  @Override
  public void setInSelectionMode(boolean z) {
    this.inSelectionMode = z;
  }

  @Override
  public boolean canSelect() {
    // Every value reports itself selectable whatever its fields hold.
    return true;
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
    parcel.writeString(this.value);
    parcel.writeString(this.description);
    // Booleans are written as 1 or 0 and read back by testing for non-zero.
    parcel.writeInt(this.editable ? 1 : 0);
    parcel.writeInt(this.openNext ? 1 : 0);
    parcel.writeInt(this.hasExpandableParent ? 1 : 0);
    parcel.writeString(this.parentId);
    parcel.writeInt(this.switchOn ? 1 : 0);
    // Each list is written as its size followed by its unboxed ints, the layout the creator's
    // count loops depend on.
    parcel.writeInt(this.linkedFiltersIds.size());
    for (Integer num : this.linkedFiltersIds) {
      parcel.writeInt(num.intValue());
    }
    parcel.writeInt(this.childFiltersIds.size());
    for (Integer num2 : this.childFiltersIds) {
      parcel.writeInt(num2.intValue());
    }
  }
}
