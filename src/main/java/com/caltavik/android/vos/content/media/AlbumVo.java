/*
 * Holds an album of images as a media item that also tracks learning-object progress: a score, a
 * maximum score, a state and a completion state. The constructor passes the shared media fields to
 * MediaVo and keeps the play sequence and progress fields here. The override of
 * getPlaySequenceValue feeds this album's play sequence into MediaVo's
 * getContentPartFromPlaySequence. Each nullable getter has a matching value getter that turns null
 * into NONE or 0. The image list is not a constructor argument; it is filled only through
 * setImages.
 */
package com.caltavik.android.vos.content.media;

import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.quiz.IContentVO;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlbumVo extends MediaVo implements IContentVO {
    private CompletionState completionState;
    private List<ImageVo> images;
    private Integer maxScore;
    private List<PlaySequence> playSequence;
    private Integer score;
    private LearningObjectState state;

    public AlbumVo(String id, MediaType type, String title, long size, int contentParts, List<PlaySequence> playSequence, Integer score, Integer maxScore, LearningObjectState state, CompletionState completionState, LearningObjectType mediaLOType) {
        super(id, type, title, size, contentParts, mediaLOType);
        this.playSequence = playSequence;
        this.score = score;
        this.maxScore = maxScore;
        this.state = state;
        this.completionState = completionState;
        // Kotlin's emptyList is immutable, so the image list has to be replaced through setImages,
        // not added to in place.
        this.images = CollectionsKt.emptyList();
    }

    @Override // com.caltavik.android.vos.content.media.MediaVo
    public List<PlaySequence> getPlaySequenceValue() {
        List<PlaySequence> list = this.playSequence;
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public final List<PlaySequence> getPlaySequence() {
        return this.playSequence;
    }

    public final void setPlaySequence(List<PlaySequence> list) {
        this.playSequence = list;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public LearningObjectState getLoState() {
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
        Integer maxScore = getMaxScore();
        if (maxScore != null) {
            return maxScore.intValue();
        }
        return 0;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public int getScoreValue() {
        Integer score = getScore();
        if (score != null) {
            return score.intValue();
        }
        return 0;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public CompletionState getLoCompletionState() {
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

    /**
     * Returns the stored list itself, so a list handed to setImages is the one callers see.
     */
    public final List<ImageVo> getImages() {
        return this.images;
    }

    public final void setImages(List<ImageVo> list) {
        this.images = list;
    }
}
