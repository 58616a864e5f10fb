/*
 * Holds the avatar, name, owner and time views of a compact session item and the MinSessionVo they
 * display, kept in the bindable mMinSession field.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.session.MinSessionVo;

public abstract class MinSessionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView sessionName;

  @NonNull
  public final AppCompatTextView sessionOwner;

  @NonNull
  public final AppCompatTextView sessionTime;

  /**
   * Null until a subclass stores a session.
   */
  @Bindable
  protected MinSessionVo mMinSession;

  /**
   * Parameters and fields share names and order, so each view lands in the field of the same name.
   */
  protected MinSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatTextView sessionName, AppCompatTextView sessionOwner,
      AppCompatTextView sessionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.sessionName = sessionName;
    this.sessionOwner = sessionOwner;
    this.sessionTime = sessionTime;
  }
}
