/*
 * Binds one learner form item to a LearnerFormItemVO; the item shows title, label, value and
 * status texts laid out inside item, content and footer layouts. Unlike most bindings here it
 * declares abstract setters. A concrete subclass therefore decides how the item and a
 * LearnerFormItemObservable listener are stored and applied.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected LearnerFormItemVO mLearnerForm;

  /**
   * Arguments come in layout order, starting with a text view named iconImage, so the titleText
   * argument is the second one.
   */
  protected LearnerFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView iconImage, AppCompatTextView titleText, ConstraintLayout itemLayout,
                                ConstraintLayout contentLayout, ConstraintLayout footerLayout, AppCompatTextView labelText,
                                AppCompatTextView valueText, AppCompatTextView statusText,
                                AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  /**
   * Abstract; the annotation permits a null listener.
   */
  public abstract void setListener(@Nullable LearnerFormItemObservable listener);

  /**
   * Accepts null; what the views show then depends on the subclass implementation.
   */
  public abstract void setItem(@Nullable LearnerFormItemVO item);
}
