/*
 * Supplies the platform AccountManager to the injection graph. get() pulls a Context from the
 * provider on each call and passes it to SystemServiceModule. The static provideAccountManager
 * serves callers that already hold the module and a Context.
 */
package com.caltavik.android.di;

import android.accounts.AccountManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {
    /**
     * Does the actual lookup; this class only adds the null check around its result.
     */
    private final SystemServiceModule module;

    private final Provider<Context> contextProvider;

    public AccountManagerFactory(SystemServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountManager get() {
        // The Context is resolved here, not at construction, so building the factory never touches
        // the Context provider.
        return provideAccountManager(module, contextProvider.get());
    }

    public static AccountManagerFactory create(SystemServiceModule module,
            Provider<Context> contextProvider) {
        return new AccountManagerFactory(module, contextProvider);
    }

    public static AccountManager provideAccountManager(SystemServiceModule module,
            Context context) {
        AccountManager manager = module.provideAccountManager(context);
        // Throws NullPointerException if the module yields null, so injection never hands out a
        // null manager.
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
