/*
 * Singleton with locked_module_message but no icon, since the message-only constructor never sets
 * iconRes; mask 6 clears the action.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class LockedModuleMessageError extends ScreenError {
    public static final LockedModuleMessageError instance;

    private LockedModuleMessageError() {
        super(R.string.locked_module_message, null, null, 6, null);
    }

    static {
        LockedModuleMessageError error = new LockedModuleMessageError();
        instance = error;
    }
}
