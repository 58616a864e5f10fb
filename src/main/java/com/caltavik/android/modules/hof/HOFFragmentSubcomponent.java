/*
 * Dagger Android subcomponent and factory that inject members into a HOFFragment.
 */
package com.caltavik.android.modules.hof;

import dagger.android.AndroidInjector;

public interface HOFFragmentSubcomponent extends AndroidInjector<HOFFragment> {

   public interface Builder extends AndroidInjector.Factory<HOFFragment> {
   }
}
