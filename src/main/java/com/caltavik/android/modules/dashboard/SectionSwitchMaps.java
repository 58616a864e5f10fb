/*
 * Holds three int tables indexed by enum ordinal that give each constant a small case number for
 * switch statements. Each table is sized from values().length, so it has a slot for every
 * constant. Slots left unset stay 0: UNKNOWN in both section tables, FEATURED_CATEGORY in the
 * first table, and HIDE in the network table.
 */
package com.caltavik.android.modules.dashboard;

public final class SectionSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] iArr = new int[DashboardSection.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[DashboardSection.DUE_OVERDUE.ordinal()] = 1;
        iArr[DashboardSection.RECENTLY_ASSIGNED.ordinal()] = 2;
        iArr[DashboardSection.RECENTLY_VIEWED.ordinal()] = 3;
        int[] iArr2 = new int[DashboardSection.values().length];
        $EnumSwitchMapping$1 = iArr2;
        iArr2[DashboardSection.RECENTLY_VIEWED.ordinal()] = 1;
        iArr2[DashboardSection.RECENTLY_ASSIGNED.ordinal()] = 2;
        iArr2[DashboardSection.DUE_OVERDUE.ordinal()] = 3;
        iArr2[DashboardSection.FEATURED_CATEGORY.ordinal()] = 4;
        int[] iArr3 = new int[NetworkState.values().length];
        $EnumSwitchMapping$2 = iArr3;
        iArr3[NetworkState.ONLINE.ordinal()] = 1;
        iArr3[NetworkState.OFFLINE.ordinal()] = 2;
    }
}
