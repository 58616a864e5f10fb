package com.caltavik.android.core.network;

import android.content.Context;

import com.caltavik.android.core.support.NetworkUtils;

/**
 * Tells the network interceptors whether the device is online at the moment of a request.
 */
public final class NetworkMonitor {
    private final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
    }

    public final boolean isConnected() {
        return NetworkUtils.isConnected(context);
    }
}
