/*
 * A caption track the user can pick, with an id, a display name and a path, plus a mutable
 * selected flag exposed through SelectableItem, the same type as ClosedCaptionOffItem. Equality,
 * hashing and toString all cover the four fields, selected included.
 */
package com.caltavik.android.core.media;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedCaptionItem implements SelectableItem {
    private String itemId;
    private final String name;
    private final String path;
    private boolean selected;

    public ClosedCaptionItem(String id, String name, String path, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.itemId = id;
        this.name = name;
        this.path = path;
        this.selected = isSelected;
    }

    /**
     * Two items are equal only when id, name, path and selected all match, so toggling selection
     * makes an item unequal to a copy taken before.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClosedCaptionItem) {
                ClosedCaptionItem closedCaptionItem = (ClosedCaptionItem) obj;
                if (Intrinsics.areEqual(this.itemId, closedCaptionItem.itemId) && Intrinsics.areEqual(this.name, closedCaptionItem.name) &&
                        Intrinsics.areEqual(this.path, closedCaptionItem.path) && this.selected == closedCaptionItem.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // com.caltavik.android.core.media.SelectableItem
    public String getItemId() {
        return this.itemId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    @Override // com.caltavik.android.core.media.SelectableItem
    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Chains the fields with multiplier 31 as ((h(id)*31 + h(name))*31 + h(path))*31 + (selected ?
     * 1 : 0); because selected takes part, changing it while the item is in a HashSet or used as a
     * HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        String id = this.itemId;
        int pathHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String itemName = this.name;
        int nameHashCode = (hashCode + (itemName != null ? itemName.hashCode() : 0)) * 31;
        String itemPath = this.path;
        if (itemPath != null) {
            pathHash = itemPath.hashCode();
        }
        int combined = (nameHashCode + pathHash) * 31;
        return combined + (this.selected ? 1 : 0);
    }

    @Override // com.caltavik.android.core.media.SelectableItem
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ClosedCaptionVo(id=" + this.itemId + ", name=" + this.name + ", path=" + this.path + ", isSelected=" + this.selected + ")";
    }
}
