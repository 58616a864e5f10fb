/*
 * Holds the current and previous state strings and a timestamp, read from the JSON keys current,
 * prev and timeStamp, with equals, hashCode and toString based on the values of all three.
 */
package com.caltavik.android.parser.dwo.series;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class State {

    @SerializedName("current")
    private String currentState;

    @SerializedName("timeStamp")
    private Long timeStamp;

    @SerializedName("prev")
    private String prevState;

    public String toString() {
        return "State(currentState=" + this.currentState + ", timeStamp=" + this.timeStamp + ", prevState=" + this.prevState + ')';
    }

    public int hashCode() {
        String currentState = this.currentState;
        int prevHash = 0;
        // Builds (h(current)*31 + h(timeStamp))*31 + h(prev), with null counting as 0. For current
        // null, timeStamp 1 and prev null, this gives (0 + 1)*31 + 0 = 31.
        int partial = (currentState != null ? currentState.hashCode() : 0) * 31;
        Long timeStamp = this.timeStamp;
        int withTimeStamp = (partial + (timeStamp != null ? timeStamp.hashCode() : 0)) * 31;
        String prevState = this.prevState;
        if (prevState != null) {
            prevHash = prevState.hashCode();
        }
        return withTimeStamp + prevHash;
    }

    public boolean equals(Object obj) {
        // Returns true for the same instance; otherwise only for another State whose three fields
        // all match by null-safe equality.
        if (this != obj) {
            if (obj instanceof State) {
                State state = (State) obj;
                if (Intrinsics.areEqual(this.currentState, state.currentState) && Intrinsics.areEqual(this.timeStamp, state.timeStamp) && Intrinsics.areEqual(this.prevState, state.prevState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getCurrentState() {
        return this.currentState;
    }

}
