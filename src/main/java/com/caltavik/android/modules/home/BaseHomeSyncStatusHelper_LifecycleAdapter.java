/*
 * Routes Android lifecycle events to the matching no-argument method on a
 * BaseHomeSyncStatusHelper. The adapter handles six events: create, start, stop, pause, resume and
 * destroy. When a MethodCallsLogger is supplied, each call is first offered to approveCall, and
 * the method is skipped if the logger declines it. Without a logger, every handled event calls its
 * method directly.
 */
package com.caltavik.android.modules.home;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseHomeSyncStatusHelper_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The helper that receives every dispatched call; it is fixed at construction.
     */
    final BaseHomeSyncStatusHelper receiver;

    BaseHomeSyncStatusHelper_LifecycleAdapter(BaseHomeSyncStatusHelper baseHomeSyncStatusHelper) {
        this.receiver = baseHomeSyncStatusHelper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger variableSet) {
        // A null logger means calls are never filtered, which is why every branch below tests
        // hasLogger before approveCall.
        boolean hasLogger = variableSet != null;
        // With onAny set, nothing is dispatched, because the helper has no method wired here for
        // the catch-all pass.
        if (!onAny) {
            boolean skip = false;
            if (event == Lifecycle.Event.ON_CREATE) {
                // Each branch returns after its event whether or not the call was approved, so at
                // most one helper method runs per callMethods invocation.
                if (!hasLogger || variableSet.approveCall("onCreate", 1)) {
                    this.receiver.onCreate();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || variableSet.approveCall("onStart", 1)) {
                    this.receiver.onStart();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_STOP) {
                if (!hasLogger || variableSet.approveCall("onStop", 1)) {
                    this.receiver.onStop();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || variableSet.approveCall("onPause", 1)) {
                    this.receiver.onPause();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                if (!hasLogger || variableSet.approveCall("onResume", 1)) {
                    this.receiver.onResume();
                    return;
                }
                return;
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                // ON_DESTROY is written with a skip flag instead of an early return, but the
                // outcome matches the other branches: onDestroy runs unless a logger declines it.
                // Any event not listed, such as ON_ANY, falls through with no call.
                if (hasLogger && !variableSet.approveCall("onDestroy", 1)) {
                    skip = true;
                }
                if (skip) {
                    return;
                }
                this.receiver.onDestroy();
            }
        }
    }
}
