/*
 * Binds a layout of a ConstraintLayout and three text views, storing all four in public final
 * fields whose names differ from the constructor's parameters.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
  public final ConstraintLayout mainView;

  public final AppCompatTextView outOfMemoryTv;

  public final AppCompatTextView outOfSpaceCloseTv;

  public final AppCompatTextView outOfSpcaeBackToDrafts;

  protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // mainView takes root, outOfMemoryTv takes titleText, outOfSpaceCloseTv takes subtitleText,
    // and outOfSpcaeBackToDrafts takes footerText.
    this.mainView = root;
    this.outOfMemoryTv = titleText;
    this.outOfSpaceCloseTv = subtitleText;
    this.outOfSpcaeBackToDrafts = footerText;
  }
}
