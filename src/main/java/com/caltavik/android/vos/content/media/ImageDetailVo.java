/*
 * Represents one image, with three processed path variants, a local path and the id of a parent
 * media item. It serves both as a recycler row keyed by its media id and as scored learning
 * content. The shared media fields go to MediaVo through its constructor. The play sequence is not
 * set by the constructor, so getPlaySequenceValue, and with it MediaVo's content-part sum, returns
 * empty and 0 until setPlaySequence is called. A separate imageState field carries an
 * ImageLoadingState. Its value starts null and is changed through setImageState.
 */
package com.caltavik.android.vos.content.media;

import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.vos.content.quiz.IContentVO;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageDetailVo extends MediaVo implements RecyclerRowItem<String>, IContentVO {
    private CompletionState completionState;
    /**
     * Null until setImageState is called; the constructor never sets it.
     */
    private ImageLoadingState imageState;
    private final String localPath;
    private Integer maxScore;
    private String parentMediaId;
    /**
     * Not a constructor argument, so it stays null until setPlaySequence is called.
     */
    private List<PlaySequence> playSequence;
    private String processedPath;
    private String processedPathHigh;
    private String processedPathMid;
    private Integer score;
    private LearningObjectState state;

    public ImageDetailVo(String id, MediaType type, String title, long size, int contentParts, String processedPath, String processedPathMid, String processedPathHigh, String parentMediaId, Integer score, Integer maxScore, LearningObjectState state, CompletionState completionState, String localPath, LearningObjectType mediaLOType) {
        super(id, type, title, size, contentParts, mediaLOType);
        // The three processed paths are stored exactly as passed; nothing here chooses between
        // them or checks them.
        this.processedPath = processedPath;
        this.processedPathMid = processedPathMid;
        this.processedPathHigh = processedPathHigh;
        // Kept so the image can be linked back to its parent media item; it has only a getter.
        this.parentMediaId = parentMediaId;
        this.score = score;
        this.maxScore = maxScore;
        // State and completion state are stored as passed and may be null; getLoState and
        // getLoCompletionState turn null into NONE.
        this.state = state;
        this.completionState = completionState;
        this.localPath = localPath;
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

    public final List<PlaySequence> getPlaySequence() {
        return this.playSequence;
    }

    public final void setPlaySequence(List<PlaySequence> list) {
        this.playSequence = list;
    }

    public final String getParentMediaId() {
        return this.parentMediaId;
    }

    @Override // com.caltavik.android.vos.content.media.MediaVo
    public List<PlaySequence> getPlaySequenceValue() {
        // Returns an empty list while the play sequence is null, which holds from construction
        // until the first setPlaySequence.
        List<PlaySequence> list = this.playSequence;
        return list == null ? CollectionsKt.emptyList() : list;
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
     * May return null when no loading state has been set yet.
     */
    public final ImageLoadingState getImageState() {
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
