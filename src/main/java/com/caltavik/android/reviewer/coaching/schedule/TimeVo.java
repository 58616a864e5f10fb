/*
 * Mutable holder for a time value and an enabled flag, with equals, hashCode and toString built
 * from both fields.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimeVo {
    private Calendar time;
    private boolean viewEnabled;

    public TimeVo(Calendar time, boolean viewEnabled) {
        super();
        // The Calendar is kept by reference, so changes to it elsewhere show here and change the
        // hash.
        this.time = time;
        this.viewEnabled = viewEnabled;
    }

    public final Calendar getTime() {
        return this.time;
    }

    public final boolean isViewEnabled() {
        return this.viewEnabled;
    }

    public final void setTime(Calendar time) {
        this.time = time;
    }

    public final void setViewEnabled(boolean viewEnabled) {
        this.viewEnabled = viewEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimeVo) {
                TimeVo other = (TimeVo)obj;
                // Two values are equal only when both times are equal, both may be null, and both
                // flags match.
                if (!Intrinsics.areEqual(time, other.time) || this.viewEnabled != other.viewEnabled) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        Calendar currentTime = this.time;
        // Example: a null time and enabled true give 0 * 31 + 1 = 1; the hash moves when either
        // field changes, so a TimeVo used as a hash key should not be changed.
        int result = (currentTime != null ? currentTime.hashCode() : 0) * 31;
        boolean enabled = this.viewEnabled;
        int enabledHash;
        if (enabled) {
            enabledHash = 1;
        } else {
            enabledHash = 0;
        }

        return result + enabledHash;
    }

    @Override
    public String toString() {
        return "TimeVo(time=" + this.time + ", viewEnabled=" + this.viewEnabled + ")";
    }
}
