/*
 * Abstract binding that keeps a title text view and an MTRecyclerView as final fields.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RecyclerViewTextBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final MTRecyclerView recyclerView;

  /**
   * The argument named textView becomes titleText; recyclerView maps to the field of the same
   * name.
   */
  protected RecyclerViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, MTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView;
    this.recyclerView = recyclerView;
  }
}
