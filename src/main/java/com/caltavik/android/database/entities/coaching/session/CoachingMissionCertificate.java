/*
 * Maps a certificate record from JSON, reading the key "signedCertPath" into path and "expiryTime"
 * into expiryTime. There is no constructor or setter, so values arrive only through Gson or other
 * reflection. The object then compares and prints by both fields.
 */
package com.caltavik.android.database.entities.coaching.session;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionCertificate {

    @SerializedName("signedCertPath")
    private String path;

    @SerializedName("expiryTime")
    private long expiryTime;

    public final long getExpiryTime() {
        return this.expiryTime;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoachingMissionCertificate) {
                CoachingMissionCertificate certificate = (CoachingMissionCertificate) o;
                if (Intrinsics.areEqual(this.path, certificate.path) && this.expiryTime == certificate.expiryTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String path = this.path;
        // Long.hashCode folds the upper and lower 32 bits of expiryTime together, and a null path
        // adds 0 before the multiply by 31.
        return ((path != null ? path.hashCode() : 0) * 31) + Long.hashCode(this.expiryTime);
    }

    @Override
    public String toString() {
        return "CoachingMissionCertificate(path=" + this.path + ", expiryTime=" + this.expiryTime + ")";
    }
}
