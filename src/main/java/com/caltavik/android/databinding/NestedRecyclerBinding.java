/*
 * Holds a recycler list inside a nested scroll view, a progress bar and an included error layout
 * exposed as an EntityErrorBinding, so loading, error and list views share one layout. A bindable
 * title string and a count feed layout expressions.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

public abstract class NestedRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final EntityErrorBinding errorContainerView;

  @NonNull
  public final MTRecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected String mTitle;

  /**
   * A boxed Integer, so it may be null as well as hold a number.
   */
  @Bindable
  protected Integer mCount;

  /**
   * The parameter order is scrollView, errorContainerView, progressBar, then recyclerView, which
   * is not the order of the fields.
   */
  protected NestedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, EntityErrorBinding errorContainerView,
      ProgressBar progressBar,
      MTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.errorContainerView = errorContainerView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
