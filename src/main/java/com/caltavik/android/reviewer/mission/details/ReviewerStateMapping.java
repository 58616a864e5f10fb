/*
 * Builds two lookup tables over ReviewerState with the same contents: MACHINE_REDO reads 1,
 * REVIEWER_REDO 2, REATTEMPT 3, and every other constant reads 0. The three constants are read
 * into locals once and reused to fill both tables.
 */
package com.caltavik.android.reviewer.mission.details;

import com.caltavik.android.parser.dwo.coaching.session.ReviewerState;

// Ordinal lookup tables used by switches over ReviewerState.
public final class ReviewerStateMapping {
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState = new int[ReviewerState.values().length];
    /**
     * Assigned inside the static block after the first table is filled, so it is null until class
     * initialization reaches that assignment.
     */
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState$;

    static {
        ReviewerState machineRedo = ReviewerState.MACHINE_REDO;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState[machineRedo.ordinal()] = 1;
        ReviewerState reviewerRedo = ReviewerState.REVIEWER_REDO;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState[reviewerRedo.ordinal()] = 2;
        ReviewerState reattempt = ReviewerState.REATTEMPT;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState[reattempt.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState$ = new int[ReviewerState.values().length];
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState$[machineRedo.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState$[reviewerRedo.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$ReviewerState$[reattempt.ordinal()] = 3;
    }
}
