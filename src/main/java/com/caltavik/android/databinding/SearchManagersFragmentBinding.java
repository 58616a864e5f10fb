/*
 * Gives typed access to the search screen's close button, search input, result list and nested
 * empty-state binding. inflate passes the default binding component to inflateWithComponent. That
 * method inflates the search layout with no parent and without attaching, and casts the result of
 * ViewDataBinding.inflateInternal to this type. The caller therefore has to place the returned
 * root view itself, and the XML root's layout parameters are not resolved against any parent.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;
import com.splunk.android.R;

/**
 * Search screen with a close button, a search input, a result list and an emptyState nested binding
 * for the empty-result view.
 */
public abstract class SearchManagersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MTRecyclerView dataContainerView;

  /**
   * A whole binding, not a view: the empty state's image and texts are reached through this
   * object's own fields.
   */
  @NonNull
  public final ImageTwoTextBinding emptyState;

  @NonNull
  public final AppCompatEditText searchEt;

  /**
   * Of the views passed in, the image button, the recycler view, the nested binding and the edit
   * text are kept as fields; the parent constructor gets the component, root and slot count.
   */
  protected SearchManagersFragmentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView, AppCompatImageButton appCompatImageButton,
      MTRecyclerView dataContainerView, ImageTwoTextBinding imageTwoTextBinding,
      RelativeLayout relativeLayout, FrameLayout frameLayout, AppCompatEditText appCompatEditText,
      LinearLayoutCompat linearLayoutCompat) {
    super(bindingComponent, view, localFieldCount);
    this.closeButton = appCompatImageButton;
    this.dataContainerView = dataContainerView;
    this.emptyState = imageTwoTextBinding;
    this.searchEt = appCompatEditText;
  }

  /**
   * Takes no parent, so the root must be added to a container or used as a dialog or fragment view
   * by the caller.
   */
  @NonNull
  public static SearchManagersFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchManagersFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal is generic and its type is not inferred here from
    // a cast-free return.
    return (SearchManagersFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.search_managers_fragment, null, false, bindingComponent);
  }
}
