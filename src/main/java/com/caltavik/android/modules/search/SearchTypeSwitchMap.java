package com.caltavik.android.modules.search;

// Maps SearchType ordinals to the case indexes of switches over SearchType
public final class SearchTypeSwitchMap {
    /**
     * Both arrays are sized by PageType.values().length, so any type not listed below keeps 0,
     * which matches no case.
     */
    public static final int[] FIRST_SEARCH_TYPE_CASES = new int[PageType.values().length];
    public static final int[] SECOND_SEARCH_TYPE_CASES;

    static {
        PageType series = PageType.SERIES;
        FIRST_SEARCH_TYPE_CASES[series.ordinal()] = 1;
        PageType modules = PageType.MODULES;
        FIRST_SEARCH_TYPE_CASES[modules.ordinal()] = 2;
        PageType files = PageType.FILES;
        FIRST_SEARCH_TYPE_CASES[files.ordinal()] = 3;
        PageType assets = PageType.ASSETS;
        FIRST_SEARCH_TYPE_CASES[assets.ordinal()] = 4;
        // The second table repeats the first one's values but serves a separate switch, so editing
        // one leaves the other switch unchanged.
        SECOND_SEARCH_TYPE_CASES = new int[PageType.values().length];
        SECOND_SEARCH_TYPE_CASES[series.ordinal()] = 1;
        SECOND_SEARCH_TYPE_CASES[modules.ordinal()] = 2;
        SECOND_SEARCH_TYPE_CASES[files.ordinal()] = 3;
        SECOND_SEARCH_TYPE_CASES[assets.ordinal()] = 4;
    }
}
