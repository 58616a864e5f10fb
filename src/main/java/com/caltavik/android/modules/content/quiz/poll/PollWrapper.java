/*
 * Wraps a PollVo, two ids and a previous score as a QuizBase item. The QuizBase accessors map onto
 * the fields: getId gives the learning-object id, getLabel the entity id, getIndex the previous
 * score, and getItem the PollVo. equals and hashCode both use all four fields, so two wrappers
 * built from equal values compare equal and hash alike in sets, maps or list diffing.
 */
package com.caltavik.android.modules.content.quiz.poll;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.poll.PollVo;

import kotlin.jvm.internal.Intrinsics;

public final class PollWrapper extends QuizBase<PollVo> {

    @NonNull
    private final String entityId;
    @NonNull
    private final String learningObjectId;
    @NonNull
    private final PollVo pollVo;
    private final int prevLearningObjectScore;

    public PollWrapper(@NonNull String entityId,
                       @NonNull String learningObjectId,
                       @NonNull PollVo pollVo,
                       int prevLearningObjectScore) {
        super();
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        Intrinsics.checkNotNullParameter(pollVo, "pollVo");

        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.pollVo = pollVo;
        this.prevLearningObjectScore = prevLearningObjectScore;
    }

    @NonNull
    @Override
    public String getId() {
        return learningObjectId;
    }

    @Override
    public int getIndex() {
        // Returns the stored previous score; no position is computed.
        return prevLearningObjectScore;
    }

    @NonNull
    @Override
    public String getLabel() {
        return entityId;
    }

    @NonNull
    @Override
    public PollVo getItem() {
        return pollVo;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PollWrapper) {
            PollWrapper pollWrapper = (PollWrapper) other;
            // areEqual treats two nulls as equal and otherwise calls equals, so pollVo is compared
            // by PollVo's own equals.
            return Intrinsics.areEqual(this.entityId, pollWrapper.entityId) && Intrinsics.areEqual(this.learningObjectId, pollWrapper.learningObjectId) && Intrinsics.areEqual(this.pollVo, pollWrapper.pollVo) && this.prevLearningObjectScore == pollWrapper.prevLearningObjectScore;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines field hashes as ((h1*31 + h2)*31 + h3)*31 + score, letting int overflow wrap.
        // Example: hashes 1, 2, 3 and score 4 give ((33*31 + 3)*31) + 4 = 31810. The null branches
        // yield 0, but the constructor rejects null values.
        int result = (this.entityId != null) ? this.entityId.hashCode() : 0;
        result = result * 31 + ((this.learningObjectId != null) ? this.learningObjectId.hashCode() : 0);
        result = result * 31 + ((this.pollVo != null) ? this.pollVo.hashCode() : 0);
        result = result * 31 + this.prevLearningObjectScore;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists all four fields, with pollVo printed by its own toString.
        return "PollWrapper(" +
                "entityId=" + entityId +
                ", " +
                "learningObjectId=" + learningObjectId +
                ", " +
                "pollVo=" + pollVo +
                ", " +
                "prevLearningObjectScore=" + prevLearningObjectScore +
                ')';
    }
}
