/*
 * Declares the views of a supported-document screen (a divider, a download button, a coordinator
 * layout, a recycler view and a view pager) and inflates them from the supported_document_view
 * layout. The three-argument inflate fills in DataBindingUtil's default component and calls the
 * deprecated four-argument form, which inflates through inflateInternal. Each constructor argument
 * is stored in the field of the same name.
 */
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

public abstract class SupportedDocumentViewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton downloadBtn;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MTRecyclerView recyclerViewFactopedia;

  @NonNull
  public final ViewPagerFixed supportedDocumentViewPager;

  protected SupportedDocumentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FloatingActionButton downloadBtn, CoordinatorLayout coordinator,
      MTRecyclerView recyclerViewFactopedia, ViewPagerFixed supportedDocumentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.downloadBtn = downloadBtn;
    this.coordinator = coordinator;
    this.recyclerViewFactopedia = recyclerViewFactopedia;
    this.supportedDocumentViewPager = supportedDocumentViewPager;
  }

  @NonNull
  public static SupportedDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil, and it may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportedDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<SupportedDocumentViewBinding>inflateInternal(inflater, R.layout.supported_document_view, root, attachToRoot, component);
  }
}
