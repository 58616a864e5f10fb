/*
 * Looks up the platform AccountManager for a Context. A null context and a null lookup result are
 * both rejected through Kotlin runtime checks.
 */
package com.caltavik.android.di;

import android.accounts.AccountManager;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SystemServiceModule {
    public AccountManager provideAccountManager(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final AccountManager value = AccountManager.get(context);
        Intrinsics.checkNotNullExpressionValue(value, "AccountManager.get(context)");
        return value;
    }
}
