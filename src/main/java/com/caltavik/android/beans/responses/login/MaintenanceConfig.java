/*
 * Describes a maintenance window read from JSON: start and end times taken from startDate and
 * endDate, plus a message and a status URL. Equality and hashing are based on all four values.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceConfig {
    @SerializedName("endDate")
    private long endTime;
    private String message;
    private String statusUrl;
    @SerializedName("startDate")
    private long startTime;

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatusUrl() {
        return this.statusUrl;
    }

    public int hashCode() {
        // Hashes startTime and then endTime with Long.hashCode, then message and statusUrl,
        // multiplying by 31 at each step and counting nulls as 0.
        int result = ((Long.hashCode(this.startTime) * 31) + Long.hashCode(this.endTime)) * 31;
        String str = this.message;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.statusUrl;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "MaintenanceConfig(startTime=" + this.startTime + ", endTime=" + this.endTime + ", message=" + this.message + ", statusUrl=" + this.statusUrl + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaintenanceConfig)) {
            return false;
        }
        MaintenanceConfig maintenanceConfig = (MaintenanceConfig) other;
        // The two times compare by value; message and statusUrl compare with null counted as equal
        // to null.
        return this.startTime == maintenanceConfig.startTime && this.endTime == maintenanceConfig.endTime && Intrinsics.areEqual(this.message, maintenanceConfig.message) && Intrinsics.areEqual(this.statusUrl, maintenanceConfig.statusUrl);
    }
}
