/*
 * Wraps the mail_job value of a reply in a nullable field, with equality and hashing based on that
 * one value.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MailJobResponse {
    @SerializedName("mail_job")
    private String mailJob;

    public MailJobResponse() {
        // Mask 1 marks the only argument as defaulted, so this builds an instance with a null
        // mailJob.
        this(null, 1, null);
    }

    public MailJobResponse(String mailJob2) {
        this.mailJob = mailJob2;
    }

    public MailJobResponse(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of i is set, the given str is ignored and null is stored instead.
        this((i & 1) != 0 ? null : str);
    }

    public final String getMailJob() {
        return this.mailJob;
    }

    public int hashCode() {
        String str = this.mailJob;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "MailJobResponse(mailJob=" + this.mailJob + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailJobResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.mailJob, ((MailJobResponse) other).mailJob);
    }
}
