/*
 * Carries one submitted text answer together with the entity and learning-object ids that
 * QuizContentBase holds. It adds only the text and its getter.
 */
package com.caltavik.android.modules.content.quiz.textanswer;

import androidx.annotation.NonNull;

import com.caltavik.android.modules.content.quiz.QuizContentBase;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnswerSubmission extends QuizContentBase {

    @NonNull
    private final String submittedText;

    /**
     * The text comes before the two ids here, unlike the base constructor's order. All three are
     * Strings, so the compiler will not catch arguments passed in the wrong order.
     */
    public TextAnswerSubmission(@NonNull String submittedText,
                                @NonNull String entityId, @NonNull String learningObjectId) {
        super(entityId, learningObjectId);

        Intrinsics.checkNotNullParameter(submittedText, "submittedText");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");

        this.submittedText = submittedText;
    }

    @NonNull
    public final String getSubmittedText() {
        return submittedText;
    }
}
