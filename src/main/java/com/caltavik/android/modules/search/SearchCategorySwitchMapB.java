package com.caltavik.android.modules.search;

/**
 * Covers five categories in its own case order, so ASSETS is 2 here. The numbers mean something
 * only to the switch that reads this table.
 */
public final /* synthetic */ class SearchCategorySwitchMapB {
    public static final int[] $SwitchMap$com$caltavik$android$modules$search$SearchCategory = new int[SearchCategory.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.SERIES.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.ASSETS.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.TOP_RESULTS.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.MODULES.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.FILES.ordinal()] = 5;
    }
}
