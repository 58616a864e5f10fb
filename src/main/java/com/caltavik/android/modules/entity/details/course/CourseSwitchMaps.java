/*
 * Holds two ordinal lookup tables, one for ModuleProgressView.Action and one for the form bottom
 * sheet's ButtonAction, filled once when the class is first initialized.
 */
package com.caltavik.android.modules.entity.details.course;

import com.caltavik.android.modules.entity.details.ModuleProgressView;
import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;

public final class CourseSwitchMaps {
    // Ordinal lookup tables used by switch statements over these enums.
    public static final int[] $SwitchMap$com$caltavik$android$modules$entity$details$ModuleProgressView$Action = new int[ModuleProgressView.Action.values().length];
    public static final int[] $SwitchMap$com$caltavik$android$widget$bottomsheet$BaseFormBottomFragment$ButtonAction;

    static {
        // Each table has one slot per enum constant. The listed constants get case numbers 1 and
        // 2, and every other constant stays 0, which sends a switch through the table to its
        // default branch.
        $SwitchMap$com$caltavik$android$modules$entity$details$ModuleProgressView$Action[ModuleProgressView.Action.VIEW_RANK.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$entity$details$ModuleProgressView$Action[ModuleProgressView.Action.VIEW_SUMMARY.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$widget$bottomsheet$BaseFormBottomFragment$ButtonAction = new int[BaseFormBottomFragment.ButtonAction.values().length];
        $SwitchMap$com$caltavik$android$widget$bottomsheet$BaseFormBottomFragment$ButtonAction[BaseFormBottomFragment.ButtonAction.CANCEL.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$widget$bottomsheet$BaseFormBottomFragment$ButtonAction[BaseFormBottomFragment.ButtonAction.REATTEMPT.ordinal()] = 2;
    }
}
