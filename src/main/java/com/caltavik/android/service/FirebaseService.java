/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to an injected
 * PushNotificationHandler. Incoming messages go to the handler together with the base context, and
 * each refreshed token is uploaded on IO schedulers. Injection happens in onCreate, so both
 * callbacks depend on it having run first. Upload subscriptions are collected in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.caltavik.android.service;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.caltavik.android.core.rx.RxExtensionsKt;
import com.caltavik.android.modules.notification.PushNotificationHandler;

import dagger.android.AndroidInjection;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseService extends FirebaseMessagingService {
	public PushNotificationHandler notificationManager;
	public Gson scheduler;

	/**
	 * Recreated in onCreate, so each service lifetime gets its own container.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
		PushNotificationHandler handler = this.notificationManager;
		// A null handler means injection never ran, and this throws
		// UninitializedPropertyAccessException naming the field.
		if (handler == null) {
			Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
			throw null;
		}

		Context baseContext = this.getBaseContext();
		Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
		handler.onMessageReceived(baseContext, remoteMessage);
	}

	@Override
	public void onNewToken(String token) {
		Intrinsics.checkNotNullParameter(token, "token");
		super.onNewToken(token);
		PushNotificationHandler handler = this.notificationManager;
		if (handler == null) {
			Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
			throw null;
		}

		// The two shared handlers only log the result or error. The subscription is kept so that
		// onDestroy can cancel an upload that is still running.
		Disposable disposable = RxExtensionsKt.applyIOSchedulers(handler.uploadNotificationData(token)).subscribe(
		RegistrationSuccessHandler.instance, RegistrationErrorHandler.instance);
		Intrinsics.checkNotNullExpressionValue(disposable, "notificationManager\n    \u2026 failed\") }\n            )");
		io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AndroidInjection.inject(this);
		disposables = new CompositeDisposable();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		disposables.dispose();
	}
}
