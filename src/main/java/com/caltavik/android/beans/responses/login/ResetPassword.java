/*
 * Holds the email and validity flag of a password-reset reply, with equality and hashing over
 * both.
 */
package com.caltavik.android.beans.responses.login;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPassword {
    private String email;
    private boolean valid;

    public final String getEmail() {
        return this.email;
    }

    public final boolean getValid() {
        return this.valid;
    }

    /**
     * The result is email's hash times 31, plus 1 when valid is true. A null email counts as 0, so
     * a valid reply with no email hashes to 1.
     */
    public int hashCode() {
        String str = this.email;
        int result = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.valid;
        if (z) {
            z = true;
        }
        return result + (z ? 1 : 0);
    }

    public String toString() {
        return "ResetPassword(email=" + this.email + ", valid=" + this.valid + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPassword)) {
            return false;
        }
        ResetPassword resetPassword = (ResetPassword) other;
        return Intrinsics.areEqual(this.email, resetPassword.email) && this.valid == resetPassword.valid;
    }
}
