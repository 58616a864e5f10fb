/*
 * Lists the search result pages; each value equals the constant's declaration position, from 0 to
 * 5.
 */
package com.caltavik.android.modules.search;

public enum PageType {
    TOP_RESULTS(0),
    ASSETS(1),
    SERIES(2),
    MODULES(3),
    FILES(4),
    NONE(5);
    
    private final int value;

    private PageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
