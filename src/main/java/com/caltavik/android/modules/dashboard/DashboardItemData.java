/*
 * Immutable value for one dashboard row, holding an id, the section it shows, its child
 * DashboardVo items, a more-items flag and a title. The id is what RecyclerRowItem exposes through
 * getItemId. equals and hashCode compare all five fields, so two rows with the same id but
 * different children or titles are unequal.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.vos.DashboardVo;
import com.caltavik.android.vos.RecyclerRowItem;

import java.util.List;

public final class DashboardItemData implements RecyclerRowItem<String> {
    private final List<DashboardVo> children;
    private final DashboardSection dashboardDataType;
    private final String id;
    private final boolean hasMoreItem;
    private final String title;

    /**
     * Every reference argument must be non-null. The Kotlin intrinsic checks throw before any
     * field is assigned.
     */
    public DashboardItemData(String id, List<? extends DashboardVo> children, DashboardSection dashboardDataType, boolean hasMoreItem, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(children, "children");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardDataType, "dashboardDataType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        // The list is stored as given, not copied, and its wildcard type is narrowed by an
        // unchecked cast. Later changes to the caller's list show through getChildren.
        this.children = (List<DashboardVo>) children;
        this.dashboardDataType = dashboardDataType;
        this.hasMoreItem = hasMoreItem;
        this.title = title;
    }

    public final List<DashboardVo> getChildren() {
        return this.children;
    }

    public final DashboardSection getDashboardDataType() {
        return this.dashboardDataType;
    }

    public final boolean getHasMoreItem() {
        return this.hasMoreItem;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once. Any object that is not a DashboardItemData,
        // including null, is unequal.
        if (this != obj) {
            if (obj instanceof DashboardItemData) {
                DashboardItemData dashboardItemData = (DashboardItemData) obj;
                // areEqual is null-safe. Children compare by List.equals, which means element by
                // element and in order.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, dashboardItemData.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.children, dashboardItemData.children) && kotlin.jvm.internal.Intrinsics.areEqual(this.dashboardDataType, dashboardItemData.dashboardDataType) && this.hasMoreItem == dashboardItemData.hasMoreItem && kotlin.jvm.internal.Intrinsics.areEqual(this.title, dashboardItemData.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31: ((((h(id)*31 + h(children))*31 +
     * h(section))*31 + flag)*31 + h(title), where flag is 1 or 0. Example: if every field hash is
     * 0 and hasMoreItem is true, the result is 1*31 = 31.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<DashboardVo> list = this.children;
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        DashboardSection dashboardSection = this.dashboardDataType;
        hashCode = (hashCode + (dashboardSection != null ? dashboardSection.hashCode() : 0)) * 31;
        boolean z = this.hasMoreItem;
        if (z) {
            z = true;
        }
        hashCode = (hashCode + (z ? 1 : 0)) * 31;
        String str2 = this.title;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Prints all five fields, with children rendered through the list's own toString.
     */
    public String toString() {
        return "DashboardItemData(id=" + this.id + ", children=" + this.children + ", dashboardDataType=" + this.dashboardDataType + ", hasMoreItem=" + this.hasMoreItem + ", title=" + this.title + ")";
    }
}
