/*
 * Binds a session row to a CoachingEntityVo, exposing its text views, the icon and the
 * ConstraintLayout container. The constructor also receives a LinearLayout header that it does not
 * keep, and it stores statusText and dateText under the shorter names status and date.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.CoachingEntityVo;

public abstract class CoachingSessionBinding3 extends ViewDataBinding {
  public final AppCompatTextView title;

  public final AppCompatImageView icon;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView status;

  public final AppCompatTextView date;

  public final ConstraintLayout container;

  /**
   * Holds the bound CoachingEntityVo; it stays null until a subclass assigns it, because this
   * class declares no setter.
   */
  protected CoachingEntityVo mCoachingEntity;

  protected CoachingSessionBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView title, final AppCompatImageView icon,
      final AppCompatTextView subtitle, final LinearLayout header,
      final AppCompatTextView statusText, final AppCompatTextView dateText,
      final ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.status = statusText;
    this.date = dateText;
    this.container = container;
  }
}
