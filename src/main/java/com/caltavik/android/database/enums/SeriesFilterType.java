/*
 * Names the filter categories for a series, STATUS and SORT, plus NONE; the Companion holds no
 * lookup.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SeriesFilterType {
    STATUS,
    SORT,
    NONE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
