/*
 * Keeps two text views and a bindable String label that a subclass applies through the abstract
 * setLabel, which accepts null.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  @Bindable
  protected String mLabel;

  /**
   * iconImage and the primaryText argument are not stored. The primaryText field takes the
   * secondaryText argument, and the secondaryText field takes labelText.
   */
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = secondaryText;
    this.secondaryText = labelText;
  }

  public abstract void setLabel(@Nullable String label);
}
