/*
 * Dagger Android injector for RecentlyAssignedFragment; its nested Builder is the AndroidInjector
 * factory that Dagger uses to create the injector.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.dashboard.assigned.RecentlyAssignedFragment;

import dagger.android.AndroidInjector;

public interface RecentlyAssignedFragmentSubcomponent extends AndroidInjector<RecentlyAssignedFragment> {
    interface Builder extends AndroidInjector.Factory<RecentlyAssignedFragment> {}
}
