/*
 * Holds one poll submission: the entity and learning-object ids kept by QuizContentBase, plus a
 * score and the list of selected option values.
 */
package com.caltavik.android.modules.content.quiz.poll;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.caltavik.android.modules.content.quiz.QuizContentBase;

import kotlin.jvm.internal.Intrinsics;

public final class PollAnswer extends QuizContentBase {
    private final int score;
    @NonNull
    private final ArrayList<Integer> selectedOptions;

    /**
     * The list is stored exactly as passed, not copied. Changes the caller makes to it later will
     * show through getSelectedOptions.
     */
    public PollAnswer(@NonNull String entityId, @NonNull String learningObjectId, int score, @NonNull ArrayList<Integer> selectedOption) {
        super(entityId, learningObjectId);

        // These checks run after the super call, so the base constructor has already received the
        // ids before a null one is rejected here.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");

        this.score = score;
        selectedOptions = selectedOption;
    }

    public final int getScore() {
        return this.score;
    }

    @NonNull
    public final ArrayList<Integer> getSelectedOptions() {
        return this.selectedOptions;
    }
}
