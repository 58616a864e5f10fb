/*
 * Exposes a series list row: a thumbnail, a Lottie animation, a title, an icon, a subtitle, two
 * extra images and a duration text. It keeps a SeriesListVO and the SeriesListAdapter for
 * subclasses. Its static inflate methods build the binding from the series_list_item layout, and
 * the shorter form fills in DataBindingUtil's default component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.caltavik.android.modules.series.list.SeriesListAdapter;
import com.caltavik.android.vos.series.SeriesListVO;
import com.splunk.android.R;

public abstract class SeriesListItemBaseBinding extends ViewDataBinding {
  public final AppCompatImageView thumbnail;

  public final LottieAnimationView animation;

  public final AppCompatTextView title;

  public final AppCompatImageView icon;

  public final AppCompatTextView subtitle;

  public final AppCompatImageView thumbImageView;

  public final AppCompatImageView thumbWrapperImageView;

  public final AppCompatTextView duration;

  protected SeriesListVO seriesList;

  /**
   * The adapter is held next to seriesList, and this class declares no setter for either field.
   */
  protected SeriesListAdapter adapter;

  protected SeriesListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, LottieAnimationView animation, AppCompatTextView title,
      AppCompatImageView icon, AppCompatTextView subtitle, AppCompatImageView badge,
      AppCompatImageView lockIcon, AppCompatTextView duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.animation = animation;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    // The names change here: thumbImageView holds the view passed as badge, and
    // thumbWrapperImageView holds the one passed as lockIcon.
    this.thumbImageView = badge;
    this.thumbWrapperImageView = lockIcon;
    this.duration = duration;
  }

  public static SeriesListItemBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesListItemBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The result is typed as this class, so the generated binding for this layout must extend it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_list_item, parent, attachToParent, component);
  }
}
