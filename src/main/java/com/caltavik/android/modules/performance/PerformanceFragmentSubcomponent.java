/*
 * Declares the injector for PerformanceFragment, with a nested factory that builds one for a given
 * fragment.
 */
package com.caltavik.android.modules.performance;

import dagger.android.AndroidInjector;

public interface PerformanceFragmentSubcomponent extends AndroidInjector<PerformanceFragment> {
   public interface Builder extends AndroidInjector.Factory<PerformanceFragment> {
   }
}
