/*
 * Sets the view model factory field on a HOFFragment; onCreateView needs that field before it can
 * create its view model.
 */
package com.caltavik.android.modules.hof;

import androidx.lifecycle.ViewModelProvider;

public final class HOFFragmentMembersInjector {

   public static void setViewModelFactory(HOFFragment instance, ViewModelProvider.Factory factory) {
      instance.viewModelFactory = factory;
   }


}
