/*
 * Binds the hof_fragment layout, exposing three NestedScrollViews and a nested ButtonBinding for
 * the bottom bar. The FrameLayout root passed to the constructor is not stored. inflate builds the
 * layout with the default component and returns it as this binding type.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class HofFragmentBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final NestedScrollView detailScrollView;

  public final ButtonBinding bottomBar;

  public final NestedScrollView bottomScrollView;

  protected HofFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout rootLayout,
      final NestedScrollView detailScrollView, final NestedScrollView listScrollView,
      final ButtonBinding bottomBar, final NestedScrollView bottomScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The names shift by one here: scrollView holds the detailScrollView argument and
    // detailScrollView holds listScrollView, so code that needs the list scroll view must read
    // detailScrollView.
    this.scrollView = detailScrollView;
    this.detailScrollView = listScrollView;
    this.bottomBar = bottomBar;
    this.bottomScrollView = bottomScrollView;
  }

  @NonNull
  public static HofFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return HofFragmentBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatible APIs.
   */
  @Deprecated
  @NonNull
  public static HofFragmentBinding inflateInternal(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for hof_fragment is of another
    // class.
    return (HofFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hof_fragment, root, attachToRoot, bindingComponent);
  }
}
