/*
 * Declares the Dagger Android injector for AccreditationWebViewFragment and the nested factory
 * that creates it.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.performance.overview.accredidationsWebView.AccreditationWebViewFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link AccreditationWebViewFragment}.
 */
public interface AccreditationWebViewFragmentSubcomponent extends AndroidInjector<AccreditationWebViewFragment> {

    /**
     * Creates an injector from the fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<AccreditationWebViewFragment> { }
}
