/*
 * Static setters that write dependencies straight into fields of a ContentDetailActivity, one
 * setter per field. Because the fields are assigned from this class, they must be visible within
 * this package. The setters only assign, so the caller decides when and in what order they run.
 */
package com.caltavik.android.modules.content.detail.activity;

import androidx.lifecycle.ViewModelProvider;

import com.caltavik.android.core.receivers.NetworkChangeReceiver;
import com.caltavik.android.modules.content.navigation.ContentDetailNavigator;
import com.caltavik.android.modules.content.navigation.relay.ContentEventRelay;
import com.caltavik.android.modules.home.BaseHomeSyncStatusHelper;

public final class ContentDetailActivityInjector {
    /**
     * There is no null check, so any value passed, including null, replaces the current field
     * value.
     */
    public static void setBaseHomeSyncStatusHelper(ContentDetailActivity instance, BaseHomeSyncStatusHelper baseHomeSyncStatusHelper) {
        instance.baseHomeSyncStatusHelper = baseHomeSyncStatusHelper;
    }

    public static void setContentEventEmitter(ContentDetailActivity instance, ContentEventRelay contentEventEmitter) {
        instance.contentEventEmitter = contentEventEmitter;
    }

    public static void setNavigator(ContentDetailActivity instance, ContentDetailNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setNetworkChangeReceiver(ContentDetailActivity instance, NetworkChangeReceiver networkChangeReceiver) {
        instance.networkChangeReceiver = networkChangeReceiver;
    }

    public static void setViewModelFactory(ContentDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
