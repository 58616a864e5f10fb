/*
 * Holds one embedded learning object, whose type is always LO_EMBED: its id, title, embed entity
 * id and URL, an embed status, and an optional score, max score and state. The nullable score, max
 * score and state can be read raw or through accessors that put 0 or NONE in place of null.
 * Completion is decided by IContentVO.DefaultImpls, which receives this object. Setters exist only
 * for score and state, so those are the values callers change after construction.
 */
package com.caltavik.android.vos.content;

import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.EmbeddLearningObjectState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.quiz.IContentVO;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddMissionVO implements IContentVO {
    private String id;
    private Integer maxScore;
    private Integer score;
    private LearningObjectState state;
    private EmbeddLearningObjectState embedLoStatus;
    private String title;
    private final String embedEntityId;
    private final String embedUrl;

    /**
     * id, embedLoStatus, title, embedEntityId and embedUrl must be non-null, or the Kotlin null
     * check throws before any field is set. maxScore, score and state may be null.
     */
    public EmbeddMissionVO(String id, Integer maxScore, Integer score, LearningObjectState state, CompletionState completionState,
                           EmbeddLearningObjectState embedLoStatus, String title, int resId, String embedEntityId, String embedUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(embedLoStatus, "embedLoStatus");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(embedEntityId, "embedEntityId");
        Intrinsics.checkNotNullParameter(embedUrl, "embedUrl");
        this.id = id;
        this.maxScore = maxScore;
        this.score = score;
        this.state = state;
        this.embedLoStatus = embedLoStatus;
        this.title = title;
        this.embedEntityId = embedEntityId;
        this.embedUrl = embedUrl;
    }

    public final String getEmbedEntityId() {
        return this.embedEntityId;
    }

    public final EmbeddLearningObjectState getEmbedLoStatus() {
        return this.embedLoStatus;
    }

    public final String getEmbedUrl() {
        return this.embedUrl;
    }

    public String getId() {
        return this.id;
    }

    public LearningObjectType getLearningObjectType() {
        return LearningObjectType.LO_EMBED;
    }

    /**
     * A null state reads as NONE, so getLoState never returns null while getState still can.
     */
    public LearningObjectState getLoState() {
        LearningObjectState loState = this.getState();
        if (loState == null) {
            loState = LearningObjectState.NONE;
        }

        return loState;
    }

    public Integer getMaxScore() {
        return this.maxScore;
    }

    /**
     * A missing max score counts as 0. For example, maxScore null with score 7 gives
     * getMaxScoreValue 0 and getScoreValue 7.
     */
    public int getMaxScoreValue() {
        Integer maxScore = this.getMaxScore();
        return maxScore != null ? maxScore : 0;
    }

    public Integer getScore() {
        return this.score;
    }

    public int getScoreValue() {
        Integer score = this.getScore();
        return score != null ? score : 0;
    }

    public LearningObjectState getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean isCompleted() {
        return IContentVO.DefaultImpls.isCompleted(this);
    }

    public void setCompletionState(CompletionState completionState) {
    }

    /**
     * Passing null here makes getScoreValue fall back to 0 again.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public void setState(LearningObjectState loState) {
        this.state = loState;
    }
}
