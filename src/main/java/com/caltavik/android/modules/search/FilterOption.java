/*
 * Enumerates three filter choices, each holding a fixed int from 1 to 3 that getValue returns. The
 * Companion has no members, and its marker constructor only delegates to the private one.
 */
package com.caltavik.android.modules.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FilterOption {
    TYPE_FILTER(1),
    TAGS_FILTER(2),
    FILTER_LEARNERS(3);
    
    public static final Companion Companion = new Companion(null);
    private final int value;

    private FilterOption(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
