/*
 * A closed family of immutable action objects for the recording screen, each a nested subclass.
 * Some carry no data and are told apart only by type; others carry the Fragment, Activity, request
 * code, flags or page index their handler needs. The receiver branches on the concrete class, so a
 * new action needs a new nested class here and a matching branch wherever actions are handled.
 */
package com.caltavik.android.modules.mission.vop.record;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public abstract class RecordAction {

    /**
     * The private constructor means only the nested classes can extend RecordAction, which keeps
     * the set of actions fixed to this file.
     */
    private RecordAction() {
    }

    /**
     * Holds a strong reference to the Activity for as long as the action object itself is
     * referenced.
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
     * Resume through Refresh override neither equals nor hashCode, so two separate instances never
     * compare equal, and handlers must test the type rather than compare instances.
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
     * Pairs a target fragment with an int request code; both are stored as given, with no range
     * check on the code.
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

    /**
     * ShowFragment and ReplaceFragment hold the same single fragment and differ only in class, so
     * a handler tells them apart by type alone.
     */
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
     * The two flags are independent, so all four combinations of enabled and visible can be sent
     * for the same fragment.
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

    /**
     * The recording screen's own actions. Like Resume through Refresh, the ones without data are
     * matched by type.
     */
    public static final class BackToDrafts extends RecordAction {
    }

    public static final class ManageDrafts extends RecordAction {
    }

    public static final class RecordNew extends RecordAction {
    }

    /**
     * NextPage and PreviousPage carry no page number, so the receiver must track the current page
     * itself.
     */
    public static final class NextPage extends RecordAction {
    }

    public static final class PreviousPage extends RecordAction {
    }

    public static final class RemovePdf extends RecordAction {
    }

    public static final class PrepareDraft extends RecordAction {
    }

    public static final class ToggleOrientation extends RecordAction {
    }

    public static final class SaveDraft extends RecordAction {
    }

    public static final class StopRecording extends RecordAction {
    }

    /**
     * The actions below carry the fragment that permission requests, pickers and sheets need.
     */
    public static final class BrowsePdf extends RecordAction {
        private final Fragment fragment;

        public BrowsePdf(Fragment f) {
            this.fragment = f;
        }

        public final Fragment getFragment() {
            return fragment;
        }
    }

    public static final class NewRecording extends RecordAction {
        private final Fragment fragment;

        public NewRecording(Fragment f) {
            this.fragment = f;
        }

        public final Fragment getFragment() {
            return fragment;
        }
    }

    public static final class StartRecording extends RecordAction {
        private final Fragment fragment;

        public StartRecording(Fragment f) {
            this.fragment = f;
        }

        public final Fragment getFragment() {
            return fragment;
        }
    }

    public static final class TurnOnPermission extends RecordAction {
        private final Fragment fragment;

        public TurnOnPermission(Fragment f) {
            this.fragment = f;
        }

        public final Fragment getFragment() {
            return fragment;
        }
    }

    /**
     * A request to leave the screen from the given page; the page decides whether a refresh is
     * sent first.
     */
    public static final class ExitRequest extends RecordAction {
        private final Fragment fragment;
        /**
         * Stored without a check, so a negative or out-of-range index reaches the receiver
         * unchanged.
         */
        private final int pageIndex;

        public ExitRequest(Fragment f, int pageIndex) {
            this.fragment = f;
            this.pageIndex = pageIndex;
        }

        public final Fragment getFragment() {
            return fragment;
        }

        public final int getPageIndex() {
            return pageIndex;
        }
    }
}
