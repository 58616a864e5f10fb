/*
 * Declares the Dagger Android injector for FullScreenContentFragment and the nested factory that
 * creates it.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.fullscreen.FullScreenContentFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link FullScreenContentFragment}.
 */
public interface FullScreenContentFragmentSubcomponent extends AndroidInjector<FullScreenContentFragment> {

    /**
     * Creates an injector for the fragment instance it is given.
     */
    interface Builder
        extends AndroidInjector.Factory<FullScreenContentFragment> { }
}
