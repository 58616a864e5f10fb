/*
 * Wraps one AWSCredentials object. Equality, hashCode and toString all defer to it; a null creds
 * hashes to 0 and equals only another null.
 */
package com.caltavik.android.beans.uploader;

import kotlin.jvm.internal.Intrinsics;

public final class AWSCredentialResponse {
    private AWSCredentials creds;

    public final AWSCredentials getCreds() {
        // Returns the stored reference, which may be null because nothing here assigns creds.
        return creds;
    }

    public String toString() {
        return "AWSCredentialResponse(creds=" + creds + ")";
    }

    public int hashCode() {
        AWSCredentials credentials = creds;
        return credentials != null ? credentials.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AWSCredentialResponse)) {
                return false;
            }
            AWSCredentialResponse response = (AWSCredentialResponse) obj;
            if (!Intrinsics.areEqual(creds, response.creds)) {
                return false;
            }
        }
        return true;
    }
}
