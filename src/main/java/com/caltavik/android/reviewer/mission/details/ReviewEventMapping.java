/*
 * Maps 21 FormEvent constants to case numbers 1 to 21 for switch statements elsewhere. The table
 * is sized to FormEvent.values().length and filled once during class initialization. Each case
 * number follows the order written here, while the index it lands at follows the enum's own
 * ordinal.
 */
package com.caltavik.android.reviewer.mission.details;

import com.caltavik.android.basebottomsheet.FormEvent;

// Ordinal lookup table used by switches over FormEvent.
public final class ReviewEventMapping {
    /**
     * FormEvent.NONE, which EditReviewBar emits for a left click, is not assigned below and reads
     * 0, as does any other unlisted constant.
     */
    public static final int[] $SwitchMap$com$caltavik$android$coaching$form$FormEvent = new int[FormEvent.values().length];

    static {
        // For example, if SUBMIT_CLICKED had ordinal 2, index 2 would hold 1. The stored number
        // comes from its position in this list, not from the ordinal.
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.SUBMIT_CLICKED.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.EDIT_CLICKED.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.SUBMISSION_IRRELEVANT.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.REVIEW_DECLINED_REQUESTED.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.ASK_TO_REATTEMPT_REQUESTED.ordinal()] = 5;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.REVIEW_DECLINED_SUCCESSFUL.ordinal()] = 6;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.ASK_TO_REATTEMPT_SUCCESSFUL.ordinal()] = 7;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.DISCARD_EDIT_CHANGES.ordinal()] = 8;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.RESET_EDIT_CHANGES.ordinal()] = 9;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.ERROR.ordinal()] = 10;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.REMOVE_ATTACHMENT.ordinal()] = 11;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.ASK_TO_DOWNLOAD_OFFLINE.ordinal()] = 12;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.ASK_TO_DELETE_OFFLINE.ordinal()] = 13;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.DOWNLOAD_STARTED.ordinal()] = 14;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.DOWNLOAD_COMPLETED.ordinal()] = 15;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.DOWNLOAD_AVAILABLE.ordinal()] = 16;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.INTERNET_ERROR.ordinal()] = 17;
        // BLOCKED_ACTIONS, the only event BlockedActionsBar emits, is case 18.
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.BLOCKED_ACTIONS.ordinal()] = 18;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.OUT_OF_MEMORY.ordinal()] = 19;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.DISPLAY_PROGRESS.ordinal()] = 20;
        $SwitchMap$com$caltavik$android$coaching$form$FormEvent[FormEvent.DISPLAY_NONE.ordinal()] = 21;
    }
}
