/*
 * Holds two lookup tables that turn enum ordinals into case numbers for switch statements. For
 * ErrorCodes, DEACTIVATED_ENTITY_LEARNER, GAMIFICATION_ENTITY_LOCKED, LEARNING_OBJECT_NOT_FOUND
 * and INVALID_REATTEMPT_VERSION map to 1 through 4. For PDFRendererType, NORMAL_PDF maps to 1 and
 * RESPONSIVE_PDF maps to 2. Any other constant reads 0.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import com.caltavik.android.core.beans.error.ErrorCodes;
import com.caltavik.android.vos.content.learningobjects.PDFRendererType;

public final class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$caltavik$android$core$beans$error$ErrorCodes = new int[ErrorCodes.values().length];
    public static final int[] $SwitchMap$com$caltavik$android$vos$content$learningobjects$PDFRendererType;

    static {
        $SwitchMap$com$caltavik$android$core$beans$error$ErrorCodes[ErrorCodes.DEACTIVATED_ENTITY_LEARNER.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$core$beans$error$ErrorCodes[ErrorCodes.GAMIFICATION_ENTITY_LOCKED.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$core$beans$error$ErrorCodes[ErrorCodes.LEARNING_OBJECT_NOT_FOUND.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$core$beans$error$ErrorCodes[ErrorCodes.INVALID_REATTEMPT_VERSION.ordinal()] = 4;
        // The second table is allocated inside the static block, sized to the number of
        // PDFRendererType constants, before its two entries are filled.
        $SwitchMap$com$caltavik$android$vos$content$learningobjects$PDFRendererType = new int[PDFRendererType.values().length];
        $SwitchMap$com$caltavik$android$vos$content$learningobjects$PDFRendererType[PDFRendererType.NORMAL_PDF.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$vos$content$learningobjects$PDFRendererType[PDFRendererType.RESPONSIVE_PDF.ordinal()] = 2;
    }
}
