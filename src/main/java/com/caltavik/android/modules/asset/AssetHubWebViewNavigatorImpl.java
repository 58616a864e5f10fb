package com.caltavik.android.modules.asset;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;

/**
 * The empty override drops any event NavEventHandler does not handle itself.
 */
public final class AssetHubWebViewNavigatorImpl extends NavEventHandler implements AssetHubWebViewNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        // This screen handles no navigation events of its own.
    }
}
