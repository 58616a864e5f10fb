/*
 * Exposes a learner form footer row with a title, a subtitle and an icon, driven by a single
 * LearnerFormItemVO value.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormFooterBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView icon;

  /**
   * This field holds the item so that subclasses can read it.
   */
  protected LearnerFormItemVO learnerFormItem;

  protected LearnerFormFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
  }

  /**
   * The method is abstract, so which parts of the row the item fills in is decided by the
   * generated subclass.
   */
  public abstract void setLearnerFormItem(LearnerFormItemVO learnerFormItem);
}
