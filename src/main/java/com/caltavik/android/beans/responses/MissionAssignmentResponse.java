/*
 * Gson-mapped reply to a mission assignment, holding game and series ids. "gameId" fills entityId,
 * which has the only getter, while seriesId is used only in equals, hashCode and toString.
 */
package com.caltavik.android.beans.responses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MissionAssignmentResponse {
    @SerializedName(value = "gameId")
    private String entityId;

    @SerializedName(value = "seriesId")
    private String seriesId;

    public final String getEntityId() {
        return this.entityId;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissionAssignmentResponse)) {
            return false;
        } else {
            MissionAssignmentResponse response = (MissionAssignmentResponse) other;
            return Intrinsics.areEqual(this.entityId, response.entityId) && Intrinsics.areEqual(this.seriesId, response.seriesId);
        }
    }

    /**
     * Returns entityId hash * 31 + seriesId hash, with null counting as 0; for hashes 2 and 3 the
     * result is 65.
     */
    public int hashCode() {
        int seriesIdHash = 0;
        int result = (this.entityId != null ? this.entityId.hashCode() : 0) * 31;
        if (this.seriesId != null) {
            seriesIdHash = this.seriesId.hashCode();
        }

        return result + seriesIdHash;
    }

    public String toString() {
        return "MissionAssignmentResponse(entityId=" + this.entityId + ", seriesId=" + this.seriesId + ")";
    }
}
