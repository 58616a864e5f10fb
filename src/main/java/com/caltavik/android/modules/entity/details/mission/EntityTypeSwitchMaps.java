/*
 * Holds three int tables indexed by enum ordinal, all filled once in the static initializer: one
 * numbers TopSubmissionDisplayCriteria values, and two give different case numbers to EntityType
 * values. A lookup returns 0 for any constant the block does not assign.
 */
package com.caltavik.android.modules.entity.details.mission;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.TopSubmissionDisplayCriteria;

// Ordinal lookup tables for switches over TopSubmissionDisplayCriteria and EntityType.
public final class EntityTypeSwitchMaps {
    /**
     * The array length comes from values().length, so any ordinal of this enum is in range.
     */
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$module$base$TopSubmissionDisplayCriteria = new int[TopSubmissionDisplayCriteria.values().length];
    /**
     * First EntityType table: it covers four constants, including OLD_MISSION as 2, and numbers
     * VIDEO_PITCH_COACHING first.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType;
    /**
     * Second EntityType table: it covers only the three coaching types, numbered in a different
     * order from the first table.
     */
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType$;

    static {
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$TopSubmissionDisplayCriteria[TopSubmissionDisplayCriteria.AFTER_SUBMISSION.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$TopSubmissionDisplayCriteria[TopSubmissionDisplayCriteria.ALWAYS.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$TopSubmissionDisplayCriteria[TopSubmissionDisplayCriteria.NEVER.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EntityType = new int[EntityType.values().length];
        // The constants are held in locals so the second table can reuse them below with the same
        // ordinals.
        EntityType videoPitch = EntityType.VIDEO_PITCH_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[videoPitch.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[EntityType.OLD_MISSION.ordinal()] = 2;
        EntityType voiceOverPpt = EntityType.VOICE_OVER_PPT_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[voiceOverPpt.ordinal()] = 3;
        EntityType taskEvaluation = EntityType.TASK_EVALUATION_COACHING;
        $SwitchMap$com$caltavik$android$database$enums$EntityType[taskEvaluation.ordinal()] = 4;
        // VIDEO_PITCH_COACHING reads 1 from the first table but 2 from this one, and OLD_MISSION
        // reads 0 here, so the two tables cannot be swapped for each other.
        $SwitchMap$com$caltavik$android$database$enums$EntityType$ = new int[EntityType.values().length];
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[taskEvaluation.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[videoPitch.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$database$enums$EntityType$[voiceOverPpt.ordinal()] = 3;
    }
}
