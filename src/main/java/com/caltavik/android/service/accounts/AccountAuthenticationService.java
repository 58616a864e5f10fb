/*
 * Exposes the injected AccountAuthenticator to the Android account system by returning its binder
 * from onBind.
 */
package com.caltavik.android.service.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAuthenticationService extends Service {
	public AccountAuthenticator accountAuthenticator;

	@Override
	public IBinder onBind(Intent intent) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		AbstractAccountAuthenticator authenticator = this.accountAuthenticator;
		if (authenticator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("accountAuthenticator");
			throw null;
		}

		return authenticator.getIBinder();
	}

	@Override
	public void onCreate() {
		// Injection runs before super.onCreate so the authenticator is set before any bind;
		// without it, onBind throws UninitializedPropertyAccessException.
		AndroidInjection.inject(this);
		super.onCreate();
	}
}
