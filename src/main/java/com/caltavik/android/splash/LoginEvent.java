/*
 * Closed set of outcomes the splash flow reports about login state. Each variant reaches the
 * private no-argument constructor through the public constructor taking a
 * DefaultConstructorMarker, which it calls with null. AutoLogin is the only variant carrying data:
 * a company URL and a login response, compared by value. Every other variant is a singleton
 * INSTANCE compared by identity. SplashActivity switches on these types to navigate, show a popup,
 * or forward a PopupResult.
 */
package com.caltavik.android.splash;

import com.caltavik.android.beans.responses.login.LoginResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginEvent {
	private LoginEvent() {
	}

	public LoginEvent(DefaultConstructorMarker constructorMarker) {
		this();
	}

	/**
	 * Carries what is needed to log in without user input. SplashActivity first shows the
	 * credentials popup for it and may then forward it as PopupResult.AutoLogin.
	 */
	public static final class AutoLogin extends LoginEvent {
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

		/**
		 * Equal when both fields match under areEqual, which accepts nulls on either side.
		 */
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

		/**
		 * Combines the two hashes with a multiplier of 31. For example, a URL hash of 1 and a
		 * response hash of 2 give 1*31+2 = 33. Null fields count as 0, although the constructor
		 * rejects nulls.
		 */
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
	 * SplashActivity shows this as a snackbar with a fixed message and does not navigate.
	 */
	public static final class DeviceRooted extends LoginEvent {
		public static final DeviceRooted INSTANCE = new DeviceRooted();

		private DeviceRooted() {
			super((DefaultConstructorMarker) null);
		}
	}

	public static final class LogoutRequested extends LoginEvent {
		public static final LogoutRequested INSTANCE = new LogoutRequested();

		private LogoutRequested() {
			super((DefaultConstructorMarker) null);
		}
	}

	public static final class LoginRequested extends LoginEvent {
		public static final LoginRequested INSTANCE = new LoginRequested();

		private LoginRequested() {
			super((DefaultConstructorMarker) null);
		}
	}

	/**
	 * Opens the credentials popup. If the user does not choose login, it comes back as
	 * PopupResult.NoUserLogin.
	 */
	public static final class NoUser extends LoginEvent {
		public static final NoUser INSTANCE = new NoUser();

		private NoUser() {
			super((DefaultConstructorMarker) null);
		}
	}

	/**
	 * SameBranch and DifferentBranch both open the credentials popup and differ only in the
	 * message shown. When returned unchanged, both become BranchMismatchAccept.
	 */
	public static final class SameBranch extends LoginEvent {
		public static final SameBranch INSTANCE = new SameBranch();

		private SameBranch() {
			super((DefaultConstructorMarker) null);
		}
	}

	public static final class DifferentBranch extends LoginEvent {
		public static final DifferentBranch INSTANCE = new DifferentBranch();

		private DifferentBranch() {
			super((DefaultConstructorMarker) null);
		}
	}

	public static final class LoginFailed extends LoginEvent {
		public static final LoginFailed INSTANCE = new LoginFailed();

		private LoginFailed() {
			super((DefaultConstructorMarker) null);
		}
	}

	/**
	 * Sends the user to the setup destination.
	 */
	public static final class ServerUnavailable extends LoginEvent {
		public static final ServerUnavailable INSTANCE = new ServerUnavailable();

		private ServerUnavailable() {
			super((DefaultConstructorMarker) null);
		}
	}

	public static final class Onboarding extends LoginEvent {
		public static final Onboarding INSTANCE = new Onboarding();

		private Onboarding() {
			super((DefaultConstructorMarker) null);
		}
	}

	/**
	 * SplashActivity takes no action for this event.
	 */
	public static final class Ignored extends LoginEvent {
		public static final Ignored INSTANCE = new Ignored();

		private Ignored() {
			super((DefaultConstructorMarker) null);
		}
	}
}
