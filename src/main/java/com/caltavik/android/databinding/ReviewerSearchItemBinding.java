/*
 * Abstract binding base for a reviewer search row. It exposes the title, icon, subtitle, status
 * and detail views and keeps a ReviewerSearchItem in item for subclasses to use.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.search.ReviewerSearchItem;

public abstract class ReviewerSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * No setter is declared here, so it stays null until a subclass assigns it.
   */
  protected ReviewerSearchItem item;

  protected ReviewerSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline divider, AppCompatTextView titleText, AppCompatImageView iconImage,
      AppCompatTextView subtitleText, AppCompatTextView statusText, AppCompatTextView detailText,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.detailText = detailText;
  }
}
