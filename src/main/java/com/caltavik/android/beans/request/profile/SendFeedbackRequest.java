/*
 * Feedback payload carrying an application version, a free-text description, a device model, an OS
 * version and a time, all as strings. Gson writes each field under its annotated key, and those
 * keys contain spaces. The no-argument constructor fills every field with an empty string, and
 * each setter refuses null just as the full constructor does, so fields set through code stay
 * non-null. SendFeedbackWithLogRequest builds on these five fields.
 */
package com.caltavik.android.beans.request.profile;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class SendFeedbackRequest {


    /**
     * Delegates to the full constructor with empty strings, so the null checks there still run and
     * no field starts as null.
     */
    public SendFeedbackRequest() {
        this("", "","", "", "");
    }


    public SendFeedbackRequest(String app_version, String description, String deviceModel, String osVersion, String time) {
        Intrinsics.checkNotNullParameter(app_version, "app_version");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(time, "time");
        this.app_version = app_version;
        this.description = description;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.time = time;
    }

    /**
     * The annotated names, not the field names, are the JSON keys Gson reads and writes, for
     * example "Application version" for app_version.
     */
    @SerializedName(value = "Application version")
    private String app_version;

    @SerializedName(value = "Description")
    private String description;


    @SerializedName(value = "Time")
    private String time;

    @SerializedName(value = "Device model")
    private String deviceModel;


    @SerializedName(value = "OS version")
    private String osVersion;

    public final void setApp_version(String app_version) {
        Intrinsics.checkNotNullParameter(app_version, "<set-?>");
        this.app_version = app_version;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setDeviceModel(String deviceModel) {
        Intrinsics.checkNotNullParameter(deviceModel, "<set-?>");
        this.deviceModel = deviceModel;
    }

    public final void setOsVersion(String osVersion) {
        Intrinsics.checkNotNullParameter(osVersion, "<set-?>");
        this.osVersion = osVersion;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }
}
