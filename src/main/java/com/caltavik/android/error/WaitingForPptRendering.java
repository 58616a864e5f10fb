/*
 * Single shared screen error carrying the waiting_for_ppt_rendering message resource, reached only
 * through INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class WaitingForPptRendering extends ScreenError {
    public static final WaitingForPptRendering INSTANCE = new WaitingForPptRendering();
    private WaitingForPptRendering() {
        super(R.string.waiting_for_ppt_rendering, null, null, 6, null);
    }
}
