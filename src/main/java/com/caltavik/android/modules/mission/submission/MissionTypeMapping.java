/*
 * Maps MissionType ordinals to small switch case numbers: VOICE_OVER_PPT to 1, ROLE_PLAY to 2, and
 * every other type to the array's default 0.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.vos.mission.submission.MissionType;

public final class MissionTypeMapping {
    public static final int[] $SwitchMap$com$caltavik$android$vos$mission$submission$MissionType = new int[MissionType.values().length];

    static {
        $SwitchMap$com$caltavik$android$vos$mission$submission$MissionType[MissionType.VOICE_OVER_PPT.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$vos$mission$submission$MissionType[MissionType.ROLE_PLAY.ordinal()] = 2;
    }
}
