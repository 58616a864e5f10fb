/*
 * Wraps a TextAnswerVO as a QuizBase item, together with two ids, a previous score and an
 * OptionState. The accessors map as in the poll wrapper: getId gives the learning-object id,
 * getLabel the entity id, getIndex the previous score, and getItem the value object. Unlike
 * PollWrapper, it defines no equals, hashCode or toString of its own.
 */
package com.caltavik.android.modules.content.quiz.textanswer;

import androidx.annotation.NonNull;

import com.caltavik.android.database.enums.OptionState;
import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;

import kotlin.jvm.internal.Intrinsics;

public final class TextAnswerWrapper extends QuizBase<TextAnswerVO> {

    @NonNull
    private final TextAnswerVO vo;
    @NonNull
    private final String entityId;
    @NonNull
    private final String learningObjectId;
    private final int prevLearningObjectScore;

    @NonNull
    private final OptionState optionState;

    /**
     * The value object comes first here, while PollWrapper takes the ids first. Both ids are
     * Strings, so swapped arguments compile silently.
     */
    public TextAnswerWrapper(@NonNull TextAnswerVO vo, @NonNull String entityId, @NonNull String learningObjectId,
                             int prevLearningObjectScore, @NonNull OptionState optionState) {
        super();
        Intrinsics.checkNotNullParameter(vo, "vo");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        Intrinsics.checkNotNullParameter(optionState, "optionState");

        this.vo = vo;
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.prevLearningObjectScore = prevLearningObjectScore;
        this.optionState = optionState;
    }

    @NonNull
    @Override
    public String getId() {
        return learningObjectId;
    }

    @Override
    public int getIndex() {
        return prevLearningObjectScore;
    }

    @NonNull
    @Override
    public String getLabel() {
        return entityId;
    }

    /**
     * Not a QuizBase override. Callers must hold a TextAnswerWrapper, not a QuizBase, to read the
     * option state.
     */
    @NonNull
    public OptionState getOptionState() {
        return this.optionState;
    }

    @NonNull
    @Override
    public TextAnswerVO getItem() {
        return vo;
    }
}
