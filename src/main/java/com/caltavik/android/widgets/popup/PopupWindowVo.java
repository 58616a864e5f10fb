/*
 * Value holder for the items of a popup menu, with equality, hash code and string form all derived
 * from the item list alone.
 */
package com.caltavik.android.widgets.popup;

import com.caltavik.android.widgets.bottombar.BottomBarAction.PopupItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PopupWindowVo {

    private final List<PopupItem> itemsList;

    public PopupWindowVo(List<PopupItem> itemsList) {
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.itemsList = itemsList;
    }

    public final List<PopupItem> getItemsList() {
        return this.itemsList;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopupWindowVo) {
                // Two instances are equal when their lists are equal element by element in order,
                // so distinct list objects with the same items compare equal.
                if (Intrinsics.areEqual(this.itemsList, ((PopupWindowVo) other).itemsList)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.itemsList;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "PopupWindowVo(itemsList=" + this.itemsList + ")";
    }
}
