/*
 * Lookup table from CoachingFrequencyUnitType ordinals to the case numbers 1 through 5 that a
 * switch over that enum uses, filled once when the class loads.
 */
package com.caltavik.android.util;

import com.caltavik.android.parser.dwo.module.base.CoachingFrequencyUnitType;

public final class CoachingFrequencyUnitSwitchMap {
    /**
     * Sized by the enum's constant count; any ordinal not assigned below stays 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$module$base$CoachingFrequencyUnitType = new int[CoachingFrequencyUnitType.values().length];

    static {
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$CoachingFrequencyUnitType[CoachingFrequencyUnitType.WEEK.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$CoachingFrequencyUnitType[CoachingFrequencyUnitType.DAY_OF_MONTH.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$CoachingFrequencyUnitType[CoachingFrequencyUnitType.ADHOC_PER_MONTH.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$CoachingFrequencyUnitType[CoachingFrequencyUnitType.ADHOC_PER_WEEK.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$CoachingFrequencyUnitType[CoachingFrequencyUnitType.UNKNOWN.ordinal()] = 5;
    }
}
