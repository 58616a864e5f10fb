/*
 * Binds one form item row to a FormItemVO, exposing an edit text, a radio button and two nested
 * bindings for the item's footer and title. The constructor hands the component, root view and
 * field count to ViewDataBinding before it stores the child views, and since every field is final,
 * each keeps the view it received for the life of the binding.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

public abstract class CoachingFormItemBinding2 extends ViewDataBinding {
  public final AppCompatEditText input;

  public final FormItemFooterBinding formItemFooter;

  public final FormItemTitleBinding formItemTitle;

  public final AppCompatRadioButton radio;

  /**
   * Stays null until a subclass assigns it, because this class never writes it.
   */
  protected FormItemVO formItem;

  /**
   * formItemFooter holds the header argument and formItemTitle holds bottomCardSpacer; both guidelines are
   * accepted but not stored.
   */
  protected CoachingFormItemBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline startGuideline, final AppCompatEditText input,
      final FormItemFooterBinding header, final FormItemTitleBinding bottomCardSpacer,
      final AppCompatRadioButton checkBox, final Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.formItemFooter = header;
    this.formItemTitle = bottomCardSpacer;
    this.radio = checkBox;
  }
}
