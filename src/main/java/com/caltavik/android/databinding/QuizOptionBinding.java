/*
 * Declares a quiz option's layout, icon and text views, plus a QuizOptionsVo slot that a subclass
 * binds. The constructor stores each view argument in the field of the same name.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.QuizOptionsVo;

public abstract class QuizOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final AppCompatImageView optionIcon;

  @NonNull
  public final AppCompatTextView optionText;

  /**
   * No code here assigns or reads this model; binding it is left to a subclass.
   */
  protected QuizOptionsVo mQuizOptions;

  protected QuizOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout optionLayout, AppCompatImageView optionIcon,
      AppCompatTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLayout = optionLayout;
    this.optionIcon = optionIcon;
    this.optionText = optionText;
  }
}
