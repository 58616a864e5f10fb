package com.caltavik.android.modules.home;

import com.caltavik.android.util.ToolbarMode;

/**
 * Maps each ToolbarAction ordinal to a case number from 1 to 5. Any constant not listed below maps
 * to 0.
 */
public final class ToolbarActionSwitchMap {
    /**
     * The size comes from values(), so adding a constant cannot overflow the array.
     */
    public static final int[] $SwitchMap$com$caltavik$android$util$ToolbarAction = new int[ToolbarMode.values().length];

    static {
        $SwitchMap$com$caltavik$android$util$ToolbarAction[ToolbarMode.HIDE_TOOLBAR.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$util$ToolbarAction[ToolbarMode.SHOW_TOOLBAR.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$util$ToolbarAction[ToolbarMode.SHOW_FULLSCREEN.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$util$ToolbarAction[ToolbarMode.HIDE_FULLSCREEN.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$util$ToolbarAction[ToolbarMode.TOGGLE_FULLSCREEN.ordinal()] = 5;
    }
}
