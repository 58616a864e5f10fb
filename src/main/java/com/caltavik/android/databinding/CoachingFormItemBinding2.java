package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

public abstract class CoachingFormItemBinding2 extends ViewDataBinding {
  public final AppCompatEditText input;

  public final FormHeaderBinding options;

  public final FormItemBinding2 extras;

  public final AppCompatRadioButton radio;

  protected FormItemVO mFormItem;

  /**
   * options holds the header argument and extras holds bottomCardSpacer; both guidelines are
   * accepted but not stored.
   */
  protected CoachingFormItemBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline startGuideline, final AppCompatEditText input,
      final FormHeaderBinding header, final FormItemBinding2 bottomCardSpacer,
      final AppCompatRadioButton checkBox, final Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.options = header;
    this.extras = bottomCardSpacer;
    // radio is typed AppCompatRadioButton although the argument is named checkBox.
    this.radio = checkBox;
  }
}
