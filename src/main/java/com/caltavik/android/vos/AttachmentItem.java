/*
 * Media value shown as a recycler row, adding learning-object state, completion state and scores
 * to MediaVo. The Lo and Value getters turn nulls into NONE or 0 so display code always gets a
 * value, and the play sequence is always empty. Both constructors start the state and completion
 * at NONE and both scores at 0. The copying constructor takes only the id, type, title, size and
 * content parts from the given MediaVo.
 */
package com.caltavik.android.vos;

import com.caltavik.android.database.entities.content.media.PlaySequence;
import com.caltavik.android.database.enums.CompletionState;
import com.caltavik.android.database.enums.LearningObjectState;
import com.caltavik.android.database.enums.MediaType;
import com.caltavik.android.vos.content.media.MediaVo;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AttachmentItem extends MediaVo implements RecyclerRowItem<String> {
   private LearningObjectState state;
   private CompletionState completionState;
   private Integer score;
   private Integer maxScore;

   /**
    * The row id is the media id inherited from MediaVo.
    */
   public String getItemId() {
      return this.getId();
   }

   public LearningObjectState getLoState() {
      LearningObjectState loState;
      if (this.getState() != null) {
         loState = this.getState();
      } else {
         loState = LearningObjectState.NONE;
      }

      return loState;
   }

   public CompletionState getLoCompletionState() {
      CompletionState loCompletionState;
      if (this.getCompletionState() != null) {
         loCompletionState = this.getCompletionState();
      } else {
         loCompletionState = CompletionState.NONE;
      }

      return loCompletionState;
   }

   /**
    * A null score, which only setScore(null) can produce after construction, reads as 0.
    */
   public int getScoreValue() {
      Integer score = this.getScore();
      return score != null ? score : 0;
   }

   /**
    * maxScore has no setter, so it stays at the 0 set in the constructor.
    */
   public int getMaxScoreValue() {
      Integer maxScore = this.getMaxScore();
      return maxScore != null ? maxScore : 0;
   }

   /**
    * This returns a fresh empty list on every call, whatever the media holds.
    */
   public List<PlaySequence> getPlaySequenceValue() {
      return CollectionsKt.emptyList();
   }

   public LearningObjectState getState() {
      return this.state;
   }

   public void setState(LearningObjectState state) {
      this.state = state;
   }

   public CompletionState getCompletionState() {
      return this.completionState;
   }

   public void setCompletionState(CompletionState completionState) {
      this.completionState = completionState;
   }

   public Integer getScore() {
      return this.score;
   }

   public void setScore(Integer score) {
      this.score = score;
   }

   public Integer getMaxScore() {
      return this.maxScore;
   }

   public AttachmentItem(String id, MediaType type, String title, long size, int contentParts) {
      super(id, type, title, size, contentParts, null, 32, null);
      this.state = LearningObjectState.NONE;
      this.completionState = CompletionState.NONE;
      this.maxScore = 0;
      // score is taken from maxScore, so both start at the same 0.
      this.score = this.maxScore;
   }

   public AttachmentItem(MediaVo mediaVo) {
      // Any state, completion or scores on the source object are not carried over; the delegated
      // constructor resets them to NONE and 0.
      this(mediaVo.getId(), mediaVo.getType(), mediaVo.getTitle(), mediaVo.getSize(), mediaVo.getContentParts());
   }
}
