package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding whose constructor accepts an image view and a text view but stores neither.
 * Callers must find both views through getRoot().
 */
public abstract class ImageTextBinding4 extends ViewDataBinding {
  protected ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
