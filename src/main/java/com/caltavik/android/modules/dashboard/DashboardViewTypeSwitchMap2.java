/*
 * Maps DashboardViewType constants to switch cases: OLD selects case 1 and NEW case 2, while any
 * other constant reads 0 and takes the default branch.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.beans.responses.login.DashboardViewType;

public final class DashboardViewTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewType = new int[DashboardViewType.values().length];

    static {
        $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewType[DashboardViewType.OLD.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewType[DashboardViewType.NEW.ordinal()] = 2;
    }
}
