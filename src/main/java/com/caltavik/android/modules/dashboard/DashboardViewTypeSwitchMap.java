/*
 * Holds a lookup array indexed by DashboardViewTypeVo ordinal, filled once when the class
 * initializes.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;

// Maps each DashboardViewTypeVo ordinal to its switch case number.
public final class DashboardViewTypeSwitchMap {
    /**
     * The array is sized by the enum's constant count. Any constant without an assignment below
     * keeps 0, a value none of the listed entries uses.
     */
    public static final int[] $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewTypeVo = new int[DashboardViewTypeVo.values().length];

    static {
        $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewTypeVo[DashboardViewTypeVo.NATIVE.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewTypeVo[DashboardViewTypeVo.WEBVIEW.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewTypeVo[DashboardViewTypeVo.NONE.ordinal()] = 3;
    }
}
