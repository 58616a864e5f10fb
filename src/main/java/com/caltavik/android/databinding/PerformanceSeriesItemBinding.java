/*
 * Exposes a performance series row, with title, subtitle and value texts, an icon and a trend
 * icon, and keeps a PerformanceSeriesVo for subclasses.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.series.PerformanceSeriesVo;

public abstract class PerformanceSeriesItemBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView icon;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatImageView trendIcon;

  /**
   * The field is protected and has no setter here, so subclasses or code in the same package
   * assign it.
   */
  protected PerformanceSeriesVo series;

  protected PerformanceSeriesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatImageView icon,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatImageView trendIcon) {
    // All five views the constructor receives are stored, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.trendIcon = trendIcon;
  }
}
