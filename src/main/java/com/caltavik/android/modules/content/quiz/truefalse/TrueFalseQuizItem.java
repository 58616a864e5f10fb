package com.caltavik.android.modules.content.quiz.truefalse;

import com.caltavik.android.modules.content.quiz.QuizBase;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param vo              True False VO
 * @param learningObjectId Learning object to which this True False belongs
 * @param entityId      entity to which this True False belongs
 */

public final class TrueFalseQuizItem extends QuizBase<TrueFalseVO> {
  private final TrueFalseVO vo;
  private final String learningObjectId;
  private final String entityId;
  private final int position;

  /**
   * Ids come as learningObjectId then entityId, the reverse of TextFeedbackQuizItem. Both are
   * Strings, so a swap still type-checks.
   */
  public TrueFalseQuizItem(TrueFalseVO vo, String learningObjectId, String entityId,
      int position) {
    Intrinsics.checkNotNullParameter(vo, "vo");
    Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    this.vo = vo;
    this.learningObjectId = learningObjectId;
    this.entityId = entityId;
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

  @Override public TrueFalseVO getItem() {
    return vo;
  }
}
