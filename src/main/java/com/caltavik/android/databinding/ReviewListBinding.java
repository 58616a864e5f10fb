package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.caltavik.android.widgets.FlowTextView;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Binds a description and a recycler inside a NestedScrollView, plus a submit button. All four
 * references are non-null and fixed after construction.
 */
public abstract class ReviewListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FlowTextView description;

  @NonNull
  public final MTRecyclerView recyclerView;

  @NonNull
  public final MaterialButton submitButton;

  protected ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bgView, Guideline borderView, NestedScrollView scrollView,
      FlowTextView description, MTRecyclerView recyclerView, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.description = description;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }
}
