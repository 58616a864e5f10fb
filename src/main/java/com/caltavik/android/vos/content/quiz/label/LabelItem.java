/*
 * Represents one row of a labelling quiz list as a RecyclerRowItem keyed by its option id. The row
 * carries the display text, option type, option state, an optional media id, whether it is a
 * question and whether it is completed. state, isCorrectAttempt and isCompleted can change after
 * construction. isCorrectAttempt always starts as DEFAULT and plays no part in equals, hashCode or
 * toString. The shorter constructors chain into the full one: the state-less ones supply DEFAULT
 * as the state, and the mask variants can force isCompleted to false.
 */
package com.caltavik.android.vos.content.quiz.label;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.quiz.QuizOptionState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LabelItem implements RecyclerRowItem<String> {
    private String text;
    private LabelOptionType type;
    private int optionId;
    private QuizOptionState state;
    /**
     * Separate from state; it starts as DEFAULT and is changed only through setCorrectAttempt.
     */
    private QuizOptionState isCorrectAttempt;
    private final String mediaId;
    private final boolean isQuestion;
    private boolean isCompleted;


    @Override
    public String getItemId() {
        // The row id is the option id as text, for example 12 gives "12", so two rows with the
        // same optionId share an item id.
        return String.valueOf(this.optionId);
    }

    public final String getText() {
        return this.text;
    }

    public final LabelOptionType getType() {
        return this.type;
    }

    public final int getOptionId() {
        return this.optionId;
    }

    public final QuizOptionState getState() {
        return this.state;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final boolean isQuestion() {
        return this.isQuestion;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    /**
     * isCompleted is part of equals and hashCode, so changing it changes both.
     */
    public final void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public final QuizOptionState isCorrectAttempt() {
        return this.isCorrectAttempt;
    }

    public final void setCorrectAttempt(QuizOptionState attempt) {
        // Rejects null by throwing, so isCorrectAttempt is never null.
        Intrinsics.checkNotNullParameter(attempt, "<set-?>");
        this.isCorrectAttempt = attempt;
    }

    public final void setState(QuizOptionState state) {
        // Rejects null by throwing; state is also part of equals and hashCode.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    public LabelItem(String text, LabelOptionType type, int optionId, QuizOptionState state, String mediaId, boolean isQuestion, boolean isCompleted) {
        super();
        // text, type and state must be non-null, while mediaId may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(state, "state");
        this.text = text;
        this.type = type;
        this.optionId = optionId;
        this.state = state;
        this.mediaId = mediaId;
        this.isQuestion = isQuestion;
        this.isCompleted = isCompleted;
        // The correct-attempt marker is not a parameter and always starts as DEFAULT.
        this.isCorrectAttempt = QuizOptionState.DEFAULT;
    }

    // Default-argument variant: bit 0x40 of the mask sets isCompleted to false
    public LabelItem(String text, LabelOptionType type, int optionId, QuizOptionState state, String mediaId, boolean isQuestion, boolean isCompleted, int mask, DefaultConstructorMarker marker) {
        // Only that bit of the mask is read. Mask 0x40 gives false whatever isCompleted was
        // passed, and mask 0 passes the given value through.
        this(text, type, optionId, state, mediaId, isQuestion, (mask & 0x40) != 0 ? false : isCompleted);
    }

    public LabelItem(String text, LabelOptionType type, int optionId, String mediaId, boolean isQuestion, boolean isCompleted) {
        // Rows built without a state start as DEFAULT.
        this(text, type, optionId, QuizOptionState.DEFAULT, mediaId, isQuestion, isCompleted);
    }

    // Default-argument variant: bit 0x20 of the mask sets isCompleted to false
    public LabelItem(String text, LabelOptionType type, int optionId, String mediaId, boolean isQuestion, boolean isCompleted, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x20 with isCompleted true gives a row that is not completed and has state
        // DEFAULT, because the call chains through the state-less constructor.
        this(text, type, optionId, mediaId, isQuestion, (mask & 0x20) != 0 ? false : isCompleted);
    }

    @Override
    public String toString() {
        return "LabelItem(text=" + this.text + ", type=" + this.type + ", optionId=" + this.optionId + ", state=" + this.state + ", mediaId=" + this.mediaId + ", isQuestion=" + this.isQuestion + ", isCompleted=" + this.isCompleted + ")";
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields that equals compares, with booleans counted as 1 or 0;
        // isCorrectAttempt is not included.
        int result = (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + Integer.hashCode(this.optionId);
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        result = result * 31 + (this.mediaId == null ? 0 : this.mediaId.hashCode());
        result = result * 31 + (this.isQuestion ? 1 : 0);
        result = result * 31 + (this.isCompleted ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabelItem)) {
            return false;
        } else {
            LabelItem item = (LabelItem)other;
            // Fields are checked in hashCode order and the first mismatch returns false;
            // isCorrectAttempt is not compared.
            if (!Intrinsics.areEqual(this.text, item.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, item.type)) {
                return false;
            } else if (this.optionId != item.optionId) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, item.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaId, item.mediaId)) {
                return false;
            } else if (this.isQuestion != item.isQuestion) {
                return false;
            } else {
                return this.isCompleted == item.isCompleted;
            }
        }
    }

}
