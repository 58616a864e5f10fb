/*
 * Fills two int tables, indexed by enum ordinal, that turn ReviewerUiEvent and DashboardAction
 * constants into small case numbers. Each index comes from ordinal() when the class is first
 * initialized, so reordering either enum keeps the tables correct, while a new constant gets no
 * number until an entry is added below.
 */
package com.caltavik.android.reviewer.coaching.session.dashboard;

import com.caltavik.android.reviewer.base.ReviewerUiEvent;
import com.caltavik.android.reviewer.coaching.session.dashboard.actions.DashboardAction;

// Ordinal lookup tables used by switches over the dashboard enums.
public final class DashboardSwitchMap {
    /**
     * Sized from values().length, so every ReviewerUiEvent has a slot; constants not assigned below
     * keep the int default 0 and take the default branch.
     */
    public static final int[] $SwitchMap$com$caltavik$android$reviewer$base$ScreenEvent = new int[ReviewerUiEvent.values().length];
    /**
     * Allocated in the static block, after the ReviewerUiEvent entries; with the five
     * DashboardAction constants it becomes [1, 2, 3, 0, 4], because REVIEW at ordinal 3 gets no
     * entry.
     */
    public static final int[] $SwitchMap$com$caltavik$android$reviewer$coaching$session$dashboard$actions$DashboardAction;

    static {
        // The field name says ScreenEvent, but the table is sized and indexed by ReviewerUiEvent.
        $SwitchMap$com$caltavik$android$reviewer$base$ScreenEvent[ReviewerUiEvent.HIDE_FILTER_BUTTON.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$reviewer$base$ScreenEvent[ReviewerUiEvent.SHOW_FILTER_BUTTON.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$reviewer$base$ScreenEvent[ReviewerUiEvent.HIDE_REFRESH_VIEW.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$reviewer$coaching$session$dashboard$actions$DashboardAction = new int[DashboardAction.values().length];
        $SwitchMap$com$caltavik$android$reviewer$coaching$session$dashboard$actions$DashboardAction[DashboardAction.VIEW_OLDER_REVIEWS.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$reviewer$coaching$session$dashboard$actions$DashboardAction[DashboardAction.SCHEDULE_NEXT_SESSION.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$reviewer$coaching$session$dashboard$actions$DashboardAction[DashboardAction.CLOSE_COACHING_SESSION.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$reviewer$coaching$session$dashboard$actions$DashboardAction[DashboardAction.SCHEDULE.ordinal()] = 4;
    }
}
