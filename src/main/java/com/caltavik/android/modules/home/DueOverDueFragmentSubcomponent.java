/*
 * Declares the Dagger Android injector for DueOverDueFragment along with its factory.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.dashboard.DueOverDueFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link DueOverDueFragment}.
 */
public interface DueOverDueFragmentSubcomponent extends AndroidInjector<DueOverDueFragment> {

    /**
     * Takes the fragment instance and returns its injector.
     */
    interface Builder extends AndroidInjector.Factory<DueOverDueFragment> { }
}
