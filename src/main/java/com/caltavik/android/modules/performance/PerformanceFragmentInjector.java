/*
 * Sets a PerformanceFragment's view-model factory, which must happen before its onCreateView or
 * that call throws.
 */
package com.caltavik.android.modules.performance;

import androidx.lifecycle.ViewModelProvider;

public final class PerformanceFragmentInjector {
   public static void injectViewModelFactory(PerformanceFragment fragment, ViewModelProvider.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
