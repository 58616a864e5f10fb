/*
 * Declares a Dagger Android injector type for AccountAuthenticationService, with a nested factory
 * type for creating it.
 */
package com.caltavik.android.di.injector;

import com.caltavik.android.service.accounts.AccountAuthenticationService;

import dagger.android.AndroidInjector;

public interface AccountAuthenticationServiceInjector extends AndroidInjector<AccountAuthenticationService> {
    interface Builder extends AndroidInjector.Factory<AccountAuthenticationService> {
    }
}
