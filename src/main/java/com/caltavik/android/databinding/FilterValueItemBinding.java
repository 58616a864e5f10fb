/*
 * Holds the icon, title and description views of one expandable filter row, together with the
 * ExpandableFilterValue it shows.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.filter.ExpandableFilterValue;

public abstract class FilterValueItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  @Bindable
  protected ExpandableFilterValue expandableFilterValue;

  /**
   * Arguments bind by position. The first AppCompatTextView becomes title and the second becomes
   * description, so the parameter order must stay in step with every caller.
   */
  protected FilterValueItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView, View view2, AppCompatTextView appCompatTextView2) {
    super(bindingComponent, view, localFieldCount);
    this.icon = appCompatImageView;
    this.title = appCompatTextView;
    this.description = appCompatTextView2;
  }
}
