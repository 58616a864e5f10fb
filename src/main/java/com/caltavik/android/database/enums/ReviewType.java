/*
 * Marks a review as OPTIONAL or MANDATORY; its Companion object has no members besides the
 * constructors.
 */
package com.caltavik.android.database.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ReviewType {
    OPTIONAL,
    MANDATORY;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
