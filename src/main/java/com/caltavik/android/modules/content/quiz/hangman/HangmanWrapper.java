/*
 * Wraps a HangmanVo as a quiz item, together with its entity id, learning-object id, previous
 * score and option state. The base accessors are mapped onto these fields: id is the
 * learning-object id, index is the previous score and label is the entity id. Equality and hashing
 * both cover all five fields.
 */
package com.caltavik.android.modules.content.quiz.hangman;

import com.caltavik.android.database.enums.OptionState;
import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.hangman.HangmanVo;

import kotlin.jvm.internal.Intrinsics;

public final class HangmanWrapper extends QuizBase<HangmanVo> {
    private final String entityId;
    private final String learningObjectId;
    private final HangmanVo hangmanVo;
    private final int prevLearningObjectScore;
    private final OptionState optionState;

    public HangmanWrapper(String entityId, String learningObjectId, HangmanVo hangmanVo, int prevLearningObjectScore, OptionState optionState) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        Intrinsics.checkNotNullParameter(hangmanVo, "hangmanVo");
        Intrinsics.checkNotNullParameter(optionState, "optionState");
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.hangmanVo = hangmanVo;
        this.prevLearningObjectScore = prevLearningObjectScore;
        this.optionState = optionState;
    }

    /**
     * Returns the learning-object id, not the entity id, so items are identified per learning
     * object.
     */
    @Override
    public String getId() {
        return learningObjectId;
    }

    /**
     * Reports the previous learning-object score as the index. Anything that orders or looks up
     * items by index therefore sees score values.
     */
    @Override
    public int getIndex() {
        return prevLearningObjectScore;
    }

    /**
     * Uses the entity id as the display label.
     */
    @Override
    public String getLabel() {
        return entityId;
    }

    public OptionState getOptionState() {return optionState;}

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal only when all five fields match; the option state counts, so the
        // same puzzle in a different state is a different item.
        return this == obj || (obj instanceof HangmanWrapper && Intrinsics.areEqual(entityId, ((HangmanWrapper) obj).entityId) && Intrinsics.areEqual(learningObjectId, ((HangmanWrapper) obj).learningObjectId) && Intrinsics.areEqual(hangmanVo, ((HangmanWrapper) obj).hangmanVo) && prevLearningObjectScore == ((HangmanWrapper) obj).prevLearningObjectScore && Intrinsics.areEqual(optionState, ((HangmanWrapper) obj).optionState));
    }

    @Override
    public HangmanVo getItem() {
        return hangmanVo;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with the usual multiply-by-31 chain. getIndex()
        // returns prevLearningObjectScore, so this stays consistent with equals.
        return (((entityId.hashCode() * 31 + learningObjectId.hashCode()) * 31 + hangmanVo.hashCode()) * 31 + getIndex()) * 31 + optionState.hashCode();
    }

    @Override
    public String toString() {
        return "HangmanWrapper(entityId=" + entityId + ", learningObjectId=" + learningObjectId + ", hangmanVo=" + hangmanVo
                + ", prevLearningObjectScore=" + prevLearningObjectScore + ", optionState=" + optionState + ')';
    }
}
