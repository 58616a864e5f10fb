/*
 * Assigns case numbers 1 to 5 to PageType constants by ordinal, starting with TOP_RESULTS, for use
 * by a switch over page type.
 */
package com.caltavik.android.modules.search;

public final /* synthetic */ class SearchCategorySwitchMapC {
    /**
     * The numbers differ from the other category tables: SERIES is 2 here but 1 in the other two.
     * So each table fits only the switch written against it.
     */
    public static final int[] $SwitchMap$com$caltavik$android$modules$search$SearchCategory = new int[PageType.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.TOP_RESULTS.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.SERIES.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.MODULES.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.FILES.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[PageType.ASSETS.ordinal()] = 5;
    }
}
