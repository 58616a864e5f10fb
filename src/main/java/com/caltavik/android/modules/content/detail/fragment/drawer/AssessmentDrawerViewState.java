/*
 * Value holder for what the assessment drawer renders: counts of unattempted and visit-later
 * items, the row list, a view type and whether to show a submit button. Equality and hashing cover
 * all five fields, and the row list is compared by ArrayList equality, so states with element-wise
 * equal lists are equal.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDrawerViewState {
    private final int unAttemptedCount;
    private final int visitLaterCount;
    /**
     * The list reference is stored as given, so later changes made through another holder of it
     * show up here and change this state's equals and hashCode.
     */
    private final ArrayList<RecyclerRowItem<String>> drawerItems;
    private final int viewType;
    private final boolean showSubmitButton;

    public AssessmentDrawerViewState(int unAttemptedCount, int visitLaterCount, ArrayList<RecyclerRowItem<String>> drawerItems, int viewType, boolean showSubmitButton) {
        Intrinsics.checkNotNullParameter(drawerItems, "drawerItems");
        this.unAttemptedCount = unAttemptedCount;
        this.visitLaterCount = visitLaterCount;
        this.drawerItems = drawerItems;
        this.viewType = viewType;
        this.showSubmitButton = showSubmitButton;
    }

    public final int getUnAttemptedCount() {
        return this.unAttemptedCount;
    }

    public final int getVisitLaterCount() {
        return this.visitLaterCount;
    }

    public final ArrayList<RecyclerRowItem<String>> getDrawerItems() {
        return this.drawerItems;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final boolean getShowSubmitButton() {
        return this.showSubmitButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AssessmentDrawerViewState) {
                AssessmentDrawerViewState state = (AssessmentDrawerViewState)other;
                if (this.unAttemptedCount == state.unAttemptedCount && this.visitLaterCount == state.visitLaterCount && Intrinsics.areEqual(this.drawerItems, state.drawerItems) && this.viewType == state.viewType && this.showSubmitButton == state.showSubmitButton) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Computes ((((u*31+v)*31+listHash)*31+viewType)*31+submit), with submit as 1 or 0. E.g. u=2,
     * v=1, an empty list (hash 1), viewType 3 and false give 1953, then 1954, then 60577, then
     * 1877887.
     */
    @Override
    public int hashCode() {
        int result = (this.unAttemptedCount * 31 + this.visitLaterCount) * 31;
        ArrayList<RecyclerRowItem<String>> drawerItems = this.drawerItems;
        int showSubmitButtonHash = 0;
        int drawerItemsHash;
        if (drawerItems != null) {
            drawerItemsHash = drawerItems.hashCode();
        } else {
            drawerItemsHash = 0;
        }

        result += drawerItemsHash;
        int viewType = this.viewType;
        if (this.showSubmitButton) {
            showSubmitButtonHash = 1;
        }

        return (result * 31 + viewType) * 31 + showSubmitButtonHash;
    }

    @Override
    public String toString() {
        return "AssessmentDrawerViewState(unAttemptedCount=" + this.unAttemptedCount + ", visitLaterCount=" + this.visitLaterCount + ", drawerItems=" + this.drawerItems + ", viewType=" + this.viewType + ", showSubmitButton=" + this.showSubmitButton + ")";
    }

}
