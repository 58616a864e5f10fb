/*
 * Abstract binding with no view fields that holds a label string. Subclasses set it through the
 * abstract setLabel.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding2 extends ViewDataBinding {
  protected String label;

  protected TextLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(String label);

  /**
   * Returns null until setLabel has stored a value.
   */
  public String getLabel() {
    return label;
  }
}
