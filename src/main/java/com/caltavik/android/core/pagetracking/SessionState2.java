package com.caltavik.android.core.pagetracking;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tracking session's state
 */
public abstract class SessionState2 {

    /**
     * The subclasses shown are the stateless singletons Active and Inactive, so states can be
     * compared by identity with their INSTANCE.
     */
    public static final class Active extends SessionState2 {

        public static final Active INSTANCE = new Active();

        private Active() {
            super(null);
        }
    }

    public static final class Inactive extends SessionState2 {

        public static final Inactive INSTANCE = new Inactive();

        private Inactive() {
            super(null);
        }
    }

    private SessionState2() {
    }

    public SessionState2(DefaultConstructorMarker marker) {
        this();
    }
}
