/*
 * Gives SearchType.SEARCH case 1 and RECENT_SEARCH case 2 by ordinal. Any other SearchType
 * constant stays at 0 and matches neither case.
 */
package com.caltavik.android.modules.search;

public final /* synthetic */ class SearchModeSwitchMap {
    public static final int[] $SwitchMap$com$caltavik$android$modules$search$SearchMode = new int[SearchType.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$search$SearchMode[SearchType.SEARCH.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$search$SearchMode[SearchType.RECENT_SEARCH.ordinal()] = 2;
    }
}
