/*
 * Holds a list screen's MTRecyclerView and the binding of its empty or error state view.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * emptyState and errorView are both set to the same EntityErrorBinding, so updating views
   * through either name affects one shared layout.
   */
  public final EntityErrorBinding emptyState;
  public final EntityErrorBinding errorView;

  @NonNull
  public final MTRecyclerView tagDetailsRv;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyStateLayout, EntityErrorBinding emptyState, MTRecyclerView
      tagDetailsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.errorView = emptyState;
    this.tagDetailsRv = tagDetailsRv;
  }
}
