/*
 * Dagger Android injector contract for LoginScreenModule; its nested Builder is the factory
 * creating it.
 */
package com.caltavik.android.di;

import com.caltavik.android.di.component.activity.LoginScreenModule;
import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector<LoginScreenModule> {
  public interface Builder extends AndroidInjector.Factory<LoginScreenModule> {
  }
}
