/*
 * Lists the states a user can be in when carried by a NetworkException, and maps a name string to
 * a constant through the Companion. UNKNOWN doubles as the fallback.
 */
package com.caltavik.felix.beans.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UserState {
    ADDED,
    REGISTERED,
    ACTIVE,
    DEACTIVATED,
    COMPLETED,
    INVITED,
    TIMEDOUT,
    SUBMITTED,
    SUBMITTED_ON_TIMEOUT,
    UNKNOWN;
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion methods, for the Kotlin callers' UserState.method(...) calls.
    public static UserState from(String findValue) {
        return Companion.from(findValue);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final UserState from(String findValue) {
            Intrinsics.checkNotNullParameter(findValue, "findValue");
            UserState userState = null;
            for (UserState userState2 : UserState.values()) {
                if (Intrinsics.areEqual(userState2.name(), findValue)) {
                    userState = userState2;
                    break;
                }
            }
            // Only an exact, case-sensitive name() match counts. For example, from("SUBMITTED")
            // gives SUBMITTED, while from("Submitted") or an unrecognised value gives UNKNOWN
            // rather than null.
            return userState == null ? UserState.UNKNOWN : userState;
        }
    }
}
