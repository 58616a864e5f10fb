package com.caltavik.android.modules.content.quiz.label;

import com.caltavik.android.vos.content.quiz.QuizOptionState;

/**
 * Ordinal lookup tables for switches over {@link QuizOptionState}.
 */
public final class QuizOptionStateSwitchMap {
    /**
     * Both tables are sized to the QuizOptionState value count, and only SELECTED's ordinal is set
     * to 1; every other ordinal keeps the default 0.
     */
    public static final int[] OPTION_STATE_MAPPING = new int[QuizOptionState.values().length];
    public static final int[] SECOND_OPTION_STATE_MAPPING;

    static {
        QuizOptionState state = QuizOptionState.SELECTED;
        OPTION_STATE_MAPPING[state.ordinal()] = 1;
        SECOND_OPTION_STATE_MAPPING = new int[QuizOptionState.values().length];
        SECOND_OPTION_STATE_MAPPING[state.ordinal()] = 1;
    }
}
