package com.caltavik.android.exceptions;

/**
 * Unchecked. Signals that the user cancelled a sign-in, so callers can tell a cancel from an error.
 */
public final class LoginCanceledException extends RuntimeException {

    public LoginCanceledException() {
        super("Login cancelled");
    }
}
