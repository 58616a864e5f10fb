/*
 * Abstract base for a filter value row binding that exposes an icon view and a title view and
 * holds the FilterValue being shown.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.filter.FilterValue;

public abstract class FilterValueBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  protected FilterValue filterValue;

  protected FilterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View content, AppCompatTextView titleView, AppCompatImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    // iconView is the view passed as remove.
    this.iconView = remove;
  }
}
