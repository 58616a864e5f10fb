/*
 * Gives a switch on androidx.work WorkInfo.State an int table indexed by ordinal. The six listed
 * states take case numbers 1 to 6, one each, and any state without an assignment reads 0 and falls
 * to the switch's default branch. These numbers must stay in step with the case labels that read
 * the table.
 */
package com.caltavik.sync.manager;

import androidx.work.WorkInfo;

public final class WorkStateMapping {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State = new int[WorkInfo.State.values().length];

    static {
        $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.BLOCKED.ordinal()] = 1;
        $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.ENQUEUED.ordinal()] = 2;
        $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.RUNNING.ordinal()] = 3;
        $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.SUCCEEDED.ordinal()] = 4;
        $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.CANCELLED.ordinal()] = 5;
        $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.FAILED.ordinal()] = 6;
    }
}
