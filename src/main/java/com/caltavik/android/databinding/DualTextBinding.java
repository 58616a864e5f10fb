/*
 * Binds a layout with two text views, exposing both as public final fields, and keeps label and
 * value strings in protected fields that subclasses can write.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  /**
   * Starts as null until a subclass assigns it, as mValue does.
   */
  protected String mLabel;

  protected String mValue;

  protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
