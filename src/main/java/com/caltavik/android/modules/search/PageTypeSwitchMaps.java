/*
 * Holds two tables that map a PageType ordinal to a case number, both filled when the class loads;
 * any constant not listed reads 0.
 */
package com.caltavik.android.modules.search;

public final class PageTypeSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[PageType.values().length];
        $EnumSwitchMapping$0 = mapping;
        mapping[PageType.SERIES.ordinal()] = 1;
        $EnumSwitchMapping$0[PageType.MODULES.ordinal()] = 2;
        $EnumSwitchMapping$0[PageType.FILES.ordinal()] = 3;
        $EnumSwitchMapping$0[PageType.ASSETS.ordinal()] = 4;
        // The second table leaves out FILES, so FILES reads 0 here and ASSETS becomes case 3,
        // while SERIES and MODULES keep 1 and 2.
        int[] mapping2 = new int[PageType.values().length];
        $EnumSwitchMapping$1 = mapping2;
        mapping2[PageType.SERIES.ordinal()] = 1;
        $EnumSwitchMapping$1[PageType.MODULES.ordinal()] = 2;
        $EnumSwitchMapping$1[PageType.ASSETS.ordinal()] = 3;
    }
}
