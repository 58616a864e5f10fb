/*
 * Dagger injector for NotificationListFragment, the page class shown in both notification tabs.
 */
package com.caltavik.android.modules.notification;

import com.caltavik.android.modules.notification.list.NotificationListFragment;

import dagger.android.AndroidInjector;

public interface NotificationListSubcomponent extends AndroidInjector<NotificationListFragment> {
	interface Builder extends AndroidInjector.Factory<NotificationListFragment> {
	}
}
