/*
 * Handles back presses during setup by finishing the whole host activity, rather than returning to
 * an earlier screen.
 */
package com.caltavik.android.login.setup;

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {

    final SetupFragment fragment;

    public BackPressedCallback(boolean enabled, SetupFragment fragment) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
