/*
 * Error whose message resource is chosen by the caller and also stored, together with total and
 * left counts; equality, hashing and toString cover all three fields.
 */
package com.caltavik.android.error;

public final class LessAttachmentsError extends ScreenError {

    public LessAttachmentsError(int total, int left, int errorResourceString) {
        // The same errorResourceString feeds ScreenError's messageRes, so getMessageText resolves
        // it; mask 6 clears the action resource and action.
        super(errorResourceString, null, null, 6, null);
        this.total = total;
        this.left = left;
        this.errorResourceString = errorResourceString;
    }

    public final int getErrorResourceString() {
        return errorResourceString;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LessAttachmentsError) {
                LessAttachmentsError other = (LessAttachmentsError) o;
                if (total == other.total && left == other.left && errorResourceString == other.errorResourceString) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with int wraparound: total 5 and left 2 give
        // (5*31+2)*31 = 4867, plus the resource id.
        return (total * 31 + left) * 31 + errorResourceString;
    }

    @Override
    public String toString() {
        return "LESS_ATTACHMENTS(total=" + total + ", left=" + left + ", errorResourceString=" + errorResourceString + ")";
    }

    private final int errorResourceString;

    private final int left;

    private final int total;
}
