package com.caltavik.android.modules.search;

/**
 * Case numbers 1 to 5 with TOP_RESULTS first. A SearchCategory constant added later stays 0 until
 * it is listed here.
 */
public final /* synthetic */ class SearchCategorySwitchMapC {
    public static final int[] $SwitchMap$com$caltavik$android$modules$search$SearchCategory = new int[SearchCategory.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.TOP_RESULTS.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.SERIES.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.MODULES.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.FILES.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$modules$search$SearchCategory[SearchCategory.ASSETS.ordinal()] = 5;
    }
}
