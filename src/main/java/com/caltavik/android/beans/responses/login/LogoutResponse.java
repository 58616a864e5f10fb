/*
 * Holds the single success flag of a logout reply, with equality based on that flag.
 */
package com.caltavik.android.beans.responses.login;

public final class LogoutResponse {
    /**
     * No constructor or setter here writes it, so it stays false unless set when the object is
     * filled in.
     */
    private boolean success;

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * true hashes to 1 and false to 0.
     */
    public int hashCode() {
        boolean z = this.success;
        return z ? 1 : 0;
    }

    public String toString() {
        return "LogoutResponse(success=" + this.success + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoutResponse)) {
            return false;
        }
        return this.success == ((LogoutResponse) other).success;
    }
}
