package com.caltavik.android.parser.dwo.series;

import m.e.c.y.c;

import s.g0.d.t_2;

public final class SeriesUser {

    /**
     * addedOn is a primitive long, so getAddedOn returns 0 rather than null when it was never
     * assigned.
     */
    @c("added_on")
    private long addedOn;

    @c("id")
    private String id;

    @c("state")
    private State state;

    @c("invite_type")
    private String inviteType;

    public final long getAddedOn() {
        return this.addedOn;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String str) {
        t_2.g(str, "<set-?>");
        this.id = str;
    }

    public final State getState() {
        return this.state;
    }

    public final String getInviteType() {
        return this.inviteType;
    }
}
