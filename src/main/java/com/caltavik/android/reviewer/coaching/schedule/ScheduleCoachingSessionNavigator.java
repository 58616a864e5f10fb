/*
 * Navigator for the coaching-session scheduling screen, which handles navigation events that the
 * base handler left unhandled. Of those, only the go-back target acts: it pops the back stack, and
 * every other event is ignored.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.RouteNavigator;
import com.caltavik.android.navigation.AppTarget;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleCoachingSessionNavigator extends NavEventHandler implements RouteNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        // Both checks throw if Java code passes null.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof AppTarget.GoBack) {
            // With no entry left to pop this does nothing on the stack, and the result is not
            // checked.
            navController.popBackStack();
        }

    }
}
