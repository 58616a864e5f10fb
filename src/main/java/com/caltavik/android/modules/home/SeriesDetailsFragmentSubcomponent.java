/*
 * Dagger Android injector for SeriesDetailsFragment, with a nested Builder acting as the
 * AndroidInjector factory that creates it.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.series.details.SeriesDetailsFragment;

import dagger.android.AndroidInjector;

public interface SeriesDetailsFragmentSubcomponent extends AndroidInjector<SeriesDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<SeriesDetailsFragment> {}
}
