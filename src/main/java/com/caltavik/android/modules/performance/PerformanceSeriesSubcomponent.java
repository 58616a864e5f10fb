/*
 * Declares the injector that supplies dependencies to a PerformanceSeriesFragment, with a nested
 * factory that creates that injector for a given fragment.
 */
package com.caltavik.android.modules.performance;

import com.caltavik.android.modules.performance.series.PerformanceSeriesFragment;

import dagger.android.AndroidInjector;

public interface PerformanceSeriesSubcomponent extends AndroidInjector<PerformanceSeriesFragment> {
   public interface Builder extends AndroidInjector.Factory<PerformanceSeriesFragment> {
   }
}
