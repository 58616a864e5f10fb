/*
 * Holds two switch lookup tables filled once in the static initializer. One maps
 * WrongAttemptPenaltyType NUMBER to case 1 and PERCENT to case 2. The other maps
 * AssessmentTimerEvent TIME_UP to 1 and TIME_UP_ON_SETUP to 2. Any ordinal not set reads 0, which
 * matches no case.
 */
package com.caltavik.android.modules.entity.details.assessment;

import com.caltavik.android.modules.entity.details.assessment.state.AssessmentTimerEvent;

import com.caltavik.android.database.enums.WrongAttemptPenaltyType;

public final class WrongAttemptPenaltyTypeSwitchMap {
    public static final int[] $SwitchMap$com$caltavik$android$database$enums$WrongAttemptPenaltyType = new int[WrongAttemptPenaltyType.values().length];
    /**
     * Indexed by AssessmentTimerEvent ordinals; the static block creates it before it fills any
     * entries.
     */
    public static final int[] $SwitchMap$com$caltavik$android$modules$entity$details$assessment$AssessmentTimer$TimerState;

    static {
        $SwitchMap$com$caltavik$android$database$enums$WrongAttemptPenaltyType[WrongAttemptPenaltyType.NUMBER.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$database$enums$WrongAttemptPenaltyType[WrongAttemptPenaltyType.PERCENT.ordinal()] = 2;
        // Sized by the timer event count so every ordinal is in range.
        $SwitchMap$com$caltavik$android$modules$entity$details$assessment$AssessmentTimer$TimerState = new int[AssessmentTimerEvent.values().length];
        $SwitchMap$com$caltavik$android$modules$entity$details$assessment$AssessmentTimer$TimerState[AssessmentTimerEvent.TIME_UP.ordinal()] = 1;
        $SwitchMap$com$caltavik$android$modules$entity$details$assessment$AssessmentTimer$TimerState[AssessmentTimerEvent.TIME_UP_ON_SETUP.ordinal()] = 2;
    }
}
