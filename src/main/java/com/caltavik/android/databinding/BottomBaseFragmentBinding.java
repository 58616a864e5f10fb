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

/**
 * Base layout for bottom fragments: header title and subtitle, title, cancel and action controls,
 * a divider, and contentFrame for screen-specific content.
 */
public abstract class BottomBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView headerSubtitle;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * actionButton is an AppCompatTextView, not a button class, so button-only APIs are not
   * available on it.
   */
  @NonNull
  public final AppCompatTextView actionButton;

  protected BottomBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, AppCompatTextView titleText,
      Guideline guidelineBottom, AppCompatImageButton cancelButton, FrameLayout contentFrame,
      AppCompatTextView actionButton, AppCompatTextView headerTitle,
      AppCompatTextView headerSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.divider = divider;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.actionButton = actionButton;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
  }

  /**
   * Uses the default binding component. Pass attachToRoot true only if the caller will not add the
   * view itself, because a view with a parent cannot be added again.
   */
  @NonNull
  public static BottomBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null and attachToRoot is false, root supplies only layout params. The returned
   * binding's root is the inflated view.
   */
  @NonNull
  @Deprecated
  public static BottomBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBaseFragmentBinding>inflateInternal(inflater, R.layout.fragment_bottom_base, root, attachToRoot, component);
  }
}
