/*
 * Error whose caller-supplied string resource serves as the message and is kept for
 * getErrorResourceString, next to a total count; mask 6 leaves no action resource or action.
 */
package com.caltavik.android.error;

public final class NoAttachmentsError extends ScreenError {

    public NoAttachmentsError(int total, int errorResourceString) {
        super(errorResourceString, null, null, 6, null);
        this.total = total;
        this.errorResourceString = errorResourceString;
    }

    public final int getErrorResourceString() {
        return errorResourceString;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NoAttachmentsError) {
                NoAttachmentsError other = (NoAttachmentsError) o;
                // Both total and the resource id must match for equality; an equal total with a
                // different resource gives false.
                if (total == other.total && errorResourceString == other.errorResourceString) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For total 4 this yields 4*31 = 124 plus the resource id, wrapping on int overflow.
        return total * 31 + errorResourceString;
    }

    @Override
    public String toString() {
        return "NO_ATTACHMENTS(total=" + total + ", errorResourceString=" + errorResourceString + ")";
    }

    private final int errorResourceString;

    private final int total;
}
