/*
 * Assigns case numbers 1 to 4 to the SERIES, MODULES, FILES and ASSETS page types by ordinal, for
 * use by a switch over PageType.
 */
package com.caltavik.android.modules.search;

public final /* synthetic */ class SearchCategorySwitchMapA {
    /**
     * TOP_RESULTS is given no entry here, so its slot stays 0 and matches none of the cases 1 to
     * 4.
     */
    public static final int[] $SwitchMap$com$caltavik$android$modules$search$SearchCategory = new int[PageType.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.SERIES.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.MODULES.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.FILES.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.ASSETS.ordinal()] = 4;
    }
}
