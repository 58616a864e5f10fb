/*
 * Holds the state of an assessment drawer in the style of a Kotlin data class: two click flags,
 * the selected tab and the player data, with equality over all four. New states come from copy, or
 * from copy$default, which takes from the existing state each argument whose mask bit is set. The
 * masked constructor fills defaulted flags with false and the tab with ALL. Only the selected tab
 * can change in place, and changing it alters equals and hashCode of that same instance.
 */
package com.caltavik.android.modules.content.detail.fragment.drawer;

import com.caltavik.android.modules.content.detail.fragment.detail.ContentPlayerData;
import com.caltavik.android.modules.vos.AssessmentDrawerTabType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDrawerModelState {
    private final boolean footerSubmitViewClicked;
    private final boolean submitAssessmentClicked;
    /**
     * The one non-final field; setting it on a state already used as a map key or compared for
     * change gives the instance a new hash and equality.
     */
    private AssessmentDrawerTabType selectedTabType;
    private final ContentPlayerData contentPlayerData;

    public AssessmentDrawerModelState(boolean footerSubmitViewClicked, boolean submitAssessmentClicked, AssessmentDrawerTabType selectedTabType, ContentPlayerData contentPlayerData) {
        Intrinsics.checkNotNullParameter(selectedTabType, "selectedTabType");
        Intrinsics.checkNotNullParameter(contentPlayerData, "contentPlayerData");
        this.footerSubmitViewClicked = footerSubmitViewClicked;
        this.submitAssessmentClicked = submitAssessmentClicked;
        this.selectedTabType = selectedTabType;
        this.contentPlayerData = contentPlayerData;
    }

    /**
     * Defaulting constructor: bit 1 sets footerSubmitViewClicked false, bit 2 sets
     * submitAssessmentClicked false, bit 4 sets the tab to ALL, and contentPlayerData is always
     * passed through. E.g. mask 5 keeps only the given submitAssessmentClicked and
     * contentPlayerData. The marker parameter only keeps this signature apart from the main
     * constructor.
     */
    public AssessmentDrawerModelState(boolean footerSubmitViewClicked, boolean submitAssessmentClicked, AssessmentDrawerTabType selectedTabType, ContentPlayerData contentPlayerData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : footerSubmitViewClicked,
                (mask & 2) != 0 ? false : submitAssessmentClicked,
                (mask & 4) != 0 ? AssessmentDrawerTabType.ALL : selectedTabType,
                contentPlayerData);
    }

    public final boolean getFooterSubmitViewClicked() {
        return this.footerSubmitViewClicked;
    }

    public final AssessmentDrawerTabType getSelectedTabType() {
        return this.selectedTabType;
    }

    public final void setSelectedTabType(AssessmentDrawerTabType selectedTabType) {
        Intrinsics.checkNotNullParameter(selectedTabType, "<set-?>");
        this.selectedTabType = selectedTabType;
    }

    public final ContentPlayerData getContentPlayerData() {
        return this.contentPlayerData;
    }

    /**
     * Bits 1, 2, 4 and 8 each replace the matching argument with the current state's value before
     * delegating to copy. Mask 15 therefore returns an equal copy, and mask 0 uses every argument
     * as passed; the trailing Object is not read.
     */
    public static AssessmentDrawerModelState copy$default(AssessmentDrawerModelState state, boolean footerSubmitViewClicked, boolean submitAssessmentClicked, AssessmentDrawerTabType selectedTabType, ContentPlayerData contentPlayerData, int mask, Object unused) {
        if ((mask & 1) != 0) {
            footerSubmitViewClicked = state.footerSubmitViewClicked;
        }

        if ((mask & 2) != 0) {
            submitAssessmentClicked = state.submitAssessmentClicked;
        }

        if ((mask & 4) != 0) {
            selectedTabType = state.selectedTabType;
        }

        if ((mask & 8) != 0) {
            contentPlayerData = state.contentPlayerData;
        }

        return state.copy(footerSubmitViewClicked, submitAssessmentClicked, selectedTabType, contentPlayerData);
    }

    /**
     * Always builds a new instance from the arguments alone; the receiver's fields are not
     * consulted, so callers who want to keep fields go through copy$default.
     */
    public final AssessmentDrawerModelState copy(boolean footerSubmitViewClicked, boolean submitAssessmentClicked, AssessmentDrawerTabType selectedTabType, ContentPlayerData contentPlayerData) {
        Intrinsics.checkNotNullParameter(selectedTabType, "selectedTabType");
        Intrinsics.checkNotNullParameter(contentPlayerData, "contentPlayerData");
        return new AssessmentDrawerModelState(footerSubmitViewClicked, submitAssessmentClicked, selectedTabType, contentPlayerData);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AssessmentDrawerModelState) {
                AssessmentDrawerModelState state = (AssessmentDrawerModelState)other;
                // Tab and player data are compared with Intrinsics.areEqual, which accepts nulls
                // and otherwise calls equals.
                if (this.footerSubmitViewClicked == state.footerSubmitViewClicked && this.submitAssessmentClicked == state.submitAssessmentClicked && Intrinsics.areEqual(this.selectedTabType, state.selectedTabType) && Intrinsics.areEqual(this.contentPlayerData, state.contentPlayerData)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, booleans counting as 1 or 0. E.g.
     * true, false, tab hash t and data hash d give ((1*31+0)*31+t)*31+d; int overflow wraps
     * silently.
     */
    @Override
    public int hashCode() {
        int result;
        if (this.footerSubmitViewClicked) {
            result = 1;
        } else {
            result = 0;
        }

        result *= 31;
        int submitHash = 1;
        if (!this.submitAssessmentClicked) {
            submitHash = 0;
        }

        result += submitHash;
        AssessmentDrawerTabType selectedTabType = this.selectedTabType;
        int contentPlayerDataHash = 0;
        int selectedTabTypeHash;
        if (selectedTabType != null) {
            selectedTabTypeHash = selectedTabType.hashCode();
        } else {
            selectedTabTypeHash = 0;
        }

        result = (result * 31 + selectedTabTypeHash) * 31;
        ContentPlayerData contentPlayerData = this.contentPlayerData;
        if (contentPlayerData != null) {
            contentPlayerDataHash = contentPlayerData.hashCode();
        }

        return result + contentPlayerDataHash;
    }

    @Override
    public String toString() {
        return "AssessmentDrawerModelState(footerSubmitViewClicked=" + this.footerSubmitViewClicked + ", submitAssessmentClicked=" + this.submitAssessmentClicked + ", selectedTabType=" + this.selectedTabType + ", contentPlayerData=" + this.contentPlayerData + ")";
    }

}
