/*
 * Holds the binding for a layout with a button and keeps a public final reference to that
 * MaterialButton, so callers reach it without looking the view up.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
  public final MaterialButton button;

  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, MaterialButton button, AppCompatTextView titleText) {
    // The base class keeps _root, which getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
