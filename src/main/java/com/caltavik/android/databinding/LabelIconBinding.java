/*
 * Binds a label icon to a LabelItem and exposes one image view. Of the two image views passed in,
 * only labelIcon is kept as icon, while the argument named icon and the icon container are
 * dropped.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.content.quiz.label.LabelItem;

public abstract class LabelIconBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  protected LabelItem mLabelItem;

  protected LabelIconBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout iconContainer, final AppCompatImageView icon,
      final AppCompatImageView labelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = labelIcon;
  }
}
