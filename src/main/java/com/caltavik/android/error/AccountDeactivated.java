/*
 * Screen error for a deactivated account that keeps the UserState it was built with and passes the
 * account-deactivated message resource to ScreenError. Equality, hash code and text form all
 * depend on that one state value, so two instances with equal states compare equal.
 */
package com.caltavik.android.error;

import com.caltavik.android.core.beans.UserState;
import com.splunk.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDeactivated extends ScreenError {
    private final UserState userState;
    public AccountDeactivated(UserState userState) {
        super(R.string.error_account_deactivate_message, null, null, 6, null);
        this.userState = userState;
    }
    public final UserState getUserState() {
        return userState;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccountDeactivated) {
                AccountDeactivated other = (AccountDeactivated) o;
                if (Intrinsics.areEqual(this.userState, other.userState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserState userState = this.userState;
        // A null state hashes to 0, which agrees with equals, since Intrinsics.areEqual treats two
        // null states as equal.
        return userState != null ? userState.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ACCOUNT_DEACTIVATED(userState=" + this.userState + ")";
    }
}
