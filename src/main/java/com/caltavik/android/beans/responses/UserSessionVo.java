/*
 * Gson-mapped session record with type, user id, gamification entity id and state strings. It
 * declares no getters; the four strings feed equals, hashCode and toString.
 */
package com.caltavik.android.beans.responses;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserSessionVo {

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "userId")
    private String userId;

    @SerializedName(value = "gamificationEntityId")
    private String gamificationEntityId;

    @SerializedName(value = "state")
    private String state;


    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UserSessionVo)) return false;

        UserSessionVo vo = (UserSessionVo) object;
        return Intrinsics.areEqual(this.type, vo.type) && Intrinsics.areEqual(this.userId, vo.userId)
                && Intrinsics.areEqual(this.gamificationEntityId, vo.gamificationEntityId) && Intrinsics.areEqual(this.state, vo.state);
    }

    /**
     * Folds the four hashes left to right as ((type * 31 + userId) * 31 + entity id) * 31 + state,
     * with nulls as 0. With only state set, the result is just state's hash.
     */
    public int hashCode() {
        int result = this.type != null ? this.type.hashCode() : 0;
        result = result * 31 + (this.userId != null ? this.userId.hashCode() : 0);


        result = result * 31 + (this.gamificationEntityId != null ? this.gamificationEntityId.hashCode() : 0);
        result = result * 31 + (this.state != null ? this.state.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "UserSessionVo(type=" + type + ", userId=" + userId + ", gamificationEntityId=" + gamificationEntityId + ", " +
                "state=" + state + ")";
    }
}
