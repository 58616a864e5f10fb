/*
 * A pair of singleton states, visible and hidden, emitted by BaseFragment's visibility stream.
 * Each has one shared INSTANCE, so subscribers can match a state by comparing it with
 * VisibleState.INSTANCE or HiddenState.INSTANCE.
 */
package com.caltavik.android.core.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VisibilityState {
    private VisibilityState() {
    }

    public /* synthetic */ VisibilityState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class VisibleState extends VisibilityState {
        public static final VisibilityState.VisibleState INSTANCE = new VisibilityState.VisibleState();

        private VisibleState() {
            super(null);
        }
    }

    public static final class HiddenState extends VisibilityState {
        public static final VisibilityState.HiddenState INSTANCE = new VisibilityState.HiddenState();

        private HiddenState() {
            super(null);
        }
    }
}
