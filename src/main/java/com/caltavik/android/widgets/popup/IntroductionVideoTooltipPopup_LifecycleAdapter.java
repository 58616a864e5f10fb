/*
 * Routes lifecycle events to the tooltip popup: ON_DESTROY calls onDestroy, ON_PAUSE calls
 * onPause, and any other event does nothing.
 */
package com.caltavik.android.widgets.popup;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IntroductionVideoTooltipPopup_LifecycleAdapter implements GeneratedAdapter {
    final IntroductionVideoTooltipPopup mReceiver;

    IntroductionVideoTooltipPopup_LifecycleAdapter(IntroductionVideoTooltipPopup receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The receiver has no catch-all handler, so the any-event pass returns at once.
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, a method runs only if the logger approves the call, so the
            // same method is not invoked twice for one event.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.mReceiver.onDestroy();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
            this.mReceiver.onPause();
        }
    }
}
