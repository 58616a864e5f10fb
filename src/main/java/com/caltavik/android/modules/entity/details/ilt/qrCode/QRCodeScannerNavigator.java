package com.caltavik.android.modules.entity.details.ilt.qrCode;

import androidx.navigation.NavController;

import com.caltavik.android.modules.entity.details.ilt.IltCheckinNavigator;
import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.core.NavEvent;
import com.caltavik.android.navigation.NavEventHandler;

import s.g0.d.t_2;

public final class QRCodeScannerNavigator extends NavEventHandler implements IltCheckinNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, NavEvent navEvent) {
        t_2.g(navController, "navController");
        t_2.g(navEvent, "navigationEvent");
        // Only the go-back event is handled here; anything else is ignored.
        if (navEvent instanceof AppTarget.GoBack) {
            navController.w();
        }
    }
}
