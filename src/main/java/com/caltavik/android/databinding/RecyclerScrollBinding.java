package com.caltavik.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
  public final RecyclerView rvCertifications;

  public final NestedScrollView viewData;

  public final ProgressCardBinding viewRetry;

  /**
   * viewData is filled from the third argument, the NestedScrollView, not from the TextView
   * argument named viewData. viewRetry comes from the ProgressCardBinding argument.
   */
  protected RecyclerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCertifications, TextView viewData, NestedScrollView includedToolbarContent,
      ProgressCardBinding includedHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCertifications = rvCertifications;
    this.viewData = includedToolbarContent;
    this.viewRetry = includedHolder;
  }
}
