/*
 * Session states as two singletons, Active and Inactive, so a state can be compared by identity
 * with INSTANCE.
 */
package com.caltavik.android.core.ui.analytics.pagetracking;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tracking session's state
 */
public abstract class PageSessionState {

    public static final class Active extends PageSessionState {

        public static final Active INSTANCE = new Active();

        private Active() {
            super(null);
        }
    }

    public static final class Inactive extends PageSessionState {

        public static final Inactive INSTANCE = new Inactive();

        private Inactive() {
            super(null);
        }
    }

    private PageSessionState() {
    }

    /**
     * Public path into the private constructor; the marker is ignored, and both singletons pass
     * null.
     */
    public PageSessionState(DefaultConstructorMarker marker) {
        this();
    }
}
