/*
 * The selectable entry for turning captions off: an id and display name with a mutable selected
 * flag, and no track path. It implements SelectableItem, the same type as ClosedCaptionItem.
 */
package com.caltavik.android.core.media;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedCaptionOffItem implements SelectableItem {
    private final String itemId;
    private final String itemName;
    private boolean selected;

    public ClosedCaptionOffItem(String id, String name, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = id;
        this.itemName = name;
        this.selected = isSelected;
    }

    @Override
    public String getName() {
        return this.itemName;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override // com.caltavik.android.core.media.SelectableItem
    public String getItemId() {
        return this.itemId;
    }

    /**
     * Same scheme as ClosedCaptionItem without the path, (h(id)*31 + h(name))*31 + (selected ? 1 :
     * 0), so a selected item hashes exactly one higher than the same item unselected.
     */
    @Override
    public int hashCode() {
        String id = this.itemId;
        int nameHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String name = this.itemName;
        if (name != null) {
            nameHash = name.hashCode();
        }
        int combined = (hashCode + nameHash) * 31;
        return combined + (this.selected ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ClosedCaptionOffVo(id=" + this.itemId + ", name=" + this.itemName + ", isSelected=" + this.selected + ")";
    }

    /**
     * Equal only when id, name and selected all match; since selected is mutable, both equality
     * and hash change when setSelected is called.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClosedCaptionOffItem) {
                ClosedCaptionOffItem closedCaptionOffItem = (ClosedCaptionOffItem) obj;
                if (Intrinsics.areEqual(this.itemId, closedCaptionOffItem.itemId) &&
                        Intrinsics.areEqual(this.itemName, closedCaptionOffItem.itemName) && this.selected == closedCaptionOffItem.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
