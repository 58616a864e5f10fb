/*
 * Maps DashboardViewTypeVo constants to switch cases by ordinal: NATIVE selects case 1 and WEBVIEW
 * case 2. Any other constant reads 0, so its switch falls to the default.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.beans.responses.login.DashboardViewTypeVo;

public final class DashboardViewTypeVoSwitchMap {
    public static final int[] $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewTypeVo = new int[DashboardViewTypeVo.values().length];

    static {
        $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewTypeVo[DashboardViewTypeVo.NATIVE.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$beans$responses$login$DashboardViewTypeVo[DashboardViewTypeVo.WEBVIEW.ordinal()] = 2;
    }
}
