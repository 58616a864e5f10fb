/*
 * Records one learner answer to a true/false item: the option it concerns, whether "true"
 * (selected) or "false" was chosen, and the entity and learning-object ids passed to
 * QuizContentBase. TrueFalseViewModel builds it when an answer is accepted and pushes it into its
 * submission stream.
 */
package com.caltavik.android.modules.content.quiz.truefalse;

import com.caltavik.android.modules.content.quiz.QuizContentBase;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFalseAnswer extends QuizContentBase {
  private final TrueFalseOptionVO selectedOption;
  /**
   * Carries the adapter's click choice: true for the answerTrue view, false for the answerFalse
   * view.
   */
  private final boolean selected;

  public TrueFalseAnswer(TrueFalseOptionVO selectedOption, boolean selected, String entityId,
      String learningObjectId) {
    // The base class gets the ids before these checks run, because super must be the first
    // statement.
    super(entityId, learningObjectId);
    Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
    this.selectedOption = selectedOption;
    this.selected = selected;
  }

  public final boolean isSelected() {
    return selected;
  }

  public final TrueFalseOptionVO getSelectedOption() {
    return selectedOption;
  }
}
