/*
 * Abstract holder for a status row that exposes its title, subtitle, detail and status text views,
 * its icon image and its container layout as public final fields filled once through the
 * constructor.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout containerLayout;

  public final AppCompatTextView detailText;

  public final AppCompatTextView statusText;

  /**
   * Arguments are matched by position, so a subclass must pass views in exactly this order; each
   * view is assigned to the field of the same name.
   */
  protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, Group detailsGroup,
      AppCompatTextView subtitleText, ConstraintLayout containerLayout,
      AppCompatTextView detailText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
    this.detailText = detailText;
    this.statusText = statusText;
  }
}
