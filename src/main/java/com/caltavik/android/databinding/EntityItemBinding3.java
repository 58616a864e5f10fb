/*
 * Declares the views of an entity list item as public final fields, plus a protected EntityVo slot
 * that a subclass binds.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.entity.EntityVo;

public abstract class EntityItemBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView badgeView;

  /**
   * Set and read only by subclasses; nothing in this class touches it.
   */
  protected EntityVo mEntity;

  protected EntityItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatImageView entityType, AppCompatTextView title,
      AppCompatImageView actionButton, AppCompatImageView optionButton,
      AppCompatTextView description, AppCompatImageView channelBadge, AppCompatTextView countText,
      AppCompatTextView dateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields take a different name from their argument, so match them by argument:
    // entityType fills typeIcon, title fills titleText, actionButton fills statusIcon, description
    // fills subtitleText, channelBadge fills badgeView and dateInfo fills dateText.
    this.avatarImage = avatarImage;
    this.typeIcon = entityType;
    this.titleText = title;
    this.statusIcon = actionButton;
    this.subtitleText = description;
    this.countText = countText;
    this.dateText = dateInfo;
    this.badgeView = channelBadge;
  }
}
