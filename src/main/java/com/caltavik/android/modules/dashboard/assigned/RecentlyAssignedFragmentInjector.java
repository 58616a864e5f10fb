/*
 * Field setters for the fragment's injected dependencies; both must run before onCreateView, which
 * reads viewModelFactory, and before bindViewModel and onStop, which use navigator.
 */
package com.caltavik.android.modules.dashboard.assigned;

import androidx.lifecycle.ViewModelProvider;

public final class RecentlyAssignedFragmentInjector {

    public static void setNavigator(RecentlyAssignedFragment instance, RecentlyAssignedNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void setViewModelFactory(RecentlyAssignedFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
