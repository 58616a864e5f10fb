/*
 * Maps MissionType to and from its constant name; null is rejected at once both ways, and an
 * unknown name makes valueOf throw.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.vos.mission.submission.MissionType;

public final class MissionTypeConverter {
    public final MissionType toMissionType(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return MissionType.valueOf(value);
    }

    public final String fromMissionType(MissionType value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }
}
