/*
 * Declares the bound views and variables of a text-answer quiz screen: the answer input, the edit
 * and submit buttons, the question text, an attempts list and a card. It also declares abstract
 * setters for the entity type, answer text, required flag and TextAnswerVO. The getters here
 * return the protected fields as they stand. Nothing in this class writes those fields, so each
 * getter returns null until a subclass sets the value.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.vos.content.quiz.TextAnswerVO;
import com.caltavik.android.widgets.FlowTextView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class TextAnswerQuizBinding extends ViewDataBinding {
  public final TextInputEditText answerView;

  public final AppCompatButton cancelEdit;

  public final AppCompatTextView correctAnswer;

  public final LinearLayout editFlowBtns;

  public final AppCompatButton editView;

  public final AppCompatImageView icon;

  public final NestedScrollView scrollView;

  public final FlowTextView questionFlowText;

  public final AppCompatButton submitEdit;

  public final AppCompatButton submitView;

  public final MTRecyclerView textAnswerAttemptRV;

  public final CardView cardView;

  /** The assessment's visit-later button; the concrete binding fills it. */
  public View visitLaterBtn;

  protected EntityType entityType;

  protected String answerText;

  protected Boolean required;

  protected TextAnswerVO textAnswer;

  /**
   * Each view the constructor keeps goes into a final field, so callers read the views directly
   * and none can be replaced after construction.
   */
  protected TextAnswerQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText answerView, ConstraintLayout bottomSheet, AppCompatButton cancelEdit,
      AppCompatTextView correctAnswer, LinearLayout editFlowBtns, AppCompatButton editView,
      Guideline endAnchor, Guideline startAnchor, AppCompatImageView icon, NestedScrollView scrollView,
      FlowTextView questionFlowText, AppCompatButton submitEdit, AppCompatButton submitView,
      MTRecyclerView textAnswerAttemptRV, CardView cardView) {
    // _localFieldCount is passed straight through to ViewDataBinding, which sizes its table of
    // observed local fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
    this.cancelEdit = cancelEdit;
    this.correctAnswer = correctAnswer;
    this.editFlowBtns = editFlowBtns;
    this.editView = editView;
    this.icon = icon;
    this.scrollView = scrollView;
    this.questionFlowText = questionFlowText;
    this.submitEdit = submitEdit;
    this.submitView = submitView;
    this.textAnswerAttemptRV = textAnswerAttemptRV;
    this.cardView = cardView;
  }

  public abstract void setEntityType(EntityType entityType);

  public abstract void setAnswerText(String answerText);

  /**
   * Returns null until a subclass stores a value.
   */
  public String getAnswerText() {
    return this.answerText;
  }

  public abstract void setRequired(Boolean required);

  /**
   * Returns a boxed Boolean that is null until set, so unboxing it before then throws
   * NullPointerException.
   */
  public Boolean isRequired() {
    return required;
  }

  public abstract void setTextAnswer(TextAnswerVO textAnswer);

  /**
   * Returns the stored VO as it is, which is null until a subclass's setTextAnswer has stored a
   * value.
   */
  public TextAnswerVO getTextAnswer() {
    return textAnswer;
  }

  public EntityType getEntityType() {
    return entityType;
  }
}
