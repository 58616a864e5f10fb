/*
 * Adapter row that wraps one ManagerDetails from a search result. SearchManagerPredicate picks the
 * manager-item layout for it, and a click on it sends its ManagerDetails to the fragment's click
 * subject.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.database.entities.user.ManagerDetails;
import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchManagerVo implements RecyclerRowItem<String> {
    private final ManagerDetails managerDetails;

    public SearchManagerVo(ManagerDetails managerDetails) {
        Intrinsics.checkNotNullParameter(managerDetails, "managerDetails");
        // Non-null is checked first, so getItemId and the getter can dereference the field without
        // a guard.
        this.managerDetails = managerDetails;
    }

    @Override
    public String getItemId() {
        // The row id is the manager's id, so two rows for the same manager share an id.
        return this.managerDetails.getId();
    }

    public final ManagerDetails getManagerDetails() {
        return this.managerDetails;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality and hashCode both delegate to ManagerDetails, so two rows are equal exactly
            // when their details are.
            if ((obj instanceof SearchManagerVo) && Intrinsics.areEqual(this.managerDetails, ((SearchManagerVo) obj).managerDetails)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        ManagerDetails managerDetails = this.managerDetails;
        return managerDetails != null ? managerDetails.hashCode() : 0;
    }

    public String toString() {
        return "SearchManagerVo(managerDetails=" + this.managerDetails + ")";
    }
}
