/*
 * Holds three NestedScrollViews, opt-in and opt-out layouts each with its own button, and a
 * section MTRecyclerView. No bindable variables or setters exist, so the class only collects view
 * references.
 */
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

public abstract class NestedScrollLayoutBinding extends ViewDataBinding {
  public final NestedScrollView topScroll;

  public final NestedScrollView middleScroll;

  public final NestedScrollView bottomScroll;

  public final ConstraintLayout optInView;

  public final ConstraintLayout optOutView;

  public final AppCompatButton optinButton;

  public final AppCompatButton optoutButton;

  public final MTRecyclerView sectionRecyclerView;

  /**
   * Fourteen view arguments arrive but only eight are kept: barrier, content, imageView, textView,
   * footerTitle2 and helperText are dropped. The remaining eight go into fields of the same name.
   */
  protected NestedScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout content, NestedScrollView topScroll,
      NestedScrollView middleScroll, AppCompatImageView imageView, NestedScrollView bottomScroll,
      AppCompatTextView textView, ConstraintLayout optInView, ConstraintLayout optOutView,
      AppCompatTextView footerTitle2, AppCompatButton optinButton, AppCompatButton optoutButton,
      AppCompatTextView helperText, MTRecyclerView sectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topScroll = topScroll;
    this.middleScroll = middleScroll;
    this.bottomScroll = bottomScroll;
    this.optInView = optInView;
    this.optOutView = optOutView;
    this.optinButton = optinButton;
    this.optoutButton = optoutButton;
    this.sectionRecyclerView = sectionRecyclerView;
  }
}
