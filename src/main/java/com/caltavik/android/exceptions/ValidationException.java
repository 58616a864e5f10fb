/*
 * Unchecked exception with the fixed message "Validation failed"; the attached ScreenError, read
 * through getError, carries what the screen should show.
 */
package com.caltavik.android.exceptions;

import com.caltavik.android.error.ScreenError;

public final class ValidationException extends RuntimeException {

    private final ScreenError error;

    public ValidationException(ScreenError error) {
        super("Validation failed");
        this.error = error;
    }

    public final ScreenError getError() {
        return this.error;
    }
}
