/*
 * Holds two lookup tables that turn enum ordinals into small case numbers for switch statements
 * elsewhere. Each table is sized to its enum's values().length and filled once in the static
 * initializer. Any constant not listed keeps the int default of 0.
 */
package com.caltavik.android.reviewer.mission.details;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.felix.beans.enums.EntityType;

// Ordinal lookup tables used by switches over BaseFormBottomFragment.ButtonAction and EntityType.
public final class EntityTypeMapping {
    /**
     * Indexed by BaseFormBottomFragment.ButtonAction ordinals: GO_TO_NEXT_REVIEW gives 1,
     * GO_TO_REVIEWS 2, ASK_TO_RE_ATTEMPT 3 and DECLINE_REVIEW 4.
     */
    public static final int[] $SwitchMap$com$caltavik$android$coaching$form$ReviewCompletion$Action = new int[BaseFormBottomFragment.ButtonAction.values().length];
    public static final int[] $SwitchMap$com$caltavik$felix$beans$enums$EntityType;

    static {
        $SwitchMap$com$caltavik$android$coaching$form$ReviewCompletion$Action[BaseFormBottomFragment.ButtonAction.GO_TO_NEXT_REVIEW.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$coaching$form$ReviewCompletion$Action[BaseFormBottomFragment.ButtonAction.GO_TO_REVIEWS.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$coaching$form$ReviewCompletion$Action[BaseFormBottomFragment.ButtonAction.ASK_TO_RE_ATTEMPT.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$coaching$form$ReviewCompletion$Action[BaseFormBottomFragment.ButtonAction.DECLINE_REVIEW.ordinal()] = 4;
        // Allocated inside this block rather than at its declaration. Only the two coaching types
        // get nonzero entries: SCREEN_CAPTURE_COACHING reads 2, and every other EntityType reads
        // 0.
        $SwitchMap$com$caltavik$felix$beans$enums$EntityType = new int[EntityType.values().length];
        $SwitchMap$com$caltavik$felix$beans$enums$EntityType[EntityType.VOICE_OVER_PPT_COACHING.ordinal()] = 1;
        $SwitchMap$com$caltavik$felix$beans$enums$EntityType[EntityType.SCREEN_CAPTURE_COACHING.ordinal()] = 2;
    }
}
