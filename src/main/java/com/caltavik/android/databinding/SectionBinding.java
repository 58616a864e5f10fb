/*
 * Binds a section row with an icon and title, subtitle and status text views, each stored in a
 * public final field. A SectionVo sits in a protected field that subclasses may assign.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.SectionVo;

public abstract class SectionBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView statusText;

  /**
   * Null until a subclass assigns it.
   */
  protected SectionVo mSection;

  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}
