/*
 * Abstract holder for a filter value row that exposes its title text view and icon image view, and
 * keeps a protected filterValue for a subclass to bind.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.filter.FilterValue;

public abstract class FilterValueItemBinding2 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  /**
   * Protected, so only a binding subclass sets or reads it.
   */
  protected FilterValue filterValue;

  protected FilterValueItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}
