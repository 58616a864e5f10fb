/*
 * Holds typed references to the views of one asset search result row, plus the AssetSearchItem
 * that the layout's binding expressions read. A concrete subclass of this abstract ViewDataBinding
 * hands the views to the constructor. The constructor passes the root and the local field count to
 * the base class and stores eight views in final fields, so callers reach them directly instead of
 * looking them up.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.AssetSearchItem;

public abstract class AssetSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView durationText;

  /**
   * Bindable item for the row; it is protected, so only this class, its subclasses and the package
   * can assign it.
   */
  @Bindable
  protected AssetSearchItem mAssetSearchItem;

  /**
   * The parameter order differs from the field order, so each argument is matched to its field by
   * name below, and subclasses must pass the views in exactly this order.
   */
  protected AssetSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, View chevron, AppCompatTextView durationText,
      ConstraintLayout rootLayout, AppCompatTextView statusText, AppCompatTextView subtitleText,
      AppCompatTextView titleText, View view, AppCompatImageView
      disabledIconImage, AppCompatImageView iconImage, AppCompatTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.durationText = durationText;
  }
}
