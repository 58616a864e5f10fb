/*
 * COURSE maps to 1 and UPDATE to 2, and every other constant keeps the array default of 0.
 */
package com.caltavik.android.modules.hof.summary;

import com.caltavik.android.database.enums.EntityType;

// Ordinal lookup table for switches over EntityType.
public final class EntityTypeSwitchMapping {
    /**
     * Sized to the number of constants, so every ordinal indexes within bounds.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType = new int[EntityType.values().length];

    static {
        $SwitchMap$com$caltavik$android$database$enums$EntityType[EntityType.COURSE.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[EntityType.UPDATE.ordinal()] = 2;
    }
}
