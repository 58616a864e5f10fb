package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.widgets.recyclerview.MTRecyclerView;

/**
 * Layout with three NestedScrollViews, header and footer sections, two buttons and a list. It
 * declares no bindable variables.
 */
public abstract class NestedScrollLayoutBinding extends ViewDataBinding {
  public final NestedScrollView topScroll;

  public final NestedScrollView middleScroll;

  public final NestedScrollView bottomScroll;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final MTRecyclerView recyclerView;

  /**
   * Fourteen views come in and only eight are kept: barrier, content, imageView, textView,
   * footerTitle2 and helperText get no field, so nothing outside can reach them.
   */
  protected NestedScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout content, NestedScrollView topScroll,
      NestedScrollView middleScroll, AppCompatImageView imageView, NestedScrollView bottomScroll,
      AppCompatTextView textView, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      AppCompatTextView footerTitle2, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatTextView helperText, MTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topScroll = topScroll;
    this.middleScroll = middleScroll;
    this.bottomScroll = bottomScroll;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
  }
}
