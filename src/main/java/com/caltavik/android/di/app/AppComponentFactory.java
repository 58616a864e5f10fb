/*
 * Creates the application's root dependency component and injects the application into it in one
 * call, reached through a single shared instance.
 */
package com.caltavik.android.di.app;

import com.caltavik.android.MTApplication;
import com.caltavik.android.di.component.AppComponent;
import com.caltavik.android.di.component.AppComponentImpl;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponentFactory {
	public static final AppComponentFactory instance = new AppComponentFactory();

	private AppComponentFactory() {
	}

	/**
	 * The application is bound to the builder before build, and its members are injected only
	 * after the component exists; a null app throws before any of this.
	 */
	public final AppComponent buildComponent(MTApplication app) {
		Intrinsics.checkNotNullParameter(app, "app");
		AppComponent.AppComponentBuilder appComponentBuilder = AppComponentImpl.builder();
		appComponentBuilder.application(app);
		AppComponent appComponent = appComponentBuilder.build();
		appComponent.inject(app);
		return appComponent;
	}
}
