/*
 * Declares the injector that supplies dependencies to a PerformanceEntityFragment, with a nested
 * factory that creates that injector.
 */
package com.caltavik.android.modules.performance;

import com.caltavik.android.modules.performance.entity.PerformanceEntityFragment;

import dagger.android.AndroidInjector;

public interface PerformanceEntitySubcomponent extends AndroidInjector<PerformanceEntityFragment> {
   public interface Builder extends AndroidInjector.Factory<PerformanceEntityFragment> {
   }
}
