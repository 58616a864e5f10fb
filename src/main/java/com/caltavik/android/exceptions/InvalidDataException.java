/*
 * Checked exception holding only a message string, with no cause.
 */
package com.caltavik.android.exceptions;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
