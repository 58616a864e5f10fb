/*
 * Declares the Dagger Android injector for EmailTaskEditorFragment and the nested factory that
 * creates it.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.mission.emailandtask.EmailTaskEditorFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link EmailTaskEditorFragment}.
 */
public interface EmailTaskEditorFragmentSubcomponent extends AndroidInjector<EmailTaskEditorFragment> {

    /**
     * Produces an injector for the supplied fragment instance.
     */
    interface Builder
        extends AndroidInjector.Factory<EmailTaskEditorFragment> { }
}
