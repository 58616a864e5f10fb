/*
 * Static setters that assign the fragment's two injected fields, which must both be set before it
 * is created and started.
 */
package com.caltavik.android.modules.notification;

import androidx.lifecycle.ViewModelProvider;

public final class NotificationFragmentMembersInjector {
	public static void setViewModelFactory(NotificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	public static void setNavigator(NotificationFragment instance, NotificationNavigator navigator) {
		instance.navigator = navigator;
	}
}
