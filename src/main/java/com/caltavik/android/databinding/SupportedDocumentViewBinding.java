package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.caltavik.android.widgets.viewpager.ViewPagerFixed;
import com.splunk.android.R;

/**
 * Base binding for the supported document view: a dim overlay, add button, coordinator, list and
 * pager.
 */
public abstract class SupportedDocumentViewBinding extends ViewDataBinding {
  @NonNull
  public final View dimView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MTRecyclerView recyclerView;

  @NonNull
  public final ViewPagerFixed viewPager;

  protected SupportedDocumentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimView, FloatingActionButton addButton, CoordinatorLayout coordinator,
      MTRecyclerView recyclerView, ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.addButton = addButton;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component. When root is null, attachToRoot has no effect and no
   * layout params from a parent are applied.
   */
  @NonNull
  public static SupportedDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component. Both public inflate paths end here.
   */
  @NonNull
  @Deprecated
  public static SupportedDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SupportedDocumentViewBinding>inflateInternal(inflater, R.layout.supported_document_view, root, attachToRoot, component);
  }
}
