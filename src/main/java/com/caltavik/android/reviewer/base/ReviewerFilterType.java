/*
 * Filter and switch kinds for the reviewer screen, each with a fixed int code that getValue()
 * returns.
 */
package com.caltavik.android.reviewer.base;

public enum ReviewerFilterType {
    /**
     * Codes run from 1 to 7 in declaration order, so each one equals ordinal() + 1.
     */
    FILTER_SORT_BY(1),
    FILTER_LEARNERS(2),
    FILTER_MISSIONS(3),
    SWITCH_COACHING_SESSIONS(4),
    FILTER_COACHING_SESSIONS(5),
    SWITCH_COMPETENCY_ASSESSMENT(6),
    FILTER_COMPETENCY_ASSESSMENT(7),
    ;

    private final int value;

    ReviewerFilterType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
