/*
 * Dagger Android injector for RecentlyViewedFragment, with a nested Builder acting as the
 * AndroidInjector factory that creates it.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.dashboard.RecentlyViewedFragment;

import dagger.android.AndroidInjector;

public interface RecentlyViewedFragmentSubcomponent extends AndroidInjector<RecentlyViewedFragment> {
    interface Builder extends AndroidInjector.Factory<RecentlyViewedFragment> {}
}
