/*
 * Gives typed access to the views of a dialog layout: a title, a close button, a frame container
 * for the dialog's content, and a bottom bar with a divider and two text actions. Callers normally
 * use the three-argument inflate, which forwards to the four-argument overload with the default
 * binding component. That overload inflates the fragment_base_dialog_fragment layout and returns
 * its binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class BaseDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final View bottomViewDivider;

  @NonNull
  public final AppCompatTextView leftTextView;

  @NonNull
  public final AppCompatTextView rightTextView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Fields are assigned from parameters of the same names, so the parameter order, not the field
   * order, sets which argument fills which view.
   */
  protected BaseDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, View bottomViewDivider,
      Guideline containerMarginGuideline, AppCompatImageButton closeButton,
      FrameLayout frameContainer,
      AppCompatTextView leftTextView,
      AppCompatTextView rightTextView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.bottomViewDivider = bottomViewDivider;
    this.closeButton = closeButton;
    this.frameContainer = frameContainer;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the globally set component, or null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: when attachToRoot is true the inflated view
    // is added to root, otherwise root, which may be null, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_dialog_fragment, root, attachToRoot, component);
  }
}
