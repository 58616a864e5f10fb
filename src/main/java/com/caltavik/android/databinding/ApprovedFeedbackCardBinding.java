/*
 * Data-binding base for an approved-feedback card. It keeps the label and value text views, while
 * the icon and hint views given to the constructor are not stored.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ApprovedFeedbackCardBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public final AppCompatTextView valueText;

  /**
   * The bound value; it is protected, and nothing here assigns it.
   */
  protected String mValue;

  protected ApprovedFeedbackCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView hintText, AppCompatTextView labelText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setValue(String value);
}
