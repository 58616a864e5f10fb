/*
 * Unchecked exception whose only content is the message handed to RuntimeException.
 */
package com.caltavik.android.core.exception;

public final class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
