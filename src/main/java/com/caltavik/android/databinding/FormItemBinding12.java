/*
 * Keeps a title text view, a subtitle text view and a FormItemVO field for subclasses; it adds no
 * logic beyond storing the two views its constructor receives.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

public abstract class FormItemBinding12 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected FormItemVO formItem;

  protected FormItemBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
