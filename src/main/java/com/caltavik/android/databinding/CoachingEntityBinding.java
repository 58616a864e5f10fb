/*
 * Exposes the title, avatar, subtitle and root views of a coaching entity row, and keeps a
 * bindable CoachingEntityVo field. No setter or inflate helper is declared here, so assigning
 * mEntity is left to subclasses or to code in this package.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.CoachingEntityVo;

public abstract class CoachingEntityBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView avatarImage;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout rootLayout;

  @Bindable
  protected CoachingEntityVo mEntity;

  /**
   * Each view argument goes into the field of the same name, after the base constructor has run.
   */
  protected CoachingEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView avatarImage, AppCompatTextView subtitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }
}
