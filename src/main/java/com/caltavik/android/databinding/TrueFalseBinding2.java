/*
 * Holds a label and two TrueFalseAnswerView options for a true/false question, together with the
 * bindable TrueFalseOptionVO they show.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.quiz.truefalse.TrueFalseAnswerView;
import com.caltavik.android.vos.content.quiz.truefalse.TrueFalseOptionVO;

public abstract class TrueFalseBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TrueFalseAnswerView trueAnswer;

  @NonNull
  public final TrueFalseAnswerView falseAnswer;

  /**
   * Null until a subclass stores an option.
   */
  @Bindable
  protected TrueFalseOptionVO mTrueFalseOption;

  protected TrueFalseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TrueFalseAnswerView falseOption, TrueFalseAnswerView trueOption, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trueAnswer = falseOption;
    this.falseAnswer = trueOption;
    this.label = label;
  }
}
