/*
 * Abstract binding base that exposes a single MTRecyclerView, called list, from its layout.
 * Subclasses pass in that view and the observed-field count.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {
  @NonNull
  public final MTRecyclerView list;

  protected RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MTRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
