/*
 * Implements the Android account authenticator. Token requests are answered from the
 * AccountManager cache or from the learner's stored access token. When no token is found, or when
 * an account is being added, the reply is a bundle that asks the caller to start LoginActivity.
 * Credential confirmation, property editing and credential updates return an empty bundle, and
 * feature checks always report false.
 */
package com.caltavik.android.service.accounts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.caltavik.android.datasource.learner.LearnerLocalDataSource;
import com.caltavik.android.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {
	private Context context;
	private LearnerLocalDataSource learnerRepository;

	public AccountAuthenticator(Context context, LearnerLocalDataSource learnerRepository) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(learnerRepository, "learnerRepository");
		this.learnerRepository = learnerRepository;
		this.context = context;
	}

	/**
	 * Builds the standard reply that tells AccountManager to launch an activity. The Intent is
	 * stored under the key "intent" and carries the authenticator response so LoginActivity can
	 * report back. A null token type becomes an empty AUTH_TYPE, and ACCOUNT_NAME is set only when
	 * a name is given.
	 */
	private final Bundle createLoginBundle(AccountAuthenticatorResponse response, String accountName, String authTokenType, String accountType, boolean isAddingAccount) {
		Intent intent = new Intent(this.context, LoginActivity.class);
		intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
		intent.putExtra("ACCOUNT_TYPE", accountType);
		String authType;
		if (authTokenType == null) {
			authType = "";
		} else {
			authType = authTokenType;
		}

		intent.putExtra("AUTH_TYPE", authType);
		if (accountName != null) {
			intent.putExtra("ACCOUNT_NAME", accountName);
		}

		intent.putExtra("IS_ADDING_ACCOUNT", isAddingAccount);
		Bundle bundle = new Bundle();
		bundle.putParcelable("intent", intent);
		return bundle;
	}

	@Override
	public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
		Timber.d("adding system account");
		// A null account type throws NullPointerException here. The account name is passed as
		// null, so the login intent omits ACCOUNT_NAME and marks IS_ADDING_ACCOUNT true.
		Intrinsics.checkNotNull(accountType);
		return this.createLoginBundle(response, null, authTokenType, accountType, true);
	}

	@Override
	public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
		Bundle empty = Bundle.EMPTY;
		Intrinsics.checkNotNullExpressionValue(empty, "Bundle.EMPTY");
		return empty;
	}

	@Override
	public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
		Bundle empty = Bundle.EMPTY;
		Intrinsics.checkNotNullExpressionValue(empty, "Bundle.EMPTY");
		return empty;
	}

	@Override
	public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
		Intrinsics.checkNotNullParameter(account, "account");
		Intrinsics.checkNotNullParameter(authTokenType, "authTokenType");
		AccountManager accountManager = AccountManager.get(this.context);
		String authToken = accountManager.peekAuthToken(account, authTokenType);
		// No cached token: fall back to the stored access token of the signed-in learner.
		if (TextUtils.isEmpty(authToken) && accountManager.getPassword(account) != null) {
			try {
				// blockingGet blocks the calling thread until the learner data source answers. Any
				// failure is printed and leaves authToken empty, which leads to the login bundle
				// below.
				authToken = this.learnerRepository.getAuthParams().blockingGet().getAccessToken();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The keys match AccountManager's account name, account type and auth token constants, the
		// success form that callers read.
		if (!TextUtils.isEmpty(authToken)) {
			Bundle bundle = new Bundle();
			bundle.putString("authAccount", account.name);
			bundle.putString("accountType", account.type);
			bundle.putString("authtoken", authToken);
			return bundle;
		} else {
			String name = account.name;
			String type = account.type;
			Intrinsics.checkNotNullExpressionValue(type, "account.type");
			// Re-authentication path: the login intent carries the existing account name and type,
			// with IS_ADDING_ACCOUNT false.
			return this.createLoginBundle(response, name, authTokenType, type, false);
		}
	}

	@Override
	public String getAuthTokenLabel(String authTokenType) {
		if (authTokenType != null) {
			// String switch: the hash narrows the case and equals confirms it. Unknown types and
			// null fall through to the suffix form, so "Write" yields "Write (Label)" and null
			// yields "null (Label)".
			int hashCode = authTokenType.hashCode();
			if (hashCode != 65434613) {
				if (hashCode == 832201686 && authTokenType.equals("Read only")) {
					return "Read only access to an Exemplar account";
				}
			} else if (authTokenType.equals("Full access")) {
				return "Full access to an Exemplar account";
			}
		}

		return authTokenType + " (Label)";
	}

	@Override
	public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
		Bundle bundle = new Bundle();
		// The key is AccountManager's boolean result key, so every feature query is reported
		// unsupported.
		bundle.putBoolean("booleanResult", false);
		return bundle;
	}

	@Override
	public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
		Bundle empty = Bundle.EMPTY;
		Intrinsics.checkNotNullExpressionValue(empty, "Bundle.EMPTY");
		return empty;
	}
}
