/*
 * Single shared screen error showing the account-deactivated message; the constructor is private,
 * so callers use INSTANCE.
 */
package com.caltavik.android.error;

import com.splunk.android.R;

public final class AccountDeactivatedBasic extends ScreenError {
    public static final AccountDeactivatedBasic INSTANCE = new AccountDeactivatedBasic();
    private AccountDeactivatedBasic() {
        super(R.string.error_account_deactivate_message, null, null, 6, null);
    }
}
