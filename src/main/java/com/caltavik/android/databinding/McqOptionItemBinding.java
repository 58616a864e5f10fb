/*
 * Declares an MCQ option row's check box, radio button and option text, with an MCQOptionVO slot
 * that a subclass binds.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.multiplechoice.mcq.MCQOptionVO;

public abstract class McqOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView optionText;

  /**
   * Holds the option model for subclasses; this class neither sets nor reads it.
   */
  protected MCQOptionVO mMcqOption;

  protected McqOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RadioButton radioButton, ConstraintLayout llContainer,
      AppCompatTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.radioButton = radioButton;
    this.optionText = optionText;
  }
}
