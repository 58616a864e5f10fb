/*
 * Translates each EntityState constant's ordinal into a small case number from 1 to 10, so a
 * switch can branch on a dense index instead of on the enum itself.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.database.enums.EntityState;

public final /* synthetic */ class EntityStateSwitchMap {
    /**
     * Sized by EntityState.values().length, so every constant has a slot. A constant not assigned
     * below keeps 0, which matches none of the cases 1 to 10. For example, ACTIVE reads 3 wherever
     * it sits in declaration order.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityState = new int[EntityState.values().length];

    static {
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.ADDED.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.EntityState_ACTIVE.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.ACTIVE.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.TIMEDOUT.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.SUBMITTED_ON_TIMEOUT.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.EntityState_DEACTIVATED.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.DEACTIVATED.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.EntityState_COMPLETED.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.COMPLETED.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$database$enums$EntityState[EntityState.SUBMITTED.ordinal()] = 10;
    }
}
