/*
 * Feedback payload that adds an account detail string to the five inherited feedback fields. Gson
 * also serializes superclass fields, so the JSON carries all six keys.
 */
package com.caltavik.android.beans.request.profile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SendFeedbackWithLogRequest extends SendFeedbackRequest {
    public SendFeedbackWithLogRequest() {
        // Passes empty strings for all six values, so every field, inherited or not, starts
        // non-null.
        this("", "", "", "", "", "");
    }


    /**
     * The super call runs first and null-checks the five shared values; accountDetail is then
     * checked and stored.
     */
    public SendFeedbackWithLogRequest(String accountDetail, String app_version, String description, String deviceModel, String osVersion, String time) {
        super(app_version, description, deviceModel, osVersion, time);
        Intrinsics.checkNotNullParameter(accountDetail, "accountDetail");
        Intrinsics.checkNotNullParameter(app_version, "app_version");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(time, "time");
        this.accountDetail = accountDetail;
    }

    @SerializedName(value = "Account Detail")
    private String accountDetail;

    public final void setAccountDetail(String accountDetail) {
        Intrinsics.checkNotNullParameter(accountDetail, "<set-?>");
        this.accountDetail = accountDetail;
    }


}
