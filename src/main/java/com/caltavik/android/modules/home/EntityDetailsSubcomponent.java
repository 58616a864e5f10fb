package com.caltavik.android.modules.home;

import com.caltavik.android.modules.entity.details.ESignBottomsheetFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link ESignBottomsheetFragment}.
 */
public interface EntityDetailsSubcomponent extends AndroidInjector<ESignBottomsheetFragment> {

    /**
     * Whatever the interface name says, this factory builds injectors only for
     * ESignBottomsheetFragment.
     */
    interface Builder
        extends AndroidInjector.Factory<ESignBottomsheetFragment> { }
}
