/*
 * Maps a CoachingMissionNodeType to the int from its getValue(). A null argument throws at once
 * through the Kotlin null check.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.enums.CoachingMissionNodeType;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionNodeTypeConverter {
    public final int toInt(CoachingMissionNodeType coachingMissionNodeType) {
        Intrinsics.checkNotNullParameter(coachingMissionNodeType, "value");
        return coachingMissionNodeType.getValue();
    }
}
