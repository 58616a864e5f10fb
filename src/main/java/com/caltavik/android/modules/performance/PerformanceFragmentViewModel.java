/*
 * Empty view model for the performance screen; all behaviour comes from BaseViewModel.
 */
package com.caltavik.android.modules.performance;

import com.caltavik.android.base.viewmodel.BaseViewModel;

public final class PerformanceFragmentViewModel extends BaseViewModel {
   public PerformanceFragmentViewModel() {
   }
}
