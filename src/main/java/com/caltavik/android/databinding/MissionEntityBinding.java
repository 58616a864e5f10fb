/*
 * Exposes the title, icon, subtitle, status and root views of a mission entity row and carries a
 * bindable MissionEntityVo. No setter or inflate method is declared here, so creating an instance
 * and assigning the mission both rely on subclasses or code in this package.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.MissionEntityVo;

public abstract class MissionEntityBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView statusText;

  @Bindable
  protected MissionEntityVo mMission;

  /**
   * Stores each view in the field of the same name; the base constructor runs first.
   */
  protected MissionEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText,
      ConstraintLayout rootLayout, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }
}
