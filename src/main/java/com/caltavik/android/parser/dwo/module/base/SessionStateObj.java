/*
 * Holds a current and a previous `SessionState` together with an int timestamp, with value
 * equality and hashing over all three. The class declares no constructor, so Java's default one
 * leaves both states null and the timestamp 0. Only `current` has a getter.
 */
package com.caltavik.android.parser.dwo.module.base;

import com.caltavik.android.parser.dwo.coaching.session.SessionState;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStateObj {
    /**
     * These fields are not final. If they change while the object sits in a hash-based collection,
     * its hashCode changes and later lookups can miss it.
     */
    private SessionState current;
    private SessionState prev;
    private int timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionStateObj) {
                SessionStateObj sessionStateObj = (SessionStateObj) obj;
                if (Intrinsics.areEqual(this.current, sessionStateObj.current) && this.timestamp == sessionStateObj.timestamp && Intrinsics.areEqual(this.prev, sessionStateObj.prev)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final SessionState getCurrent() {
        return this.current;
    }

    @Override
    public int hashCode() {
        int currentHash;
        SessionState sessionState = this.current;
        int prevHash = 0;
        if (sessionState != null) {
            currentHash = sessionState.hashCode();
        } else {
            currentHash = 0;
        }
        // Hashing folds current, then timestamp, then prev. For example, null current, timestamp 2
        // and null prev give (0*31 + 2)*31 = 62.
        int result = ((currentHash * 31) + this.timestamp) * 31;
        SessionState sessionState2 = this.prev;
        if (sessionState2 != null) {
            prevHash = sessionState2.hashCode();
        }
        return result + prevHash;
    }

    @Override
    public String toString() {
        return "SessionStateObj(current=" + this.current + ", timestamp=" + this.timestamp + ", prev=" + this.prev + ")";
    }
}
