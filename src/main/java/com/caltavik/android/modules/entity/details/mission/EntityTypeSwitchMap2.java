/*
 * Maps each EntityType ordinal to a small case number, giving the three coaching types the values
 * 1 to 3, so a switch can branch on a plain int.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.database.enums.EntityType;

// Ordinal lookup table for the switch over coaching entity types.
public final class EntityTypeSwitchMap2 {
    /**
     * Sized to the number of EntityType constants, so every ordinal is a valid index; slots the
     * static block does not assign stay 0.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType = new int[EntityType.values().length];

    static {
        $SwitchMap$com$caltavik$android$database$enums$EntityType[EntityType.TASK_EVALUATION_COACHING.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[EntityType.VIDEO_PITCH_COACHING.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[EntityType.VOICE_OVER_PPT_COACHING.ordinal()] = 3;
    }
}
