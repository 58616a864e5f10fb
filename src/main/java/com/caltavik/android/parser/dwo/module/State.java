/*
 * Holds an entity state and its long timestamp, which are compared, hashed and printed by value.
 */
package com.caltavik.android.parser.dwo.module;

import com.google.gson.annotations.SerializedName;
import com.caltavik.android.database.enums.EntityState;

import kotlin.jvm.internal.Intrinsics;

public final class State {
    private long timestamp;

    /**
     * Binds the field to the JSON key "current" even if the field is later renamed.
     */
    @SerializedName("current")
    private EntityState current;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        return Intrinsics.areEqual(this.current, state.current) && this.timestamp == state.timestamp;
    }

    public final EntityState getCurrent() {
        return this.current;
    }

    @Override
    public int hashCode() {
        EntityState current = this.current;
        // A null current hashes as 0. After the times-31 step, the timestamp's Long.hashCode is
        // added, so equal states hash equally.
        return ((current == null ? 0 : current.hashCode()) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        return "State(current=" + this.current + ", timestamp=" + this.timestamp + ')';
    }
}
