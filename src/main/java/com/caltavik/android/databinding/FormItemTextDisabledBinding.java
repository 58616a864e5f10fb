/*
 * Base binding for a disabled text form item. It holds a label, a value view binding, a radio
 * button and a choice view binding, plus a bindable form item value.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

public abstract class FormItemTextDisabledBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public final FormItemFooterDisabledBinding valueView;

  public final AppCompatRadioButton radioButton;

  public final FormItemTitleBinding choiceView;

  @Bindable
  protected FormItemVO formItem;

  /**
   * The contentStart and contentEnd guidelines wrap the real views in the argument list and are
   * kept in no field.
   */
  protected FormItemTextDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentStart, AppCompatTextView labelText, FormItemFooterDisabledBinding valueView,
      AppCompatRadioButton radioButton, FormItemTitleBinding choiceView, Guideline contentEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueView = valueView;
    this.radioButton = radioButton;
    this.choiceView = choiceView;
  }
}
