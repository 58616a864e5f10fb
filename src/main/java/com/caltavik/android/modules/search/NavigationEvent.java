/*
 * A closed set of navigation signals that carry no data. The base constructor is private, and each
 * of the five nested subtypes exposes one shared instance. None of them overrides equals or
 * hashCode, so events are matched by type, or by identity against instance.
 */
package com.caltavik.android.modules.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent {
    private NavigationEvent() {
    }

    /**
     * Subtypes reach the private constructor through this marker overload by passing null.
     */
    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class BackEvent extends NavigationEvent {
        /**
         * Created once, when BackEvent is first loaded; the private constructor makes this the
         * only BackEvent.
         */
        public static final BackEvent instance = new BackEvent();

        private BackEvent() {
            super(null);
        }
    }

    public static final class CloseEvent extends NavigationEvent {
        public static final CloseEvent instance = new CloseEvent();

        private CloseEvent() {
            super(null);
        }
    }

    public static final class ExitEvent extends NavigationEvent {
        public static final ExitEvent instance = new ExitEvent();

        private ExitEvent() {
            super(null);
        }
    }

    public static final class OpenEvent extends NavigationEvent {
        public static final OpenEvent instance = new OpenEvent();

        private OpenEvent() {
            super(null);
        }
    }

    public static final class RetryEvent extends NavigationEvent {
        public static final RetryEvent instance = new RetryEvent();

        private RetryEvent() {
            super(null);
        }
    }
}
