/*
 * Base binding for a summary list row. It holds a close button, title, icon, value and description
 * views, and a bindable summary row item.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.modules.hof.summary.SummaryRowItem;

public abstract class EntitySummaryListItemBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView valueText;

  public final AppCompatTextView descriptionText;

  @Bindable
  protected SummaryRowItem mSummary;

  /**
   * Three text views are passed here, so titleText, valueText and descriptionText are matched only
   * by their position among the arguments.
   */
  protected EntitySummaryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, AppCompatTextView titleText, AppCompatImageView iconImage,
      AppCompatTextView valueText, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
  }
}
