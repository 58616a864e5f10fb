/*
 * Lists the search filter kinds, each tagged with a fixed integer code from 1 to 8 that getValue
 * exposes.
 */
package com.caltavik.android.modules.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SearchFilterType {
    SERIES(1),
    ENTITY(2),
    QUIZ(3),
    FILES(4),
    COACHING_REVIEWER(5),
    MISSION_REVIEWER(6),
    ASSET_HUBS(7),
    ASSET_ATTRIBUTES(8);

    public static final Companion Companion = new Companion(null);
    /**
     * The codes are stored explicitly. Reordering the constants changes ordinal() but leaves
     * getValue unchanged.
     */
    private final int value;

    private SearchFilterType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
