/*
 * Holds ordinal lookup tables for TopicState and the map fragment's Direction enum, filled once at
 * class initialization so switches over these enums can index by ordinal.
 */
package com.caltavik.android.modules.entity.details.course.map;

import com.caltavik.android.database.enums.TopicState;

public final class CourseMapSwitchMaps {
    // Ordinal lookup tables used by switch statements over these enums.
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$TopicState = new int[TopicState.values().length];
    public static final int[] $SwitchMap$com$caltavik$android$modules$entity$details$course$map$CourseMapFragment$Direction;

    static {
        // IN_PROGRESS, COMPLETED and LOCKED map to cases 1 to 3. Any other TopicState constant
        // keeps 0, which sends a switch to its default branch.
        $SwitchMap$com$caltavik$android$database$enums$TopicState[TopicState.IN_PROGRESS.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$TopicState[TopicState.COMPLETED.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$TopicState[TopicState.LOCKED.ordinal()] = 3;
        // The Direction table is sized from its own values() count, so each Direction ordinal is
        // in range.
        $SwitchMap$com$caltavik$android$modules$entity$details$course$map$CourseMapFragment$Direction = new int[CourseMapFragment.Direction.values().length];
        $SwitchMap$com$caltavik$android$modules$entity$details$course$map$CourseMapFragment$Direction[CourseMapFragment.Direction.NEXT.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$entity$details$course$map$CourseMapFragment$Direction[CourseMapFragment.Direction.PREVIOUS.ordinal()] = 2;
    }
}
