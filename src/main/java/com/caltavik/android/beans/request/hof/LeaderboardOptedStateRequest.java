/*
 * Wraps one required status string as a Request, with equality and hashing on that string alone.
 */
package com.caltavik.android.beans.request.hof;

import com.caltavik.android.beans.request.Request;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardOptedStateRequest implements Request {
    private final String LB_OPTED_STATUS;

    public LeaderboardOptedStateRequest(String lbOptedStatus) {
        // The failure message names the field, LB_OPTED_STATUS, rather than the parameter.
        Intrinsics.checkNotNullParameter(lbOptedStatus, "LB_OPTED_STATUS");
        this.LB_OPTED_STATUS = lbOptedStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LeaderboardOptedStateRequest) && Intrinsics.areEqual(this.LB_OPTED_STATUS, ((LeaderboardOptedStateRequest) other).LB_OPTED_STATUS);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String lbOptedStatus = this.LB_OPTED_STATUS;
        if (lbOptedStatus != null) {
            return lbOptedStatus.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "LeaderboardOptedStateRequest(LB_OPTED_STATUS=" + this.LB_OPTED_STATUS + ")";
    }
}
