/*
 * Provides the views of an expandable filter panel: an action button container with reset and
 * apply buttons, a ListRecyclerView of filter entries, and empty-state title and message texts.
 * The short inflate form supplies DataBindingUtil's default component to the long form, which
 * inflates the filter_expandable_item_fagment layout through ViewDataBinding.inflateInternal. No
 * bindable variables are declared.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.ListRecyclerView;
import com.splunk.android.R;

public abstract class FilterExpandableItemBinding extends ViewDataBinding {
  public final ConstraintLayout actionButtonContainer;

  public final AppCompatButton resetButton;

  public final AppCompatButton applyButton;

  public final ListRecyclerView filterRecyclerView;

  public final AppCompatTextView tvEmptyMessage;

  public final AppCompatTextView tvEmptyTitle;

  /**
   * divider is dropped. actionButtonContainer takes the argument in the rootLayout position and
   * filterRecyclerView takes filterList; the remaining views keep their own names.
   */
  protected FilterExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatButton resetButton, AppCompatButton applyButton,
      View divider, ListRecyclerView filterList, AppCompatTextView tvEmptyMessage,
      AppCompatTextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = rootLayout;
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.filterRecyclerView = filterList;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  /**
   * The overload for callers with no custom binding component. It forwards root and attachToRoot
   * unchanged.
   */
  @NonNull
  public static FilterExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding from the layout id; the returned object already holds every view field set
   * by the constructor.
   */
  @NonNull
  @Deprecated
  public static FilterExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_expandable_item_fagment, root, attachToRoot, component);
  }
}
