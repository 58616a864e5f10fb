/*
 * Represents a plain image as a recycler row: an id, type, title and size, three processed path
 * variants and a local path. It has no learning-object type of its own: the constructor uses
 * MediaVo's defaults overload, so getLearningObjectType falls back to LO_LEARNING_CONTENT. It
 * never has a play sequence, so its content-part sum from MediaVo is always 0. Score and maximum
 * score start at 0 and state and completion state start at NONE, and each can then be changed
 * through its setter.
 */
package com.caltavik.android.vos.content.media;

import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.RecyclerRowItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageVo extends MediaVo implements RecyclerRowItem<String> {
    private CompletionState completionState;
    private ImageLoadingState imageState;
    private final String localPath;
    private Integer maxScore;
    private Integer score;
    private LearningObjectState state;
    private String processedPath;
    private String processedPathHigh;
    private String processedPathMid;

    public ImageVo(String id, MediaType type, String title, long size, int contentParts, String processedPath, String processedPathMid, String processedPathHigh, String parentMediaId, String localPath) {
        // Mask 32 makes MediaVo store a null learning-object type, so getLearningObjectType
        // returns LO_LEARNING_CONTENT for every ImageVo.
        super(id, type, title, size, contentParts, null, 32, null);
        this.processedPath = processedPath;
        this.processedPathMid = processedPathMid;
        this.processedPathHigh = processedPathHigh;
        this.localPath = localPath;
        // Both scores start at 0 because score copies maxScore after maxScore is set; for example,
        // getScoreValue and getMaxScoreValue both return 0 straight after construction.
        this.maxScore = 0;
        this.score = this.maxScore;
        // State and completion state start as NONE instead of being taken from the caller.
        this.state = LearningObjectState.NONE;
        this.completionState = CompletionState.NONE;
    }

    public final String getProcessedPath() {
        return this.processedPath;
    }

    public final String getProcessedPathMid() {
        return this.processedPathMid;
    }

    public final String getProcessedPathHigh() {
        return this.processedPathHigh;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    @Override // com.caltavik.android.vos.content.media.MediaVo
    public List<PlaySequence> getPlaySequenceValue() {
        // Always empty, so MediaVo's getContentPartFromPlaySequence always returns 0 for an image.
        return CollectionsKt.emptyList();
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public LearningObjectState getLoState() {
        // Returns NONE if setState was given null; otherwise it returns the stored state.
        LearningObjectState it = getState();
        return it == null ? LearningObjectState.NONE : it;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public LearningObjectState getState() {
        return this.state;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public void setState(LearningObjectState learningObjectState) {
        this.state = learningObjectState;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public Integer getScore() {
        return this.score;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public void setScore(Integer num) {
        this.score = num;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public Integer getMaxScore() {
        return this.maxScore;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public int getMaxScoreValue() {
        // Reads null as 0; the field starts at 0 and becomes null only through setScore-style
        // changes elsewhere.
        Integer maxScore = getMaxScore();
        if (maxScore != null) {
            return maxScore.intValue();
        }
        return 0;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public int getScoreValue() {
        // Reads null as 0, so setScore(null) shows up as a score of 0.
        Integer score = getScore();
        if (score != null) {
            return score.intValue();
        }
        return 0;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public CompletionState getLoCompletionState() {
        // Reads as NONE after construction or after setCompletionState(null).
        CompletionState it = getCompletionState();
        return it == null ? CompletionState.NONE : it;
    }

    public CompletionState getCompletionState() {
        return this.completionState;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public void setCompletionState(CompletionState completionState) {
        this.completionState = completionState;
    }

    public final ImageLoadingState getImageState() {
        // Null until setImageState is called, because the constructor does not set it.
        return this.imageState;
    }

    public final void setImageState(ImageLoadingState imageLoadingState) {
        this.imageState = imageLoadingState;
    }

    @Override // com.caltavik.android.vos.RecyclerRowItem
    public String getItemId() {
        return getId();
    }
}
