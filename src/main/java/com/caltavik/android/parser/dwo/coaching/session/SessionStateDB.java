/*
 * Gson-mapped record of a stored state change, holding the current and previous state as raw
 * strings plus a long timestamp; equality and hashing cover all three fields.
 */
package com.caltavik.android.parser.dwo.coaching.session;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStateDB {

    /**
     * Nothing in the class assigns these fields; Gson fills them by the serialized names, and a
     * missing key leaves current or prev null and timestamp 0.
     */
    @SerializedName("current")
    private String current;

    @SerializedName("prev")
    private String prev;

    @SerializedName("timestamp")
    private long timestamp;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionStateDB) {
                SessionStateDB sessionStateDB = (SessionStateDB) other;
                if (!Intrinsics.areEqual(this.current, sessionStateDB.current) || !Intrinsics.areEqual(this.prev, sessionStateDB.prev) || this.timestamp != sessionStateDB.timestamp) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the raw string; turning it into an enum is left to callers, and the Companion from
     * methods on the enums throw for an unknown name.
     */
    public final String getCurrent() {
        return current;
    }

    public final String getPrev() {
        return prev;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        String current = this.current;
        int result = (current != null ? current.hashCode() : 0) * 31;
        String prev = this.prev;
        // Long.hashCode folds the high and low 32 bits of timestamp together, so it enters the sum
        // as an int, the same as the string hashes.
        return ((result + (prev != null ? prev.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "SessionStateDB(current=" + this.current + ", prev=" + this.prev + ", timestamp=" + this.timestamp + ")";
    }
}
