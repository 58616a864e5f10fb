/*
 * Wraps AccountManager calls for the app's account type in RxJava Singles; the type name is read
 * from a string resource on every call. Each Single does its work only when subscribed, on the
 * subscribing thread, so callers pick the scheduler. createAccount registers or updates an account
 * and emits its name and type. hasAccount reports whether any account of the type exists, and
 * removeAccounts deletes all of them, using AccountRemovalCallback on older platforms.
 */
package com.caltavik.android.core.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.splunk.android.R;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRepository {
  private final Context context;
  private AccountManager accountManager;

  public AccountRepository(Context context, AccountManager accountManager) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(accountManager, "accountManager");
    this.context = context;
    this.accountManager = accountManager;
  }

  /**
   * When addExplicitly is true, the account is added directly with an empty password and no user
   * data. Otherwise the same name and type only get their password set to empty, which presumes
   * the account already exists.
   */
  public final Single<Bundle> createAccount(final boolean addExplicitly, final String accountName) {
    Intrinsics.checkNotNullParameter(accountName, "accountName");
    Single<Bundle> single =
        Single.create(
            new SingleOnSubscribe<Bundle>() {
              @Override
              public final void subscribe(SingleEmitter<Bundle> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                int accountTypeRes = R.string.account_type;
                String accountType = AccountRepository.this.context.getString(accountTypeRes);
                // "authAccount" and "accountType" are the values of
                // AccountManager.KEY_ACCOUNT_NAME and KEY_ACCOUNT_TYPE, so the emitted bundle has
                // the shape of an authenticator result.
                Bundle data = new Bundle();
                data.putString("authAccount", accountName);
                data.putString("accountType", accountType);
                Account account = new Account(accountName, accountType);
                if (addExplicitly) {
                  AccountRepository.this
                      .accountManager
                      .addAccountExplicitly(account, "", (Bundle) null);
                } else {
                  AccountRepository.this.accountManager.setPassword(account, "");
                }

                emitter.onSuccess(data);
              }
            });
    Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter …onSuccess(data)\n        }");
    return single;
  }

  public final Single<Boolean> hasAccount() {
    Single single =
        Observable.fromCallable(
                new Callable<Boolean>() {
                  @Override
                  public final Boolean call() {
                    String accountType =
                        AccountRepository.this.context.getString(R.string.account_type);
                    Account[] availableAccounts =
                        AccountRepository.this.accountManager.getAccountsByType(accountType);
                    Intrinsics.checkNotNullExpressionValue(availableAccounts, "availableAccounts");
                    // An empty array means no account of this type, so the answer is false.
                    // Otherwise the answer rests on the first entry alone; for example, one
                    // registered account gives true.
                    if (availableAccounts.length == 0) {
                      return false;
                    }

                    return availableAccounts[0] != null;
                  }
                })
            .single(false);
    Intrinsics.checkNotNullExpressionValue(single, "Observable.fromCallable(…\n        }).single(false)");
    return single;
  }

  public final Single<Boolean> removeAccounts() {
    Single single =
        Single.create(
            new SingleOnSubscribe<Boolean>() {
              @Override
              public final void subscribe(SingleEmitter<Boolean> emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                String accountType =
                    AccountRepository.this.context.getString(R.string.account_type);
                Account[] availableAccounts =
                    AccountRepository.this.accountManager.getAccountsByType(accountType);
                Intrinsics.checkNotNullExpressionValue(availableAccounts, "availableAccounts");

                // Every account of the type is removed. With none, the loop does nothing and the
                // Single still emits true.
                for (Account account : availableAccounts) {
                  // removeAccountExplicitly is only available from API level 22
                  if (Build.VERSION.SDK_INT >= 22) {
                    AccountRepository.this.accountManager.removeAccountExplicitly(account);
                  } else {
                    // Before API 22, removal goes through the asynchronous removeAccount with a
                    // null handler, so the callback runs on the main thread. The loop does not
                    // wait for that callback before emitting true.
                    AccountRepository.this
                        .accountManager
                        .removeAccount(
                            account, AccountRemovalCallback.instance, (Handler) null);
                  }
                }

                emitter.onSuccess(true);
              }
            });
    Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter …onSuccess(true)\n        }");
    return single;
  }
}
