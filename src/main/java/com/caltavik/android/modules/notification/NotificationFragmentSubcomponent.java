package com.caltavik.android.modules.notification;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for NotificationFragment, with a Builder that serves as its factory.
 */
public interface NotificationFragmentSubcomponent
	extends AndroidInjector<NotificationFragment> {

	interface Builder extends AndroidInjector.Factory<NotificationFragment> {
	}
}
