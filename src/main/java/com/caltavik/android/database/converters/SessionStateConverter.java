/*
 * Stores SessionState by constant name, with NOT_STARTED as the fallback for null or empty input
 * in both directions.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import com.caltavik.android.parser.dwo.coaching.session.SessionState;

public final class SessionStateConverter {
    public final SessionState toSessionState(String value) {
        SessionState sessionState;
        // TextUtils.isEmpty covers both null and "", so either reads as NOT_STARTED; any other
        // string must match a constant or valueOf throws IllegalArgumentException.
        if (TextUtils.isEmpty(value)) {
            sessionState = SessionState.NOT_STARTED;
            return sessionState;
        }
        if (value != null) {
            sessionState = SessionState.valueOf(value);
            if (sessionState != null) {
                return sessionState;
            }
        }
        sessionState = SessionState.NOT_STARTED;
        return sessionState;
    }

    public final String fromSessionState(SessionState state) {
        String name;
        // A null state writes as "NOT_STARTED", which reads back as NOT_STARTED.
        if (state != null) {
            name = state.name();
            if (name != null) {
                return name;
            }
        }
        name = SessionState.NOT_STARTED.name();
        return name;
    }
}
