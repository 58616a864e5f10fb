/*
 * Represents an audio media item with an mp3 path, a local file path and an optional play
 * sequence, plus learning-object scoring and state. The shared media fields go to MediaVo through
 * its constructor. Its getPlaySequenceValue override supplies the list that MediaVo sums in
 * getContentPartFromPlaySequence. State and completion state are not constructor arguments; they
 * start as NONE and change only through their setters. The nullable score getters are paired with
 * value getters that read null as 0.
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

public final class AudioVo extends MediaVo implements IContentVO {
    private CompletionState completionState;
    /**
     * Final with no setter, so the local path is fixed when the object is built.
     */
    private final String localPath;
    private String mp3Path;
    private Integer maxScore;
    private List<PlaySequence> playSequence;
    private Integer score;
    private LearningObjectState state;

    public AudioVo(String id, MediaType type, String title, long size, int contentParts, String mp3Path, Integer mp3Size, List<PlaySequence> playSequence, Integer score, Integer maxScore, String localPath, LearningObjectType mediaLOType) {
        super(id, type, title, size, contentParts, mediaLOType);
        this.mp3Path = mp3Path;
        this.playSequence = playSequence;
        this.score = score;
        this.maxScore = maxScore;
        this.localPath = localPath;
        // Unlike AlbumVo and ImageDetailVo, state and completion state are not taken from the
        // caller here; both start as NONE.
        this.state = LearningObjectState.NONE;
        this.completionState = CompletionState.NONE;
    }

    @Override // com.caltavik.android.vos.content.media.MediaVo
    public List<PlaySequence> getPlaySequenceValue() {
        // A null play sequence becomes an empty list, so MediaVo's getContentPartFromPlaySequence
        // returns 0 instead of failing.
        List<PlaySequence> list = this.playSequence;
        return list == null ? CollectionsKt.emptyList() : list;
    }

    public final String getMp3Path() {
        return this.mp3Path;
    }

    public final void setPlaySequence(List<PlaySequence> list) {
        this.playSequence = list;
    }

    public final List<PlaySequence> getPlaySequence() {
        return this.playSequence;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public LearningObjectState getLoState() {
        // Falls back to NONE only if setState was given null, because the constructor already
        // starts the state at NONE.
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
        // A null maximum score reads as 0; for example, null gives 0 and 20 gives 20.
        Integer maxScore = getMaxScore();
        if (maxScore != null) {
            return maxScore.intValue();
        }
        return 0;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public int getScoreValue() {
        // A null score reads as 0, the same rule as getMaxScoreValue.
        Integer score = getScore();
        if (score != null) {
            return score.intValue();
        }
        return 0;
    }

    @Override // com.caltavik.android.vos.content.quiz.IContentVO
    public CompletionState getLoCompletionState() {
        // Reads as NONE only after setCompletionState(null), because the field starts as NONE.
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
}
