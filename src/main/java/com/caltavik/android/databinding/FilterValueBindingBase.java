/*
 * Holds the title and value text views of one filter entry, together with the FilterValue they
 * show.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.filter.FilterValue;

public abstract class FilterValueBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  @Bindable
  protected FilterValue filterValue;

  /**
   * The two AppCompatTextView parameters are matched by position: the first becomes title and the
   * second becomes value.
   */
  protected FilterValueBindingBase(Object bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView) {
    super(bindingComponent, view, localFieldCount);
    this.title = appCompatTextView;
    this.value = appCompatTextView2;
  }
}
