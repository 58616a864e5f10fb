/*
 * Shows caller-supplied text as the message, with no action text or action (mask 6).
 */
package com.caltavik.android.error;

import org.jetbrains.annotations.NotNull;

public final class MessageError extends ScreenError {
    public MessageError(@NotNull String exceptionMessage) {
        super(exceptionMessage, null, null, 6, null);
    }
}
