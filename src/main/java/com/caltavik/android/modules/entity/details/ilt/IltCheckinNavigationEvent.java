/*
 * Closed hierarchy of check-in navigation events; its single kind, FragmentNavigation, carries a
 * fragment and a manual-check-in flag.
 */
package com.caltavik.android.modules.entity.details.ilt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class IltCheckinNavigationEvent {
    /**
     * Private, so only nested classes can extend the base.
     */
    private IltCheckinNavigationEvent() {}
    public static final class FragmentNavigation extends IltCheckinNavigationEvent {
        private final Fragment fragment;

        private final boolean manualCheckIn;


        // The third flag is accepted but not stored.
        public FragmentNavigation(Fragment fragment, boolean isManualCheckIn, boolean unusedFlag) {
            super();
            // A null fragment throws here, so getFragment never returns null.
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.fragment = fragment;
            this.manualCheckIn = isManualCheckIn;
        }

        public final Fragment getFragment() {
            return this.fragment;
        }

        public final boolean isManualCheckIn() {
            return this.manualCheckIn;
        }
    }
}
