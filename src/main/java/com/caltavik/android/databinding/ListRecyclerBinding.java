/*
 * Binds a layout whose one child view is a ListRecyclerView. That view is kept in the final field
 * list and set once, after ViewDataBinding has received the root view.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.ListRecyclerView;

public abstract class ListRecyclerBinding extends ViewDataBinding {
  public final ListRecyclerView list;

  protected ListRecyclerBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ListRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
