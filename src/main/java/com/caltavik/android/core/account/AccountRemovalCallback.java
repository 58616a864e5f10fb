/*
 * Callback that AccountRepository passes to AccountManager.removeAccount on platforms before API
 * 22. When the removal future completes it only writes a debug log and never reads the result.
 */
package com.caltavik.android.core.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

import timber.log.Timber;

final class AccountRemovalCallback<V> implements AccountManagerCallback<Boolean> {
  public static final com.caltavik.android.core.account.AccountRemovalCallback instance =
      new com.caltavik.android.core.account.AccountRemovalCallback<>();

  @Override
  public final void run(AccountManagerFuture<Boolean> accountManagerFuture) {
    Timber.d("UserAccount removed");
  }
}
