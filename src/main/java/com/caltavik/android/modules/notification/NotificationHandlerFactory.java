package com.caltavik.android.modules.notification;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.deeplink.DeeplinkRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for NotificationHelper. It holds providers for a ResourceProvider and a
 * DeeplinkRouter and resolves both only when get is called, so each call builds a new helper.
 * newInstance lets the helper be built directly from ready-made dependencies.
 */
public final class NotificationHandlerFactory implements Factory<NotificationHelper> {
	private final Provider<ResourceProvider> coreProvider;
	private final Provider<DeeplinkRouter> deepLinkProvider;

	public NotificationHandlerFactory(Provider<ResourceProvider> provider, Provider<DeeplinkRouter> provider2) {
		this.coreProvider = provider;
		this.deepLinkProvider = provider2;
	}

	public static NotificationHandlerFactory create(Provider<ResourceProvider> provider,
		Provider<DeeplinkRouter> provider2) {
		return new NotificationHandlerFactory(provider, provider2);
	}

	public static NotificationHelper newInstance(ResourceProvider resourceProvider, DeeplinkRouter deepLinkProvider) {
		return new NotificationHelper(resourceProvider, deepLinkProvider);
	}

	@Override public NotificationHelper get() {
		// Providers are resolved at this point, not in the constructor, so whichever instances
		// their bindings hand out at call time are the ones used.
		return newInstance(this.coreProvider.get(), this.deepLinkProvider.get());
	}
}
