package com.caltavik.android.exceptions;

/**
 * Unchecked. Thrown by the content orchestrator when the requested content index has no content to show.
 */
public final class NextContentCannotBeShownException extends RuntimeException {

    public NextContentCannotBeShownException() {
        super("Next content cannot be shown");
    }
}
