/*
 * Immutable request holding one recertify flag, with value equality on that flag.
 */
package com.caltavik.android.beans.request;

public final class ReCertifyRequest {
    private final boolean isRecertify;

    public ReCertifyRequest(boolean isRecertify) {
        this.isRecertify = isRecertify;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReCertifyRequest) {
                ReCertifyRequest request = (ReCertifyRequest) other;
                if (this.isRecertify == request.isRecertify) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int isRecertify = this.isRecertify ? 1 : 0;
        // Maps true to 1 and false to 0: true gives isRecertify 1, which is nonzero, so 1 is
        // returned; false gives 0, returned as is.
        return isRecertify != 0 ? 1 : isRecertify;
    }

    @Override
    public String toString() {
        return "ReCertifyRequest(isRecertify=" + this.isRecertify + ")";
    }
}
