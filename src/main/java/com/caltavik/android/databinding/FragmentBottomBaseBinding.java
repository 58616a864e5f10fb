/*
 * Declares typed final fields for the views of the fragment_bottom_base layout, so callers can
 * reach each view without looking it up. A concrete subclass passes the inflated views to the
 * constructor, which stores them. The two inflate overloads form one path. The three-argument form
 * fills in the default binding component and delegates to the four-argument form, which asks the
 * data binding runtime to inflate the layout and build the matching binding.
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

public abstract class FragmentBottomBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View bottomViewDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView rightTextView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatTextView centerButton;

  /**
   * leftTextView is an AppCompatTextView, not a button class, so button-only APIs are not
   * available on it.
   */
  @NonNull
  public final AppCompatTextView leftTextView;

  /**
   * Views arrive by position, so the argument order must match the caller exactly. The constructor
   * takes guidelineBottom but does not keep it in a field.
   */
  protected FragmentBottomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, View bottomViewDivider, AppCompatTextView centerButton,
      Guideline guidelineBottom, AppCompatImageButton closeButton, FrameLayout contentFrame,
      AppCompatTextView leftTextView, AppCompatTextView rightTextView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.closeButton = closeButton;
    this.bottomViewDivider = bottomViewDivider;
    this.centerButton = centerButton;
    this.contentFrame = contentFrame;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBottomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil as the default, which is null if
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBottomBaseBinding>inflateInternal(inflater, R.layout.fragment_bottom_base, root, attachToRoot, component);
  }
}
