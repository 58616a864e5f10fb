package com.caltavik.android.service;

import p.b.e0.Consumer;

import y.a.Timber;

/**
 * Receives errors emitted by the stream itself, as opposed to a Result.Error value.
 */
final class RegistrationErrorHandler<T> implements Consumer<Throwable> {
	public static final RegistrationErrorHandler instance = new RegistrationErrorHandler<>();

	@Override
	public final void accept(Throwable e) {
		Timber.h(e, "Notification registration failed");
	}
}
