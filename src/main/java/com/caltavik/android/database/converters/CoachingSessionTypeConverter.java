/*
 * Stores CoachingSessionType by its enum name and reads it back with valueOf, passing null through
 * both ways.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.CoachingSessionType;

public final class CoachingSessionTypeConverter {
    public final CoachingSessionType fromJson(String str) {
        // valueOf matches names exactly, so an empty or unknown string throws
        // IllegalArgumentException.
        return str != null ? CoachingSessionType.valueOf(str) : null;
    }

    public final String toJson(CoachingSessionType coachingSessionType) {
        if (coachingSessionType != null) {
            return coachingSessionType.name();
        }
        return null;
    }
}
