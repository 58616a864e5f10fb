/*
 * Abstract binding base for the series search error row. It exposes two text views, a
 * ConstraintLayout and two image views, and each of the last three can also be reached under a
 * second field name. It also holds a nullable Boolean error value. Static inflate helpers build it
 * from the series_search_item_error layout, with an optional parent.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class SeriesSearchItemErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final ConstraintLayout container;
  /**
   * Points to the same ConstraintLayout instance as container.
   */
  public final ConstraintLayout rootSeriesErrorLayout;

  @NonNull
  public final AppCompatImageView leftIcon;
  /**
   * Points to the same view as leftIcon.
   */
  public final AppCompatImageView thumbImageView;

  @NonNull
  public final AppCompatImageView rightIcon;
  /**
   * Points to the same view as rightIcon.
   */
  public final AppCompatImageView thumbWrapperImageView;

  /**
   * Boxed, so null can mean unset as distinct from false.
   */
  protected Boolean error;

  protected SeriesSearchItemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText, ConstraintLayout container,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
    this.rootSeriesErrorLayout = container;
    this.leftIcon = leftIcon;
    this.thumbImageView = leftIcon;
    this.rightIcon = rightIcon;
    this.thumbWrapperImageView = rightIcon;
  }

  @NonNull
  public static SeriesSearchItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SeriesSearchItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.series_search_item_error, root, attachToRoot, component);
  }
}
