/*
 * Shared consumer that logs the outcome of a notification-registration upload at info level.
 */
package com.caltavik.android.service;

import com.caltavik.android.core.beans.Result;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

final class RegistrationSuccessHandler<T> implements Consumer<Result<String>> {
	public static final RegistrationSuccessHandler instance = new RegistrationSuccessHandler<>();

	@Override
	public final void accept(Result<String> it) {
		// Result is handled as two cases: Success logs a message and Error logs its throwable. Any
		// other subtype throws NoWhenBranchMatchedException.
		if (it instanceof Result.Success) {
			String data = (String)((Result.Success)it).getData();
			Timber.i("Notification registration  successfully");
		} else {
			if (!(it instanceof Result.Error)) {
				throw new NoWhenBranchMatchedException();
			}

			Timber.i(((Result.Error)it).getThrowable(), "Notification registration failed");
		}

	}
}
