/*
 * Builds five int tables indexed by enum ordinal: one for ButtonAction, three for DialogEvent and
 * one for ReviewOption, each mapping chosen constants to case numbers starting at 1. All are
 * filled once, when the class is first initialized; ordinals are read at that time, so reordering
 * an enum keeps the tables right, but a new constant a table should cover needs an entry here.
 */
package com.caltavik.android.reviewer.coaching.session.details;

import com.caltavik.android.basebottomsheet.BaseFormBottomFragment;
import com.caltavik.felix.beans.enums.ReviewOption;

// Ordinal lookup tables used by switches over the dialog and review option enums.
public final class ReviewOptionSwitchMap {
    /**
     * The field names mention DialogEvents, but this table is sized and indexed by
     * BaseFormBottomFragment.ButtonAction; the next three use DialogEvent.
     */
    public static final int[] $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$Action = new int[BaseFormBottomFragment.ButtonAction.values().length];
    public static final int[] $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick;
    public static final int[] $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$;
    public static final int[] $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$$;
    /**
     * Allocated last in the static block; any ReviewOption constant without an entry below reads
     * 0.
     */
    public static final int[] $SwitchMap$com$caltavik$felix$beans$enums$ReviewOption;

    static {
        // The values 1 to 5 are case labels of one switch over BaseFormBottomFragment.ButtonAction and must stay
        // in step with it.
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$Action[BaseFormBottomFragment.ButtonAction.CANCEL.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$Action[BaseFormBottomFragment.ButtonAction.GO_TO_REVIEWS.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$Action[BaseFormBottomFragment.ButtonAction.SCHEDULE_NEXT_SESSION.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$Action[BaseFormBottomFragment.ButtonAction.CLOSE_SESSION.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$Action[BaseFormBottomFragment.ButtonAction.REOPEN.ordinal()] = 5;
        // This table and the next two hold the same four entries, CLOSE as 1 through
        // CENTER_BUTTON_CLICKED as 4, as separate arrays, so changing one leaves the other two as
        // they are.
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick = new int[BaseFormBottomFragment.DialogEvent.values().length];
        // The four constants are held in locals so all three DialogEvent tables are filled from
        // the same values.
        BaseFormBottomFragment.DialogEvent close = BaseFormBottomFragment.DialogEvent.CLOSE;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick[close.ordinal()] = 1;
        BaseFormBottomFragment.DialogEvent firstButton = BaseFormBottomFragment.DialogEvent.FIRST_BUTTON_CLICKED;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick[firstButton.ordinal()] = 2;
        BaseFormBottomFragment.DialogEvent secondButton = BaseFormBottomFragment.DialogEvent.SECOND_BUTTON_CLICKED;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick[secondButton.ordinal()] = 3;
        BaseFormBottomFragment.DialogEvent centerButton = BaseFormBottomFragment.DialogEvent.CENTER_BUTTON_CLICKED;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick[centerButton.ordinal()] = 4;
        // Same size as the previous table, DialogEvent.values().length, so both accept every
        // DialogEvent ordinal.
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$ = new int[BaseFormBottomFragment.DialogEvent.values().length];
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$[close.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$[firstButton.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$[secondButton.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$[centerButton.ordinal()] = 4;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$$ = new int[BaseFormBottomFragment.DialogEvent.values().length];
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$$[close.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$$[firstButton.ordinal()] = 2;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$$[secondButton.ordinal()] = 3;
        $SwitchMap$com$caltavik$android$widget$dialog$DialogEvents$ButtonClick$$[centerButton.ordinal()] = 4;
        $SwitchMap$com$caltavik$felix$beans$enums$ReviewOption = new int[ReviewOption.values().length];
        // Numbers are local to each table: 2 means GO_TO_REVIEWS in the ButtonAction table but
        // ScheduleNextSession here, and close is 4 in both only by coincidence of order.
        $SwitchMap$com$caltavik$felix$beans$enums$ReviewOption[ReviewOption.ViewOlderReviews.ordinal()] = 1;
        $SwitchMap$com$caltavik$felix$beans$enums$ReviewOption[ReviewOption.ScheduleNextSession.ordinal()] = 2;
        $SwitchMap$com$caltavik$felix$beans$enums$ReviewOption[ReviewOption.ReopenCoachingSession.ordinal()] = 3;
        $SwitchMap$com$caltavik$felix$beans$enums$ReviewOption[ReviewOption.CloseCoachingSession.ordinal()] = 4;
    }
}
