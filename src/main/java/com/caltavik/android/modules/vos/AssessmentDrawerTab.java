/*
 * Describes one tab in the assessment drawer's tab bar: its label, whether it is the selected tab,
 * and which filter type it stands for. It is immutable, and equality and hashing use all three
 * fields.
 */
package com.caltavik.android.modules.vos;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDrawerTab {
    private final String title;
    private final boolean selected;
    private final AssessmentDrawerTabType tabType;

    /**
     * A null title or tab type throws at once. Selection is fixed here, so switching tabs means
     * building new tab objects.
     */
    public AssessmentDrawerTab(String title, boolean selected, AssessmentDrawerTabType assessmentDrawerTabType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(assessmentDrawerTabType, "assessmentDrawerTabType");
        this.title = title;
        this.selected = selected;
        this.tabType = assessmentDrawerTabType;
    }

    public final AssessmentDrawerTabType getTabType() {
        return this.tabType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public String toString() {
        return "AssessmentDrawerTab(title=" + this.title + ", isSelected=" + this.selected + ", assessmentDrawerTabType=" + this.tabType + ")";
    }

    @Override
    public int hashCode() {
        String titleValue = this.title;
        // With a title hash of h and selected true, the result before adding the type is (h*31 +
        // 1)*31. The tab type's hash is then added.
        int result = ((titleValue != null ? titleValue.hashCode() : 0) * 31 + (this.selected ? 1 : 0)) * 31;
        AssessmentDrawerTabType type = this.tabType;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssessmentDrawerTab) {
                AssessmentDrawerTab tab = (AssessmentDrawerTab) other;
                // Two tabs are equal only when title, selected flag and type all match. The same
                // tab in its selected and unselected forms is unequal.
                if (Intrinsics.areEqual(this.title, tab.title)
                        && this.selected == tab.selected
                        && Intrinsics.areEqual(this.tabType, tab.tabType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
