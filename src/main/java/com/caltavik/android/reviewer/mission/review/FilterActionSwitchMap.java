package com.caltavik.android.reviewer.mission.review;

import com.caltavik.android.reviewer.base.ReviewerUiEvent;

public final class FilterActionSwitchMap {
    /**
     * Maps each ReviewerUiEvent ordinal to a case number from 1 to 3. Constants not listed
     * stay 0 and match no case.
     */
    public static final int[] $SwitchMap$com$caltavik$android$reviewer$base$DashboardViewAction = new int[ReviewerUiEvent.values().length];

    static {
        $SwitchMap$com$caltavik$android$reviewer$base$DashboardViewAction[ReviewerUiEvent.HIDE_FILTER_BUTTON.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$reviewer$base$DashboardViewAction[ReviewerUiEvent.SHOW_FILTER_BUTTON.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$reviewer$base$DashboardViewAction[ReviewerUiEvent.HIDE_REFRESH_VIEW.ordinal()] = 3;
    }
}
