/*
 * Assigns the view model factory onto a PerformanceSeriesFragment from outside the class; this is
 * why that fragment field is public.
 */
package com.caltavik.android.modules.performance.series;

import androidx.lifecycle.ViewModelProvider;

public final class PerformanceSeriesFragmentInjector {
    public static void setViewModelFactory(PerformanceSeriesFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
