/*
 * Singleton showing the ic_maintenance icon and scheduled_maintenance message; mask 12 clears the
 * action resource and action, so getActionText gives try_again.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class ScheduledMaintenanceError extends ScreenError {
    public static final ScheduledMaintenanceError instance;

    private ScheduledMaintenanceError() {
        super(R.drawable.ic_maintenance, R.string.scheduled_maintenance, null, null, 12, null);
    }

    static {
        ScheduledMaintenanceError error = new ScheduledMaintenanceError();
        instance = error;
    }
}
