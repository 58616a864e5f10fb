package com.caltavik.android.modules.notification;

import android.content.Context;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.notification.NotificationLocalDataSource;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.remoteconfig.RemoteConfigChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a PushNotificationHandler from seven dependencies: the local
 * notification data source, a Gson instance, the UserSession, a Context, a RemoteConfigChecker, a
 * NotificationHelper and a DeeplinkRouter. The constructor only stores the providers. get resolves
 * each one and passes the results to newInstance, so every call builds a new handler. newInstance
 * also lets callers build a handler straight from ready-made dependencies. The NotificationHelper
 * can come from NotificationHandlerFactory.
 */
public final class NotificationViewModelProviderFactory
	implements Factory<PushNotificationHandler> {
	private final Provider<NotificationLocalDataSource> dataSourceProvider;
	/**
	 * The field names do not follow the types they provide: this one supplies Gson, and
	 * analyticsProvider supplies the RemoteConfigChecker.
	 */
	private final Provider<com.google.gson.Gson> eventBusProvider;
	private final Provider<UserSession> preferencesProvider;
	private final Provider<Context> contextProvider;
	private final Provider<RemoteConfigChecker> analyticsProvider;
	private final Provider<NotificationHelper> handlerProvider;
	private final Provider<DeeplinkRouter> deepLinkProvider;

	public NotificationViewModelProviderFactory(Provider<NotificationLocalDataSource> provider,
		Provider<com.google.gson.Gson> provider2, Provider<UserSession> provider3,
		Provider<Context> provider4,
		Provider<RemoteConfigChecker> provider5,
		Provider<NotificationHelper> provider6,
		Provider<DeeplinkRouter> provider7) {
		this.dataSourceProvider = provider;
		this.eventBusProvider = provider2;
		this.preferencesProvider = provider3;
		this.contextProvider = provider4;
		this.analyticsProvider = provider5;
		this.handlerProvider = provider6;
		this.deepLinkProvider = provider7;
	}

	public static NotificationViewModelProviderFactory create(Provider<NotificationLocalDataSource> provider,
		Provider<com.google.gson.Gson> provider2,
		Provider<UserSession> provider3, Provider<Context> provider4,
		Provider<RemoteConfigChecker> provider5, Provider<NotificationHelper> provider6,
		Provider<DeeplinkRouter> provider7) {
		return new NotificationViewModelProviderFactory(provider, provider2, provider3, provider4, provider5, provider6,
			provider7);
	}

	public static PushNotificationHandler newInstance(NotificationLocalDataSource notificationLocalDataSource,
		com.google.gson.Gson eventBus, UserSession preferences,
		Context context, RemoteConfigChecker analyticsHandler,
		NotificationHelper notificationHandler, DeeplinkRouter deepLinkProvider) {
		// All seven parameter types are distinct, so putting the arguments in the wrong order
		// fails to compile instead of mixing up dependencies.
		return new PushNotificationHandler(notificationLocalDataSource, eventBus, preferences, context, analyticsHandler,
			notificationHandler, deepLinkProvider);
	}

	@Override public PushNotificationHandler get() {
		// Arguments follow the constructor's parameter order, and each provider is resolved once
		// per call.
		return newInstance(
			this.dataSourceProvider.get(),
			this.eventBusProvider.get(),
			this.preferencesProvider.get(),
			this.contextProvider.get(),
			this.analyticsProvider.get(),
			this.handlerProvider.get(),
			this.deepLinkProvider.get());
	}
}
