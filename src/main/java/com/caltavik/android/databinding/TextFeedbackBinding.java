/*
 * Abstract binding for a text feedback form: an answer input, submit and cancel buttons, a scroll
 * container, the question text and a status message. It holds three variables: a feedback string,
 * a TextFeedbackVO and a TextFeedbackViewModel. Subclasses write each one through its abstract
 * setter, and callers read it back through the matching getter.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.caltavik.android.modules.content.quiz.textfeedback.TextFeedbackViewModel;
import com.caltavik.android.vos.content.quiz.poll.TextFeedbackVO;
import com.caltavik.android.widgets.FlowTextView;

public abstract class TextFeedbackBinding extends ViewDataBinding {
  public final TextInputEditText answer;

  public final AppCompatButton submit;

  public final NestedScrollView scrollView;

  public final FlowTextView questionFlowText;

  public final AppCompatButton cancelEdit;

  public final AppCompatTextView submitMessageTextView;

  /**
   * Each of these three fields stays null until its setter runs, and each getter returns its field
   * unchanged.
   */
  protected String feedback;

  protected TextFeedbackVO feedbackVo;

  protected TextFeedbackViewModel viewModel;

  /**
   * questionFlowText is filled from the infoText argument. The two AppCompatButton arguments are submit
   * first, then cancel.
   */
  protected TextFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText answer, AppCompatButton submit, NestedScrollView scrollView,
      FlowTextView infoText, AppCompatButton cancelEdit, AppCompatTextView submitMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.submit = submit;
    this.scrollView = scrollView;
    this.questionFlowText = infoText;
    this.cancelEdit = cancelEdit;
    this.submitMessageTextView = submitMessageTextView;
  }

  /**
   * The concrete subclass must implement all three setters. Since the getters just read the
   * fields, a setter that does not assign its field leaves the getter returning the old value.
   */
  public abstract void setFeedback(String feedback);

  public abstract void setFeedbackVo(TextFeedbackVO feedbackVo);

  public abstract void setViewModel(TextFeedbackViewModel viewModel);

  /**
   * Returns the last value stored, or null before any was stored.
   */
  public String getFeedback() {
    return feedback;
  }

  public TextFeedbackVO getFeedbackVo() {
    return feedbackVo;
  }

  public TextFeedbackViewModel getViewModel() {
    return viewModel;
  }
}
