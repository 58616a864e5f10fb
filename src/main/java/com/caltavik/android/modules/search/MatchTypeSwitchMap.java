/*
 * Lets a switch over MatchType branch on fixed case numbers: the array is indexed by ordinal and
 * holds 1 to 6 for the six listed constants.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.vos.search.MatchType;

// Ordinal lookup table for switches over MatchType.
public final class MatchTypeSwitchMap {
    /**
     * Sized to hold every constant; any constant not assigned in the static block keeps the value
     * 0, which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$com$caltavik$android$vos$search$MatchType = new int[MatchType.values().length];

    static {
        $SwitchMap$com$caltavik$android$vos$search$MatchType[MatchType.CONTENT.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$vos$search$MatchType[MatchType.ATTRIBUTE.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$vos$search$MatchType[MatchType.DESCRIPTION.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$vos$search$MatchType[MatchType.SHARING_TYPE.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$vos$search$MatchType[MatchType.TITLE.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$vos$search$MatchType[MatchType.HUB_NAMES.ordinal()] = 6;
    }
}
