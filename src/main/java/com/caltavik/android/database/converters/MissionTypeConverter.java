package com.caltavik.android.database.converters;

import com.caltavik.android.vos.mission.submission.MissionType;

public final class MissionTypeConverter {
    /**
     * Inverse of fromMissionType: the stored text is the constant name, matched exactly by
     * valueOf.
     */
    public final MissionType toMissionType(String value) {
        s.g0.d.t_2.g(value, "value");
        return MissionType.valueOf(value);
    }

    public final String fromMissionType(MissionType value) {
        s.g0.d.t_2.g(value, "value");
        return value.name();
    }
}
