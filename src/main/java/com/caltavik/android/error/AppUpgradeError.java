/*
 * One shared error with the app-upgrade message and action-title strings; mask 4 clears the action
 * alone, so getAction returns null.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class AppUpgradeError extends ScreenError {
    public static final AppUpgradeError instance;

    private AppUpgradeError() {
        super(R.string.error_app_upgrade_message, R.string.error_app_upgrade_action_title, null, 4, null);
    }

    static {
        AppUpgradeError error = new AppUpgradeError();
        instance = error;
    }
}
