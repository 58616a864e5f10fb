/*
 * Holds one text-feedback response, meaning the typed text and a submitted flag, together with the
 * entity and learning-object ids that it hands to QuizContentBase. The constructor rejects null
 * text or ids, and both values are then read-only through the getters.
 */
package com.caltavik.android.modules.content.quiz.textfeedback;

import com.caltavik.android.modules.content.quiz.QuizContentBase;

import kotlin.jvm.internal.Intrinsics;

public final class TextFeedbackAnswer extends QuizContentBase {
  private final String submittedText;
  private boolean submitted;

  public TextFeedbackAnswer(String submittedText, boolean submitted, String entityId,
      String learningObjectId) {
    // Java requires the super call to come first, so the ids reach the base class before the null
    // checks below run.
    super(entityId, learningObjectId);
    Intrinsics.checkNotNullParameter(submittedText, "submittedText");
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
    this.submittedText = submittedText;
    this.submitted = submitted;
  }

  public final String getSubmittedText() {
    return submittedText;
  }

  public final boolean isSubmitted() {
    return submitted;
  }
}
