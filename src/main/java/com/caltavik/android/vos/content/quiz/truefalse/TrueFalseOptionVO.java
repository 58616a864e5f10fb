/*
 * Models one true/false statement row for a list, carrying the statement text, its answer flag and
 * separate display states for the True and False choices. Both states start as DEFAULT and change
 * only through their setters, which reject null. The row's list id is optionId turned into a
 * string.
 */
package com.caltavik.android.vos.content.quiz.truefalse;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.quiz.QuizOptionState;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFalseOptionVO implements RecyclerRowItem<String> {
    private final int optionId;
    /**
     * May be null; TrueFalseVO.getTotalCorrectAnswersCount counts a null flag as not true.
     */
    private Boolean isTrue;
    private String option;
    private QuizOptionState trueState;
    private QuizOptionState falseState;

    public TrueFalseOptionVO(String option, Boolean isTrue, String learningObjectId, int optionId) {
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.option = option;
        this.isTrue = isTrue;
        this.optionId = optionId;
        // Both choices begin in DEFAULT so a fresh row shows no selection or result until a caller
        // sets a state.
        this.trueState = QuizOptionState.DEFAULT;
        this.falseState = QuizOptionState.DEFAULT;
    }

    public final QuizOptionState getFalseState() {
        return this.falseState;
    }

    @Override
    public String getItemId() {
        // optionId 4 gives "4", so two options that share an optionId also share an item id.
        return String.valueOf(this.optionId);
    }

    public final String getOption() {
        return this.option;
    }

    public final int getOptionId() {
        return this.optionId;
    }

    public final QuizOptionState getTrueState() {
        return this.trueState;
    }

    public final Boolean isTrue() {
        return this.isTrue;
    }

    public final void setFalseState(QuizOptionState falseState) {
        // Passing null throws NullPointerException, keeping both states non-null for readers.
        Intrinsics.checkNotNullParameter(falseState, "<set-?>");
        this.falseState = falseState;
    }

    public final void setTrueState(QuizOptionState trueState) {
        Intrinsics.checkNotNullParameter(trueState, "<set-?>");
        this.trueState = trueState;
    }
}
