/*
 * Binds a pair of text views, a label and a value, to a LearnerFormItemVO so that one field of a
 * learner form can be shown.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Bindable item that the layout reads; it is null until assigned.
   */
  @Bindable
  protected LearnerFormItemVO mLearnerFormItem;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The label view comes first and the value view second.
   */
  protected LearnerFormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
