/*
 * Builds two lookup tables over SessionState with the same contents: MACHINE_REDO reads 1,
 * REVIEWER_REDO 2, RESET 3, and any other constant reads 0. Both tables are filled once, in the
 * static initializer, from three locals.
 */
package com.caltavik.android.reviewer.mission.details;

import com.caltavik.android.parser.dwo.coaching.session.SessionState;

// Ordinal lookup tables used by switches over SessionState.
public final class SessionStateMapping {
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState = new int[SessionState.values().length];
    /**
     * Allocated inside the static block only after the first table is complete.
     */
    public static final int[] $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState$;

    static {
        SessionState machineRedo = SessionState.MACHINE_REDO;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[machineRedo.ordinal()] = 1;
        SessionState reviewerRedo = SessionState.REVIEWER_REDO;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[reviewerRedo.ordinal()] = 2;
        SessionState reset = SessionState.RESET;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState[reset.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState$ = new int[SessionState.values().length];
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState$[machineRedo.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState$[reviewerRedo.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$parser$dwo$coaching$session$SessionState$[reset.ordinal()] = 3;
    }
}
