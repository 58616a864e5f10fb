/*
 * Immutable holder of a company setting, an opted state and a list of SectionalRanking. The
 * constructor and copy() reject nulls for all three. copy$default uses a bitmask to fill the
 * arguments that were not chosen from the receiver, then calls copy(). equals, hashCode and
 * toString all cover exactly these three fields, so two holders with equal parts behave the same
 * as map keys.
 */
package com.caltavik.android.modules.hof.aggrigated;

import com.caltavik.android.beans.responses.login.CompanySetting;
import com.caltavik.android.database.enums.OptedState;
import com.caltavik.android.vos.leaderboard.SectionalRanking;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionData {
    public final CompanySetting getCompanySetting() {
        return this.companySetting;
    }

    public final OptedState getOptedState() {
        return this.optedState;
    }

    public final List<SectionalRanking> getSectionList() {
        return this.sectionList;
    }

    /**
     * Any null argument makes the Kotlin null check throw before a field is set.
     */
    public SectionData(CompanySetting companySetting, OptedState optedState, List<SectionalRanking> sectionList) {
        Intrinsics.checkNotNullParameter(companySetting, "companySetting");
        Intrinsics.checkNotNullParameter(optedState, "optedState");
        Intrinsics.checkNotNullParameter(sectionList, "sectionList");
        this.companySetting = companySetting;
        this.optedState = optedState;
        // The list reference is kept as passed, so later changes to that list show through
        // getSectionList() and alter equals and hashCode.
        this.sectionList = sectionList;
    }

    /**
     * Bit 1 takes companySetting, bit 2 optedState and bit 4 the list from sectionData instead of
     * from the arguments; for n = 5 only the passed optedState is used, and the other two are
     * taken from sectionData.
     */
    public static SectionData copy$default(SectionData sectionData, CompanySetting companySetting, OptedState optedState, List<SectionalRanking> list, int n, Object object) {
        if ((n & 1) != 0) {
            companySetting = sectionData.companySetting;
        }
        if ((n & 2) != 0) {
            optedState = sectionData.optedState;
        }
        if ((n & 4) != 0) {
            list = sectionData.sectionList;
        }
        return sectionData.copy(companySetting, optedState, list);
    }

    public final SectionData copy(CompanySetting companySetting, OptedState optedState, List<SectionalRanking> sectionList) {
        Intrinsics.checkNotNullParameter(companySetting, "companySetting");
        Intrinsics.checkNotNullParameter(optedState, "optedState");
        Intrinsics.checkNotNullParameter(sectionList, "sectionList");
        return new SectionData(companySetting, optedState, sectionList);
    }

    public String toString() {
        return "SectionData(companySetting=" + this.companySetting + ", optedState=" + ((Object)this.optedState) + ", sectionList=" + this.sectionList + ')';
    }

    public int hashCode() {
        CompanySetting companySetting = this.companySetting;
        // The hash is (h(companySetting) * 31 + h(optedState)) * 31 + h(sectionList), with 0 for a
        // null part.
        int n = (companySetting != null ? companySetting.hashCode() : 0) * 31;
        OptedState optedState = this.optedState;
        int n2 = (n + (optedState != null ? optedState.hashCode() : 0)) * 31;
        List<SectionalRanking> sectionList = this.sectionList;
        return n2 + (sectionList != null ? sectionList.hashCode() : 0);
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SectionData) {
                SectionData sectionData = (SectionData)object;
                // Fields are compared with Intrinsics.areEqual, which calls equals on non-null
                // values; an object of another class always gives false.
                if (Intrinsics.areEqual((Object)this.companySetting, (Object)sectionData.companySetting) && Intrinsics.areEqual((Object)this.optedState, (Object)sectionData.optedState) && Intrinsics.areEqual(this.sectionList, sectionData.sectionList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private final CompanySetting companySetting;
    private final OptedState optedState;
    private final List<SectionalRanking> sectionList;
}
