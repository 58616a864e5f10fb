/*
 * Binding for a layout with an image button, a recycler list and a text view; it declares no
 * fields of its own.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RecyclerViewBinding4 extends ViewDataBinding {
  /**
   * Only the binding component, the root view and the field count reach the base class; the three
   * views are not kept in fields here.
   */
  protected RecyclerViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton adview, MTRecyclerView recyclerView, AppCompatTextView emptyPane) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
