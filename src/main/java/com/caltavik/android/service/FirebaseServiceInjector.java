/*
 * Static setters that assign FirebaseService's injected fields directly; each writes one field
 * without checks, so a null is stored as is.
 */
package com.caltavik.android.service;

import com.caltavik.android.modules.notification.PushNotificationHandler;

import com.google.gson.Gson;

public final class FirebaseServiceInjector {
	public static void setScheduler(FirebaseService instance, Gson scheduler) {
		instance.scheduler = scheduler;
	}

	public static void setNotificationManager(FirebaseService instance, PushNotificationHandler notificationManager) {
		instance.notificationManager = notificationManager;
	}
}
