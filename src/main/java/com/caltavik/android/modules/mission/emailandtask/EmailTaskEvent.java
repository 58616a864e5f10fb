/*
 * Defines the events an email-and-task screen can emit, with ShowFragmentEvent carrying a fragment
 * to display and whether it may be dismissed.
 */
package com.caltavik.android.modules.mission.emailandtask;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmailTaskEvent {

    public final static class ShowFragmentEvent extends EmailTaskEvent {
        private final Fragment fragment;
        private final boolean dismissable;

        public ShowFragmentEvent(Fragment fragment, boolean dismissable, boolean flag) {
            super(null);
            this.fragment = fragment;
            this.dismissable = dismissable;
        }

        public final Fragment getFragment() {
            return this.fragment;
        }

        public final boolean getDismissable() {
            return this.dismissable;
        }
    }

    private EmailTaskEvent() {
    }

    /**
     * The no-argument constructor is private, so subclasses reach it through this public overload;
     * the marker argument is ignored, and ShowFragmentEvent passes null.
     */
    public EmailTaskEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
