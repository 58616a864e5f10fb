/*
 * Back-press handler for the maintenance screen. It marks the host activity's result as canceled
 * and then finishes that activity together with every activity below it in the same affinity.
 */
package com.caltavik.android.modules.fullscreen;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class MaintenanceBackPressCallback extends OnBackPressedCallback {

    final MaintenanceFragment maintenanceFragment;

    public MaintenanceBackPressCallback(boolean enabled, MaintenanceFragment maintenanceFragment) {
        super(enabled);
        this.maintenanceFragment = maintenanceFragment;
    }

    @Override
    public void handleOnBackPressed() {
        Activity fragmentActivity = this.maintenanceFragment.getActivity();
        if (fragmentActivity!=null){
            // The result is set before finishing, so it is in place when the activity closes.
            fragmentActivity.setResult(Activity.RESULT_CANCELED);
        }
        Activity fragmentActivity1 = this.maintenanceFragment.getActivity();
        // getActivity returns null once the fragment is detached, so each use is null-checked.
        if (fragmentActivity1!=null){
            fragmentActivity1.finishAffinity();
        }
    }

}
