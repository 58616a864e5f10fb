/*
 * Holds one required email address as a request body under the JSON key "email", with equality and
 * hashing based on that address alone.
 */
package com.caltavik.android.beans.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateEmailRequest {
    @SerializedName("email")
    private final String email;

    public ValidateEmailRequest(String email) {
        // Construction fails on a null email, so every instance carries a non-null address.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ValidateEmailRequest) && Intrinsics.areEqual(this.email, ((ValidateEmailRequest) other).email);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the email's own String hash, e.g. "a" gives 97, which keeps it consistent
        // with equals.
        String email = this.email;
        if (email != null) {
            return email.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ValidateEmailRequest(email=" + this.email + ")";
    }
}
