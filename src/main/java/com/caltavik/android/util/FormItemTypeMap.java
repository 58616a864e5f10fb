/*
 * Builds two lookup tables once, at class load, that are indexed by FormItemType ordinal and turn
 * an enum value into a small case number.
 */
package com.caltavik.android.util;

import com.caltavik.android.database.enums.FormItemType;

// Case indices used by switches over FormItemType.
public final class FormItemTypeMap {
    /**
     * Only SLIDER, YES_NO and MULTI_SELECT get nonzero entries; every other type keeps Java's
     * default of 0.
     */
    public static final int[] OPTION_TYPE_CASES = new int[FormItemType.values().length];
    public static final int[] ITEM_TYPE_CASES;

    static {
        FormItemType slider = FormItemType.SLIDER;
        OPTION_TYPE_CASES[slider.ordinal()] = 1;
        FormItemType yesNo = FormItemType.YES_NO;
        OPTION_TYPE_CASES[yesNo.ordinal()] = 2;
        FormItemType multiSelect = FormItemType.MULTI_SELECT;
        OPTION_TYPE_CASES[multiSelect.ordinal()] = 3;
        // This table is sized from values() at load time, so a newly added type reads 0 here until
        // it is given a case number.
        ITEM_TYPE_CASES = new int[FormItemType.values().length];
        ITEM_TYPE_CASES[FormItemType.TEXT.ordinal()] = 1;
        ITEM_TYPE_CASES[FormItemType.TEXT_NUMERIC.ordinal()] = 2;
        ITEM_TYPE_CASES[FormItemType.TEXT_ALPHA.ordinal()] = 3;
        ITEM_TYPE_CASES[FormItemType.TEXT_DATE.ordinal()] = 4;
        ITEM_TYPE_CASES[multiSelect.ordinal()] = 5;
        ITEM_TYPE_CASES[yesNo.ordinal()] = 6;
        ITEM_TYPE_CASES[slider.ordinal()] = 7;
        ITEM_TYPE_CASES[FormItemType.OVERALL_FEEDBACK.ordinal()] = 8;
        ITEM_TYPE_CASES[FormItemType.SECTION.ordinal()] = 9;
    }
}
