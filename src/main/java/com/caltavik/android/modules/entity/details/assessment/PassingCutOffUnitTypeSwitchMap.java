/*
 * Lookup table for switch statements over PassingCutOffUnitType: PERCENT maps to case 1 and NUMBER
 * to case 2.
 */
package com.caltavik.android.modules.entity.details.assessment;

import com.caltavik.android.database.enums.PassingCutOffUnitType;

public final class PassingCutOffUnitTypeSwitchMap {
    /**
     * Sized by values().length, so every ordinal is a valid index; constants not set below read 0,
     * which matches no case and falls to the default branch.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$PassingCutOffUnitType = new int[PassingCutOffUnitType.values().length];

    static {
        $SwitchMap$com$caltavik$android$database$enums$PassingCutOffUnitType[PassingCutOffUnitType.PERCENT.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$PassingCutOffUnitType[PassingCutOffUnitType.NUMBER.ordinal()] = 2;
    }
}
