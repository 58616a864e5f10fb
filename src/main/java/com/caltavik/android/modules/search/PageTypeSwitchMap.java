/*
 * Translates a PageType ordinal into a case number: SERIES gives 1, MODULES 2, FILES 3 and ASSETS
 * 4, while TOP_RESULTS and NONE keep the array default of 0.
 */
package com.caltavik.android.modules.search;

public final class PageTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PageType.values().length];
        $EnumSwitchMapping$0 = mapping;
        mapping[PageType.SERIES.ordinal()] = 1;
        $EnumSwitchMapping$0[PageType.MODULES.ordinal()] = 2;
        $EnumSwitchMapping$0[PageType.FILES.ordinal()] = 3;
        $EnumSwitchMapping$0[PageType.ASSETS.ordinal()] = 4;
    }
}
