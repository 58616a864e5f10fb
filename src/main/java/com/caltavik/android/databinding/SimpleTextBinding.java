/*
 * Base binding for a layout with one text view; it exposes no view fields or bindable properties,
 * only the root that ViewDataBinding holds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView simpleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
