/*
 * Base binding for a featured category tag item. It holds an image, a trailing icon and a title
 * text view, plus a bindable tag value.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.dashboard.FeaturedCategoryTagVo;

public abstract class FeaturedCategoryTagsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected FeaturedCategoryTagVo featuredCategoryTag;

  /**
   * Arguments are positional. The first image view becomes itemImage and the second becomes
   * trailingIcon, and swapping them compiles without error.
   */
  protected FeaturedCategoryTagsItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
    super(bindingComponent, view, localFieldCount);
    this.itemImage = appCompatImageView;
    this.trailingIcon = appCompatImageView2;
    this.titleText = appCompatTextView;
  }
}
