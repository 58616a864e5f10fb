/*
 * Converts each EntityState into the coarser EntityStatus. A static table maps each constant's
 * ordinal to a case number, and a switch on that number groups prefixed and plain states together.
 * The table holds all fourteen current constants. A constant added without an entry would read 0,
 * hit the default branch and throw.
 */
package com.caltavik.android.database.enums;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EntityStateKt {

    /**
     * The ordinal-to-case table is built once, when WhenMappings is first used. Unlisted slots
     * stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[EntityState.values().length];
            iArr[EntityState.EntityState_ACTIVE.ordinal()] = 1;
            iArr[EntityState.ACTIVE.ordinal()] = 2;
            iArr[EntityState.COMPLETED.ordinal()] = 3;
            iArr[EntityState.EntityState_COMPLETED.ordinal()] = 4;
            iArr[EntityState.ADDED.ordinal()] = 5;
            iArr[EntityState.REGISTERED.ordinal()] = 6;
            iArr[EntityState.INVITED.ordinal()] = 7;
            iArr[EntityState.CHALLENGE_ADDED.ordinal()] = 8;
            iArr[EntityState.TIMEDOUT.ordinal()] = 9;
            iArr[EntityState.SUBMITTED.ordinal()] = 10;
            iArr[EntityState.SUBMITTED_ON_TIMEOUT.ordinal()] = 11;
            iArr[EntityState.UNKNOWN.ordinal()] = 12;
            iArr[EntityState.DEACTIVATED.ordinal()] = 13;
            iArr[EntityState.EntityState_DEACTIVATED.ordinal()] = 14;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    public static final EntityStatus toEntityStatus(EntityState $this$toEntityStatus) {
        Intrinsics.checkNotNullParameter($this$toEntityStatus, "$this$toEntityStatus");
        // For example, REGISTERED reads case 6 and maps to NOT_STARTED. DEACTIVATED reads case 13
        // and maps to UNKNOWN, so deactivated states have no status of their own.
        switch (WhenMappings.$EnumSwitchMapping$0[$this$toEntityStatus.ordinal()]) {
            case 1:
            case 2:
                return EntityStatus.IN_PROGRESS;
            case 3:
            case 4:
                return EntityStatus.COMPLETED;
            case 5:
            case 6:
            case 7:
            case 8:
                return EntityStatus.NOT_STARTED;
            case 9:
                return EntityStatus.TIMEDOUT;
            case 10:
                return EntityStatus.SUBMITTED;
            case 11:
                return EntityStatus.SUBMITTED_ON_TIMEOUT;
            case 12:
            case 13:
            case 14:
                return EntityStatus.UNKNOWN;
            default:
                // Reached only when an ordinal's table slot is still 0.
                throw new NoWhenBranchMatchedException();
        }
    }
}
