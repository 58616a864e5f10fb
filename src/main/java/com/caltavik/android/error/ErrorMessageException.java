package com.caltavik.android.error;

import org.jetbrains.annotations.NotNull;

/**
 * Exception that keeps the custom message it was created with.
 */
public class ErrorMessageException extends Exception {
    /**
     * The message is kept in its own field as well as passed to Exception, so getExceptionMessage
     * returns it directly.
     */
    public ErrorMessageException(@NotNull String exceptionMessage){
        super(exceptionMessage);
        this.exceptionMessage = exceptionMessage;
    }

    public final String getExceptionMessage() {
        return exceptionMessage;
    }

    private final String exceptionMessage;
}
