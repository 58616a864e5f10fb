/*
 * Outcomes SplashActivity pushes into the view model's action subject after a login event has
 * passed through the popup. As with LoginEvent, variants reach the private constructor through a
 * public marker constructor called with null. AutoLogin is the only variant carrying data,
 * compared by value over its company URL and login response. NoUserLogin, Dismiss and
 * BranchMismatchAccept are singletons compared by identity.
 */
package com.caltavik.android.splash;

import com.caltavik.android.beans.responses.login.LoginResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PopupResult {
	private PopupResult() {
	}

	public PopupResult(DefaultConstructorMarker constructorMarker) {
		this();
	}

	/**
	 * Sent when a NoUser event comes back from the popup without the user choosing login.
	 */
	public static final class NoUserLogin extends PopupResult {
		public static final NoUserLogin INSTANCE = new NoUserLogin();

		private NoUserLogin() {
			super((DefaultConstructorMarker) null);
		}
	}

	/**
	 * Copies the URL and response from LoginEvent.AutoLogin unchanged.
	 */
	public static final class AutoLogin extends PopupResult {
		private final String companyUrl;
		private final LoginResponse loginResponse;

		public AutoLogin(String companyUrl, LoginResponse loginResponse) {
			super((DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(companyUrl, "companyUrl");
			Intrinsics.checkNotNullParameter(loginResponse, "loginResponse");
			this.companyUrl = companyUrl;
			this.loginResponse = loginResponse;
		}

		public final String getCompanyUrl() {
			return this.companyUrl;
		}

		public final LoginResponse getLoginResponse() {
			return this.loginResponse;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof AutoLogin) {
					AutoLogin autoLogin = (AutoLogin) other;
					if (Intrinsics.areEqual(this.companyUrl, autoLogin.companyUrl) && Intrinsics.areEqual(this.loginResponse, autoLogin.loginResponse)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			String url = this.companyUrl;
			int result = (url != null ? url.hashCode() : 0) * 31;
			LoginResponse response = this.loginResponse;
			return result + (response != null ? response.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "AutoLogin(companyUrl=" + this.companyUrl + ", loginResponse=" + this.loginResponse + ")";
		}
	}

	/**
	 * Sent for a LoginFailed event that the popup returned unchanged.
	 */
	public static final class Dismiss extends PopupResult {
		public static final Dismiss INSTANCE = new Dismiss();

		private Dismiss() {
			super((DefaultConstructorMarker) null);
		}
	}

	/**
	 * Sent for either SameBranch or DifferentBranch once the popup returns the original event.
	 */
	public static final class BranchMismatchAccept extends PopupResult {
		public static final BranchMismatchAccept INSTANCE = new BranchMismatchAccept();

		private BranchMismatchAccept() {
			super((DefaultConstructorMarker) null);
		}
	}
}
