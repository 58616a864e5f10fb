/*
 * Gson-mapped reply naming a game and its series by id. The JSON key "gameId" fills the field
 * called entityId, and both values are exposed through getters and compared in equals.
 */
package com.caltavik.android.beans.responses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class JitResponse {
    @SerializedName(value = "gameId")
    private String entityId;

    @SerializedName(value = "seriesId")
    private String seriesId;


    public final String getEntityId() {
        return this.entityId;
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JitResponse)) {
            return false;
        } else {
            JitResponse response = (JitResponse) other;
            return Intrinsics.areEqual(this.entityId, response.entityId) && Intrinsics.areEqual(this.seriesId, response.seriesId);
        }
    }

    /**
     * The hash is entityId hash * 31 + seriesId hash, with nulls as 0, which matches the two
     * fields equals compares. A reply with both ids absent hashes to 0.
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
        return "JitResponse(entityId=" + this.entityId + ", seriesId=" + this.seriesId + ")";
    }
}
