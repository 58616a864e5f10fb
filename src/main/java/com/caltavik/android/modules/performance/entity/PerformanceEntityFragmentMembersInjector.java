/*
 * Sets the fragment's view model factory field; onCreateView reads it, so injection must happen
 * before then.
 */
package com.caltavik.android.modules.performance.entity;

import androidx.lifecycle.ViewModelProvider;

public final class PerformanceEntityFragmentMembersInjector {

    public static void injectViewModelFactory(PerformanceEntityFragment instance,
                                              ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
