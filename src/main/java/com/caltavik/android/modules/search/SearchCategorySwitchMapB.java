/*
 * Assigns case numbers to five PageType constants by ordinal, for use by a switch. The order here
 * is SERIES, ASSETS, TOP_RESULTS, MODULES, FILES.
 */
package com.caltavik.android.modules.search;

public final /* synthetic */ class SearchCategorySwitchMapB {
    /**
     * A page type with no assignment below would read 0. Changing the order of assignments changes
     * which number each page type maps to.
     */
    public static final int[] $SwitchMap$com$caltavik$android$modules$search$SearchCategory = new int[PageType.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.SERIES.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.ASSETS.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.TOP_RESULTS.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.MODULES.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.FILES.ordinal()] = 5;
    }
}
