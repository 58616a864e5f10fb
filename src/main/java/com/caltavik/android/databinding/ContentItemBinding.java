/*
 * Abstract base for a content item row binding that exposes the title text view and holds a
 * SelectedAnswer for subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.content.base.ContentEvent.SelectedAnswer;

public abstract class ContentItemBinding extends ViewDataBinding {
  protected SelectedAnswer contentLevel;

  public final AppCompatTextView titleView;

  protected ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView placeholder, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleView is taken from the label argument.
    this.titleView = label;
  }
}
