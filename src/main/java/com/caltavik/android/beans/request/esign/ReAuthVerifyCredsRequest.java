/*
 * Holds a transaction id, a redirect URL and a password as an immutable request body serialized
 * under the snake_case keys transaction_id, redirect_url and password. All three must be non-null
 * at construction, and equality, hashing and the string form use them in the constructor's order.
 */
package com.caltavik.android.beans.request.esign;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReAuthVerifyCredsRequest {
    @SerializedName("password")
    private final String password;
    @SerializedName("redirect_url")
    private final String redirect_url;
    @SerializedName("transaction_id")
    private final String transaction_id;

    /**
     * The argument order is transaction_id, redirect_url, password, which differs from the field
     * declaration order; since all are Strings, swapping two compiles without complaint.
     */
    public ReAuthVerifyCredsRequest(String transaction_id, String redirect_url, String password) {
        Intrinsics.checkNotNullParameter(transaction_id, "transaction_id");
        Intrinsics.checkNotNullParameter(redirect_url, "redirect_url");
        Intrinsics.checkNotNullParameter(password, "password");
        this.transaction_id = transaction_id;
        this.redirect_url = redirect_url;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be this class and match
        // on all three fields, checked null-safely in turn.
        if (this != other) {
            if (other instanceof ReAuthVerifyCredsRequest) {
                ReAuthVerifyCredsRequest reAuthVerifyCredsRequest = (ReAuthVerifyCredsRequest) other;
                if (!Intrinsics.areEqual(this.transaction_id, reAuthVerifyCredsRequest.transaction_id) || !Intrinsics.areEqual(this.redirect_url, reAuthVerifyCredsRequest.redirect_url) || !Intrinsics.areEqual(this.password, reAuthVerifyCredsRequest.password)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (transaction_id*31 + redirect_url)*31 + password over String hashes; for
        // "a","b","c" that is 97*31=3007, +98=3105, *31=96255, +99=96354.
        String transaction_id = this.transaction_id;
        int passwordHash = 0;
        int afterTransactionId = (transaction_id != null ? transaction_id.hashCode() : 0) * 31;
        String redirect_url = this.redirect_url;
        int afterRedirectUrl = (afterTransactionId + (redirect_url != null ? redirect_url.hashCode() : 0)) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        return afterRedirectUrl + passwordHash;
    }

    @Override
    public String toString() {
        return "ReAuthVerifyCredsRequest(transaction_id=" + this.transaction_id + ", redirect_url=" + this.redirect_url + ", password=" + this.password + ")";
    }
}
