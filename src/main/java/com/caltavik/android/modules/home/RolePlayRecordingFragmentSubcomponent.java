/*
 * Declares the Dagger Android injector for RolePlayRecordingFragment and the nested factory that
 * creates it.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.mission.roleplay.RolePlayRecordingFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link RolePlayRecordingFragment}.
 */
public interface RolePlayRecordingFragmentSubcomponent extends AndroidInjector<RolePlayRecordingFragment> {

    /**
     * Returns an injector built for the given fragment.
     */
    interface Builder extends AndroidInjector.Factory<RolePlayRecordingFragment> { }
}
