/*
 * Routes navigation destinations for the profile edit screen. bind subscribes the given fragment
 * to a stream of destinations through the NavEventHandler base, and unbind disposes that
 * subscription. onUnhandledEvent, a base-class callback, only checks its two arguments for null
 * and does nothing more.
 */
package com.caltavik.android.modules.profile.edit;

import androidx.navigation.NavController;

import com.caltavik.android.core.base.BaseFragment;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.RouteNavigator;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditNavigator extends NavEventHandler implements RouteNavigator {

    /** The screen binds its view model's navigation events while it is started, and unbinds in onStop. */
    public final void bind(BaseFragment fragment, Observable<Destination> events) {
        subscribe(fragment, events);
    }

    public final void unbind() {
        dispose();
    }

    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
    }
}
