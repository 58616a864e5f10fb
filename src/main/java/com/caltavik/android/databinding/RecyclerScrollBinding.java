package com.caltavik.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final FooterBinding includedContent;

  /**
   * scrollView is filled from the third argument, the NestedScrollView, not from the TextView
   * argument named scrollView. includedContent comes from the FooterBinding argument.
   */
  protected RecyclerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView scrollView, NestedScrollView includedToolbarContent,
      FooterBinding includedHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = includedToolbarContent;
    this.includedContent = includedHolder;
  }
}
