/*
 * Holds the transaction identifier read from the JSON key transactionId, with value-based
 * equality, hashing and a readable string form built on that one field.
 */
package com.caltavik.android.beans.responses.esign;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreateESignTransactionResponse {
    @SerializedName("transactionId")
    private String transactionId;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CreateESignTransactionResponse) {
                CreateESignTransactionResponse response = (CreateESignTransactionResponse) o;
                // Intrinsics.areEqual is null-safe: two responses with a null id compare equal,
                // and a null id never equals a non-null one.
                if (Intrinsics.areEqual(transactionId, response.transactionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    @Override
    public int hashCode() {
        String transactionId = this.transactionId;
        // A null id hashes to 0, which keeps hashCode consistent with equals treating two nulls as
        // equal.
        return transactionId != null ? transactionId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CreateESignTransactionResponse(transactionId=" + transactionId + ")";
    }
}
