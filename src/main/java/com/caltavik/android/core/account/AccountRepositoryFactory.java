/*
 * Dagger factory that builds an AccountRepository from a Context provider and an AccountManager
 * provider. get() asks both providers afresh and passes their values to the constructor through
 * newInstance, so each get() returns a new repository. create and newInstance are static entry
 * points that mirror the constructor and get().
 */
package com.caltavik.android.core.account;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/** An implementation of dagger factory for retrieving an instance of [AccountRepository] */
public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public AccountRepositoryFactory(
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(contextProvider.get(), accountManagerProvider.get());
  }

  public static AccountRepositoryFactory create(
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider) {
    return new AccountRepositoryFactory(contextProvider, accountManagerProvider);
  }

  public static AccountRepository newInstance(Context context, AccountManager accountManager) {
    return new AccountRepository(context, accountManager);
  }
}
