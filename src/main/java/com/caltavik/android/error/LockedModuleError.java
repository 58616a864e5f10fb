/*
 * Singleton with the ic_locked_entity icon and locked_module_message; mask 12 drops the action
 * resource and the action.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LockedModuleError extends ScreenError {

    public static final LockedModuleError instance;

    private LockedModuleError() {
        super(R.drawable.ic_locked_entity, R.string.locked_module_message, null, null, 12, null);
    }

    static {
        LockedModuleError error = new LockedModuleError();
        instance = error;
    }
}
