/*
 * Presents a list of drawer tabs as a single recycler row, identified by a caller-supplied id.
 */
package com.caltavik.android.modules.vos;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDrawerTabsRow implements RecyclerRowItem<String> {
    private final String id;
    private final List<AssessmentDrawerTab> tabs;

    public AssessmentDrawerTabsRow(String id, List<AssessmentDrawerTab> tabsList) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tabsList, "tabsList");
        this.id = id;
        // The list reference is kept as passed. Later changes the caller makes to that list show
        // up through getTabs.
        this.tabs = tabsList;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    public final List<AssessmentDrawerTab> getTabs() {
        return this.tabs;
    }
}
