/*
 * Stateless account-deactivated screen error with one INSTANCE; unlike AccountDeactivated, it
 * holds no UserState to compare.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class AccountDeactivatedNoState extends ScreenError {
    public static final AccountDeactivatedNoState INSTANCE = new AccountDeactivatedNoState();
    private AccountDeactivatedNoState() {
        super(R.string.error_account_deactivate_message, null, null, 6, null);
    }
}
