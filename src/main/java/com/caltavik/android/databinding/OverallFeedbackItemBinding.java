/*
 * Declares an overall feedback item's label and editable input, with a FormItemVO slot that a
 * subclass binds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

public abstract class OverallFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText feedbackEdittext;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Only subclasses set or read this model.
   */
  protected FormItemVO mFormItem;

  protected OverallFeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The inputText argument is the view exposed as feedbackEdittext.
    this.feedbackEdittext = inputText;
    this.labelText = labelText;
  }
}
