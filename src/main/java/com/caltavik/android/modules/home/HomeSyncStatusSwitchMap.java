/*
 * Builds lookup arrays, indexed by enum ordinal, that turn listed
 * BaseHomeSyncStatusHelper.StatusType or ErrorCodes constants into small positive case numbers.
 * Every constant not listed keeps the array default of 0, which no case uses. The arrays are
 * filled once, by the static initializer, when the class is first used. Each is sized from
 * values().length, so adding a constant never overruns an index and the new constant reads 0.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.core.beans.error.ErrorCodes;

// Ordinal lookup tables for switches over BaseHomeSyncStatusHelper.StatusType and ErrorCodes.
public final class HomeSyncStatusSwitchMap {
    public static final int[] syncErrorStateMapping = new int[BaseHomeSyncStatusHelper.StatusType.values().length];
    public static final int[] sessionErrorStateMapping;
    public static final int[] sessionErrorStateActionMapping;
    public static final int[] errorCodesMapping;

    static {
        // Example: NO_NETWORK's slot holds 1, while a constant set nowhere in this table, such as
        // USER_DEACTIVATED, reads 0.
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.NO_NETWORK.ordinal()] = 1;
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.UNABLE_TO_REACH_SERVER.ordinal()] = 2;
        // LOGIN and APP_UPGRADE are kept in locals because the two session tables below reuse
        // them.
        BaseHomeSyncStatusHelper.StatusType login = BaseHomeSyncStatusHelper.StatusType.LOGIN;
        syncErrorStateMapping[login.ordinal()] = 3;
        BaseHomeSyncStatusHelper.StatusType appUpgrade = BaseHomeSyncStatusHelper.StatusType.APP_UPGRADE;
        syncErrorStateMapping[appUpgrade.ordinal()] = 4;
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.CLOSE.ordinal()] = 5;
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.RESOURCE_NOT_FOUND.ordinal()] = 6;
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.INVALID_REQUEST.ordinal()] = 7;
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.LEARNER_NOT_AUTHORISED.ordinal()] = 8;
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.ACCESS_DENIED.ordinal()] = 9;
        syncErrorStateMapping[BaseHomeSyncStatusHelper.StatusType.LOGOUT.ordinal()] = 10;
        // Only LOGIN, USER_DEACTIVATED and APP_UPGRADE are set here, as 1, 2 and 3.
        sessionErrorStateMapping = new int[BaseHomeSyncStatusHelper.StatusType.values().length];
        sessionErrorStateMapping[login.ordinal()] = 1;
        BaseHomeSyncStatusHelper.StatusType userDeactivated = BaseHomeSyncStatusHelper.StatusType.USER_DEACTIVATED;
        sessionErrorStateMapping[userDeactivated.ordinal()] = 2;
        sessionErrorStateMapping[appUpgrade.ordinal()] = 3;
        // Holds the same three constants and numbers as sessionErrorStateMapping, but as a
        // separate array.
        sessionErrorStateActionMapping = new int[BaseHomeSyncStatusHelper.StatusType.values().length];
        sessionErrorStateActionMapping[login.ordinal()] = 1;
        sessionErrorStateActionMapping[userDeactivated.ordinal()] = 2;
        sessionErrorStateActionMapping[appUpgrade.ordinal()] = 3;
        // Twelve ErrorCodes constants are numbered 1 to 12 in the order set, and any other code
        // reads 0.
        errorCodesMapping = new int[ErrorCodes.values().length];
        errorCodesMapping[ErrorCodes.NO_INTERNET.ordinal()] = 1;
        errorCodesMapping[ErrorCodes.UNABLE_TO_REACH_SERVER.ordinal()] = 2;
        errorCodesMapping[ErrorCodes.MISSING_REFRESH_TOKEN.ordinal()] = 3;
        errorCodesMapping[ErrorCodes.EXPIRED_REFRESH_TOKEN.ordinal()] = 4;
        errorCodesMapping[ErrorCodes.INVALID_AUTHENTICATION.ordinal()] = 5;
        errorCodesMapping[ErrorCodes.DEACTIVATED_LEARNER.ordinal()] = 6;
        errorCodesMapping[ErrorCodes.DEACTIVATED_USER.ordinal()] = 7;
        errorCodesMapping[ErrorCodes.APP_UPGRADE.ordinal()] = 8;
        errorCodesMapping[ErrorCodes.INVALID_REQUEST.ordinal()] = 9;
        errorCodesMapping[ErrorCodes.ACCESS_DENIED.ordinal()] = 10;
        errorCodesMapping[ErrorCodes.RESOURCE_NOT_FOUND.ordinal()] = 11;
        errorCodesMapping[ErrorCodes.LEARNER_NOT_AUTHORISED.ordinal()] = 12;
    }
}
