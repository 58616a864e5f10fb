package com.caltavik.android.modules.home;

import com.caltavik.android.modules.entity.details.ESignBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link ESignBottomSheetFragment}.
 */
public interface EntityDetailsSubcomponent extends AndroidInjector<ESignBottomSheetFragment> {

    /**
     * Whatever the interface name says, this factory builds injectors only for
     * ESignBottomSheetFragment.
     */
    interface Builder
        extends AndroidInjector.Factory<ESignBottomSheetFragment> { }
}
