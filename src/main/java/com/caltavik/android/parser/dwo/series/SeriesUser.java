/*
 * Holds a user's membership in a series, read from snake_case JSON keys: when it was added, its
 * id, its State and its invite type. Only the id can be changed afterwards.
 */
package com.caltavik.android.parser.dwo.series;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesUser {

    @SerializedName("added_on")
    private long addedOn;

    @SerializedName("id")
    private String id;

    @SerializedName("state")
    private State state;

    @SerializedName("invite_type")
    private String inviteType;

    public final long getAddedOn() {
        return this.addedOn;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Rejects a null id, although the field itself may still be null before this is called.
     */
    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final State getState() {
        return this.state;
    }

    public final String getInviteType() {
        return this.inviteType;
    }
}
