/*
 * Supplies the analytics loggers with their outside dependencies: the shared connection-class
 * manager, a Mixpanel instance for a given context and key, and the NetworkUtils singleton. The
 * loggers take these from this object instead of calling the libraries themselves.
 */
package com.caltavik.android.analytics.loggers;

import android.content.Context;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.caltavik.android.core.support.NetworkUtils;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Provides the external objects the analytics loggers depend on.
 * */
public final class AnalyticsDependencyProvider {

    public final ConnectionClassManager getConnectionClassManager(){
        return ConnectionClassManager.getInstance();
    }

    public final MixpanelAPI createMixpanelInstance(Context context, String mixpanelKey){
        return MixpanelAPI.getInstance(context, mixpanelKey);
    }

    public final NetworkUtils getCoreHelper(){
        return NetworkUtils.INSTANCE;
    }
}
