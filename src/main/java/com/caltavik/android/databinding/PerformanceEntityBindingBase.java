/*
 * Holds two icons and three text views for a performance entity item, together with the
 * PerformanceEntityVo they show. The framework builds the binding by passing the root to
 * ViewDataBinding and the layout's views in a fixed order, and the constructor keeps five of those
 * views as fields.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.PerformanceEntityVo;

public abstract class PerformanceEntityBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @Bindable
  protected PerformanceEntityVo performanceEntity;

  /**
   * Same-typed arguments bind by position. The first image view becomes icon and the second
   * becomes secondaryIcon, and the three text views become title, subtitle and detail in that
   * order.
   */
  protected PerformanceEntityBindingBase(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView2, View view2, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
    super(bindingComponent, view, localFieldCount);
    this.icon = appCompatImageView;
    this.secondaryIcon = appCompatImageView2;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
    this.detailText = appCompatTextView3;
  }
}
