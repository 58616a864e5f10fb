/*
 * Adds two navigation helpers to BaseViewModel; each pushes a Destination into the shared
 * navigation relay, and whoever subscribes to that relay carries out the move.
 */
package com.caltavik.android.base.viewmodel;

import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNavigatorViewModel<N> extends BaseViewModel {

    public final void navigate(Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        getNavigationRelay().accept(navigationEvent);
    }

    public final void navigateBack() {
        getNavigationRelay().accept(new AppTarget.GoBack(null, 1, null));
    }
}
