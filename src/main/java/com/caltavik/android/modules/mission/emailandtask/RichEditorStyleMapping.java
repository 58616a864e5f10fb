/*
 * Holds a lookup table, indexed by RichEditor.Type ordinal, that gives each formatting type a case
 * number for switch statements. The array is sized to all enum values, and the static block
 * assigns 1 to 5 to bold, underline, italic, ordered list and unordered list; any other type keeps
 * the default 0, which matches no case.
 */
package com.caltavik.android.modules.mission.emailandtask;

import com.caltavik.android.widgets.richtexteditor.RichEditor;

/**
 * Maps rich editor formatting types to switch case indices.
 */
public final class RichEditorStyleMapping {
    public static final int[] $SwitchMap$com$caltavik$android$widgets$richtexteditor$RichEditor$Type = new int[RichEditor.Type.values().length];

    static {
        $SwitchMap$com$caltavik$android$widgets$richtexteditor$RichEditor$Type[RichEditor.Type.BOLD.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$widgets$richtexteditor$RichEditor$Type[RichEditor.Type.UNDERLINE.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$widgets$richtexteditor$RichEditor$Type[RichEditor.Type.ITALIC.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$widgets$richtexteditor$RichEditor$Type[RichEditor.Type.ORDEREDLIST.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$widgets$richtexteditor$RichEditor$Type[RichEditor.Type.UNORDEREDLIST.ordinal()] = 5;
    }
}
