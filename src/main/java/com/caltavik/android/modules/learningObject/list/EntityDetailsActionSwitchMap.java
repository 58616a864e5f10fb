/*
 * Maps each SelectionAction ordinal to a small case number so a switch can branch on plain ints.
 */
package com.caltavik.android.modules.learningObject.list;

import com.caltavik.android.modules.entity.details.SelectionAction;

// Ordinal lookup table used by switches over SelectionAction.
public final class EntityDetailsActionSwitchMap {
    /**
     * The array has one slot per SelectionAction constant. Any constant not assigned below keeps
     * 0, which matches no case from 1 to 4. For example, PERFORM_ACTION reads 2.
     */
    public static final int[] $SwitchMap$com$caltavik$android$modules$entity$details$SelectionAction = new int[SelectionAction.values().length];

    static {
        $SwitchMap$com$caltavik$android$modules$entity$details$SelectionAction[SelectionAction.CANCEL.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$entity$details$SelectionAction[SelectionAction.PERFORM_ACTION.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$modules$entity$details$SelectionAction[SelectionAction.SELECT_ALL.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$modules$entity$details$SelectionAction[SelectionAction.UNSELECT_ALL.ordinal()] = 4;
    }
}
