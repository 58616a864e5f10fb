/*
 * Binds the layout of a filter bottom sheet and exposes its back button, close button and title
 * text. inflate fetches the default binding component and passes it, together with the parent and
 * attach flag, to inflateWithComponent. That method has ViewDataBinding inflate
 * fragment_bottom_sheet_dialog and casts the resulting binding to this class.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class FilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The two image buttons share a type and are matched by position only, so the back button must
   * come first and the close button second.
   */
  protected FilterBottomSheetBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageButton appCompatImageButton,
      AppCompatImageButton appCompatImageButton2, FrameLayout frameLayout, NestedScrollView nestedScrollView,
      AppCompatTextView appCompatTextView) {
    super(bindingComponent, view, localFieldCount);
    this.backButton = appCompatImageButton;
    this.closeButton = appCompatImageButton2;
    this.titleTextView = appCompatTextView;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The default component may be null if none was registered, and the overload below accepts
    // null.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id passed here decides which layout is inflated. The cast succeeds only while
    // fragment_bottom_sheet_dialog is bound to this class.
    return (FilterBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_bottom_sheet_dialog, viewGroup, attachToParent, bindingComponent);
  }
}
