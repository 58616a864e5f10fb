/*
 * Reacts to navigation events that reach this hook by popping the back stack when the event is a
 * go-back.
 */
package com.caltavik.android.modules.entity.details.ilt.qrCode;

import androidx.navigation.NavController;

import com.caltavik.android.modules.entity.details.ilt.IltCheckinNavigator;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class QRCodeScannerNavigator extends NavEventHandler implements IltCheckinNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navEvent) {
        // Null arguments throw here, before the event type is tested.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navEvent, "navigationEvent");
        // Only the go-back event is handled here; anything else is ignored.
        if (navEvent instanceof AppTarget.GoBack) {
            // Removes the top destination; popBackStack's boolean result, false when nothing was
            // popped, is not used.
            navController.popBackStack();
        }
    }
}
