/*
 * Maps each listed FormItemType ordinal to a case number from 1 to 10 for switches elsewhere,
 * filled once when the class is initialized.
 */
package com.caltavik.android.reviewer.mission.details;

import com.caltavik.felix.beans.enity.form.FormItemType;

// Ordinal lookup table used by switches over FormItemType.
public final class FormItemTypeMapping {
    /**
     * Sized to FormItemType.values().length, so every ordinal is a valid index. A constant that is
     * present in FormItemType but not listed below reads 0, which differs from every number
     * assigned here.
     */
    public static final int[] $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType = new int[FormItemType.values().length];

    static {
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.TEXT.ordinal()] = 1;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.TEXT_NUMERIC.ordinal()] = 2;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.TEXT_DATE.ordinal()] = 3;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.TEXT_ALPHA.ordinal()] = 4;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.MCQ.ordinal()] = 5;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.MCQ_MS.ordinal()] = 6;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.SLIDER.ordinal()] = 7;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.OVERALL_FEEDBACK.ordinal()] = 8;
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.SECTION.ordinal()] = 9;
        // NONE gets its own number, 10, so it stays distinct from an unlisted constant's 0.
        $SwitchMap$com$caltavik$felix$beans$enity$form$FormItemType[FormItemType.NONE.ordinal()] = 10;
    }
}
