/*
 * Holds an API reply's status, status message and raw JSON payload. equals and hashCode compare
 * these three fields by value.
 */
package com.caltavik.android.response;

import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseObject {
    private String status;
    private String statusMessage;
    private JsonElement response;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResponseObject) {
                ResponseObject responseObject = (ResponseObject) obj;
                // areEqual treats two nulls as equal, and a field that is null in only one object
                // makes the two objects unequal.
                if (Intrinsics.areEqual(this.status, responseObject.status) && Intrinsics.areEqual(this.statusMessage, responseObject.statusMessage) && Intrinsics.areEqual(this.response, responseObject.response)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (status * 31 + message) * 31 + response, with a null field counting as 0. All
        // fields null gives 0. Objects that equals accepts get the same hash.
        int statusHash;
        String status = this.status;
        int messageHash = 0;
        if (status != null) {
            statusHash = status.hashCode();
        } else {
            statusHash = 0;
        }
        int result = statusHash * 31;
        String statusMessage = this.statusMessage;
        if (statusMessage != null) {
            messageHash = statusMessage.hashCode();
        }
        int combined = (result + messageHash) * 31;
        JsonElement jsonElement = this.response;
        return combined + (jsonElement != null ? jsonElement.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the payload prints through JsonElement.toString.
        return "ResponseObject(status=" + this.status + ", statusMessage=" + this.statusMessage + ", response=" + this.response + ')';
    }
}
