/*
 * Maps SearchableType ordinals to case numbers 1 to 3 for COACHING, COMPETENCY_ASSESSMENT and
 * MISSION, so a switch can branch on them through an array lookup.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.vos.search.SearchableType;

// Ordinal lookup table for switches over SearchableType.
public final class SearchableTypeSwitchMap {
    /**
     * Every other SearchableType stays at 0 and so matches none of those case numbers.
     */
    public static final int[] $SwitchMap$com$caltavik$android$vos$search$SearchableType = new int[SearchableType.values().length];

    static {
        $SwitchMap$com$caltavik$android$vos$search$SearchableType[SearchableType.COACHING.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$vos$search$SearchableType[SearchableType.COMPETENCY_ASSESSMENT.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$vos$search$SearchableType[SearchableType.MISSION.ordinal()] = 3;
    }
}
