/*
 * Two search kinds; SearchRequested defaults its type to SEARCH.
 */
package com.caltavik.android.modules.search;

public enum SearchType {
    SEARCH,
    RECENT_SEARCH
}
