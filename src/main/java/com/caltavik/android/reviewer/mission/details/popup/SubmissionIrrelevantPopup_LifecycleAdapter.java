/*
 * Forwards lifecycle events to SubmissionIrrelevantPopup and calls its onDestroy on ON_DESTROY.
 */
package com.caltavik.android.reviewer.mission.details.popup;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SubmissionIrrelevantPopup_LifecycleAdapter implements GeneratedAdapter {
    final SubmissionIrrelevantPopup mReceiver;

    SubmissionIrrelevantPopup_LifecycleAdapter(SubmissionIrrelevantPopup receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        int i;
        if (logger != null) {
            i = 1;
        } else {
            i = 0;
        }
        // Runs onDestroy only for a direct ON_DESTROY event, never in the onAny pass; if a logger
        // is supplied, it must first approve the call by method name.
        if (!onAny && event == Lifecycle.Event.ON_DESTROY && (i == 0 || logger.approveCall("onDestroy", 1)))
            this.mReceiver.onDestroy();
    }
}
