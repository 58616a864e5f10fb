/*
 * Binds a series list row, made of a title, a subtitle, a main icon and two extra icons, to a
 * SeriesListVO.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.series.SeriesListVO;

public abstract class SeriesListItemBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected SeriesListVO mSeriesList;

  /**
   * Fields are filled by position, not by argument name: the first argument becomes titleText, the
   * second icon, the fourth subtitleText, the fifth firstIcon and the sixth secondIcon, while the
   * third, a plain View, is passed in as well.
   */
  protected SeriesListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkStatusText, AppCompatImageView checkStatusIcon, View icon,
      AppCompatTextView titleText, AppCompatImageView unReadCountText, AppCompatImageView
      subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = checkStatusText;
    this.icon = checkStatusIcon;
    this.subtitleText = titleText;
    this.firstIcon = unReadCountText;
    this.secondIcon = subtitleText;
  }
}
