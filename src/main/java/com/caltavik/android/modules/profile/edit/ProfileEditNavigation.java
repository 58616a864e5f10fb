/*
 * Navigation commands for the profile edit screen. OpenFragment carries the fragment to show and
 * whether to animate the transition. The base constructor is private, and subclasses reach it
 * through the marker constructor with null.
 */
package com.caltavik.android.modules.profile.edit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEditNavigation {

    private ProfileEditNavigation() {

    }

    public ProfileEditNavigation(DefaultConstructorMarker marker) {
        this();
    }


    public static final class OpenFragment extends ProfileEditNavigation {

        private final Fragment fragment;
        private final boolean animate;

        /**
         * Rejects a null fragment with an exception before any field is set.
         */
        public OpenFragment(Fragment fragment, boolean animate, boolean flag) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.fragment = fragment;
            this.animate = animate;
        }

        public final Fragment getFragment() {
            return this.fragment;
        }

        public final boolean getAnimate() {
            return this.animate;
        }
    }
}
