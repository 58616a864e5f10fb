package com.caltavik.android.modules.mission.vop.record;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The private constructor limits subclasses to the nested types below, so a handler only has to
 * check these types.
 */
public abstract class RecordAction {

    private RecordAction() {
    }

    /**
     * Carries the activity that permission requests need.
     */
    public static final class RequestPermissions extends RecordAction {
        private final Activity activity;

        public RequestPermissions(Activity activity) {
            this.activity = activity;
        }

        public final Activity getActivity() {
            return activity;
        }
    }

    /**
     * Resume through Refresh carry no data and do not override equals. Match them by type with
     * instanceof, never by instance.
     */
    public static final class Resume extends RecordAction {
    }

    public static final class Pause extends RecordAction {
    }

    public static final class Stop extends RecordAction {
    }

    public static final class Start extends RecordAction {
    }

    public static final class Reset extends RecordAction {
    }

    public static final class Close extends RecordAction {
    }

    public static final class Finish extends RecordAction {
    }

    public static final class Open extends RecordAction {
    }

    public static final class Back extends RecordAction {
    }

    public static final class Refresh extends RecordAction {
    }

    /**
     * Pairs a fragment with the request code to navigate with. Both are fixed at construction.
     */
    public static final class NavigateFragment extends RecordAction {
        private final Fragment fragment;
        private final int requestCode;

        public NavigateFragment(Fragment f, int requestCode) {
            this.fragment = f;
            this.requestCode = requestCode;
        }

        public final Fragment getFragment() {
            return fragment;
        }

        public final int getRequestCode() {
            return requestCode;
        }
    }

    public static final class ShowFragment extends RecordAction {
        private final Fragment fragment;

        public ShowFragment(Fragment f) {
            this.fragment = f;
        }

        public final Fragment getFragment() {
            return fragment;
        }
    }

    public static final class HideFragment extends RecordAction {
        public HideFragment(Fragment f) {
        }
    }

    /**
     * Both flags are stored exactly as given and apply to the carried fragment.
     */
    public static final class ConfigureFragment extends RecordAction {
        private final boolean enabled;
        private final Fragment fragment;
        private final boolean visible;

        public ConfigureFragment(Fragment f, boolean enabled, boolean visible) {
            this.fragment = f;
            this.enabled = enabled;
            this.visible = visible;
        }

        public final Fragment getFragment() {
            return fragment;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final boolean isVisible() {
            return visible;
        }
    }

    public static final class ReplaceFragment extends RecordAction {
        private final Fragment fragment;

        public ReplaceFragment(Fragment f) {
            this.fragment = f;
        }

        public final Fragment getFragment() {
            return fragment;
        }
    }
}
