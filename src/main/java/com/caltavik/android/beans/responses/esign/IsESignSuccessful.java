/*
 * Wraps the single eSignSuccessful flag from a JSON response, and compares, hashes and prints
 * instances by that boolean alone.
 */
package com.caltavik.android.beans.responses.esign;

import com.google.gson.annotations.SerializedName;

public final class IsESignSuccessful {
    @SerializedName("eSignSuccessful")
    private boolean isSuccessful;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IsESignSuccessful) {
                IsESignSuccessful successful = (IsESignSuccessful) o;
                if (isSuccessful == successful.isSuccessful) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Produces 1 for true and 0 for false, so equal flags always give equal hashes.
        int isSuccessful = this.isSuccessful ? 1 : 0;
        return isSuccessful != 0 ? 1 : isSuccessful;
    }

    public final boolean isSuccessful() {
        return isSuccessful;
    }

    @Override
    public String toString() {
        return "IsESignSuccessful(isSuccessful=" + isSuccessful + ")";
    }
}
