/*
 * Shared consumer that logs a failed notification-registration upload at info level with its
 * throwable, and does nothing else.
 */
package com.caltavik.android.service;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class RegistrationErrorHandler<T> implements Consumer<Throwable> {
	public static final RegistrationErrorHandler instance = new RegistrationErrorHandler<>();

	@Override
	public final void accept(Throwable e) {
		Timber.i(e, "Notification registration failed");
	}
}
