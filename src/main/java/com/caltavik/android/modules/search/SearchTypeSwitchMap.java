package com.caltavik.android.modules.search;

// Maps SearchType ordinals to the case indexes of switches over SearchType
public final class SearchTypeSwitchMap {
    /**
     * Both arrays are sized by SearchType.values().length, so any type not listed below keeps 0,
     * which matches no case.
     */
    public static final int[] FIRST_SEARCH_TYPE_CASES = new int[SearchType.values().length];
    public static final int[] SECOND_SEARCH_TYPE_CASES;

    static {
        SearchType series = SearchType.SERIES;
        FIRST_SEARCH_TYPE_CASES[series.ordinal()] = 1;
        SearchType modules = SearchType.MODULES;
        FIRST_SEARCH_TYPE_CASES[modules.ordinal()] = 2;
        SearchType files = SearchType.FILES;
        FIRST_SEARCH_TYPE_CASES[files.ordinal()] = 3;
        SearchType assets = SearchType.ASSETS;
        FIRST_SEARCH_TYPE_CASES[assets.ordinal()] = 4;
        // The second table repeats the first one's values but serves a separate switch, so editing
        // one leaves the other switch unchanged.
        SECOND_SEARCH_TYPE_CASES = new int[SearchType.values().length];
        SECOND_SEARCH_TYPE_CASES[series.ordinal()] = 1;
        SECOND_SEARCH_TYPE_CASES[modules.ordinal()] = 2;
        SECOND_SEARCH_TYPE_CASES[files.ordinal()] = 3;
        SECOND_SEARCH_TYPE_CASES[assets.ordinal()] = 4;
    }
}
