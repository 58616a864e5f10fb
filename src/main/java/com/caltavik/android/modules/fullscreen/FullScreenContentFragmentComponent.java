/*
 * Dagger Android injector contract for FullScreenContentFragment, plus the factory Dagger uses to
 * build it.
 */
package com.caltavik.android.modules.fullscreen;

import dagger.android.AndroidInjector;

public interface FullScreenContentFragmentComponent extends AndroidInjector<FullScreenContentFragment> {

    interface Factory extends AndroidInjector.Factory<FullScreenContentFragment> {}
}
