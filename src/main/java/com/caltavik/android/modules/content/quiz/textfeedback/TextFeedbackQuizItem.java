package com.caltavik.android.modules.content.quiz.textfeedback;

import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param vo            Text Feedback vo
 * @param entityId    entity to which this Text Feedback belongs
 * @param learningObjectId Learning object to which this Text Feedback belongs
 */

public final class TextFeedbackQuizItem extends QuizBase<TextFeedbackVO> {
  private final TextFeedbackVO vo;
  private final String entityId;
  private final String learningObjectId;
  private final int position;

  /**
   * Arguments come as vo, entityId, learningObjectId. TrueFalseQuizItem takes the two ids in the
   * reverse order, and a swap still type-checks because both are Strings.
   */
  public TextFeedbackQuizItem(TextFeedbackVO vo, String entityId, String learningObjectId,
      int position) {
    Intrinsics.checkNotNullParameter(vo, "vo");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
    this.vo = vo;
    this.entityId = entityId;
    this.learningObjectId = learningObjectId;
    // Position is stored as given, with no range check.
    this.position = position;
  }

  @Override public String getId() {
    return learningObjectId;
  }

  @Override public int getIndex() {
    return position;
  }

  @Override public String getLabel() {
    return entityId;
  }

  @Override public TextFeedbackVO getItem() {
    return vo;
  }
}
