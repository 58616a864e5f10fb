/*
 * Holds lookup tables, indexed by enum ordinal, that turn an enum constant into a small case
 * number for switch-style dispatch. Any constant not assigned below stays 0.
 */
package com.caltavik.android.modules.entity.details.assessment;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.parser.dwo.module.base.RevealAnswerLevel;

public final class AssessmentSwitchMaps {
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$module$base$RevealAnswerLevel = new int[RevealAnswerLevel.values().length];
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$EntityType;

    static {
        // Maps ALWAYS, AFTER_ATTEMPTS_EXHAUST and NEVER to 1, 2 and 3.
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$RevealAnswerLevel[RevealAnswerLevel.ALWAYS.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$RevealAnswerLevel[RevealAnswerLevel.AFTER_ATTEMPTS_EXHAUST.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$parser$dwo$module$base$RevealAnswerLevel[RevealAnswerLevel.NEVER.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$database$enums$EntityType = new int[EntityType.values().length];
        // Only ASSESSMENT gets a case number, 1. Every other EntityType reads 0.
        $SwitchMap$com$caltavik$android$database$enums$EntityType[EntityType.ASSESSMENT.ordinal()] = 1;
    }
}
