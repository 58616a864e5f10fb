/*
 * Quiz content value carrying one label match and whether it was a wrong attempt, plus the entity
 * and learning object ids handed to QuizContentBase. Only the two ids are null-checked, and only
 * after the super call; labelMatch may be null.
 */
package com.caltavik.android.modules.content.quiz.label;

import com.caltavik.android.database.entities.content.LabelMatch;
import com.caltavik.android.modules.content.quiz.QuizContentBase;

import kotlin.jvm.internal.Intrinsics;

public final class LabelAttemptQuiz extends QuizContentBase {

    private final LabelMatch labelMatch;
    private final boolean wrongAttempt;

    public LabelAttemptQuiz(LabelMatch labelMatch,
                            boolean wrongAttempt,
                            String entityId,
                            String learningObjectId) {
        super(entityId, learningObjectId);
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");

        this.labelMatch = labelMatch;
        this.wrongAttempt = wrongAttempt;
    }

    public final boolean isWrongAttempt() {
        return wrongAttempt;
    }

    public final LabelMatch getLabelMatch() {
        return labelMatch;
    }
}
