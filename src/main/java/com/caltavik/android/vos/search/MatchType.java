package com.caltavik.android.vos.search;

/**
 * What part of an asset a search result matched ("resultType" in the search answer). When an
 * asset has several results, the one with the lowest priority value is shown.
 */
public enum MatchType {
    TITLE(1),
    DESCRIPTION(2),
    HUB_NAMES(3),
    ATTRIBUTE(4),
    SHARING_TYPE(5),
    CONTENT(6);

    private final int priority;

    MatchType(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return this.priority;
    }
}
