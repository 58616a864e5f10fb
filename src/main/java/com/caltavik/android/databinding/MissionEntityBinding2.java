/*
 * Binds a mission entity row, made of an icon, a title, a date and their container layout, to a
 * MissionEntityVo.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.mission.review.MissionEntityVo;

public abstract class MissionEntityBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected MissionEntityVo mMissionEntity;

  /**
   * The titleText field receives the first argument, named subtitleText, so subclasses must pass
   * the title view in that position; the other three arguments go to the fields of the same name.
   */
  protected MissionEntityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleText, AppCompatImageView iconImage, ConstraintLayout container,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = subtitleText;
    this.iconImage = iconImage;
    this.container = container;
    this.dateText = dateText;
  }
}
