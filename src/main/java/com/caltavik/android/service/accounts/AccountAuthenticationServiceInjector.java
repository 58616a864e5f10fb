/*
 * Assigns the service's authenticator field directly, with no null check.
 */
package com.caltavik.android.service.accounts;

public final class AccountAuthenticationServiceInjector {
	public static void setAccountAuthenticator(AccountAuthenticationService instance, AccountAuthenticator accountAuthenticator) {
		instance.accountAuthenticator = accountAuthenticator;
	}
}
