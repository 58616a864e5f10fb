/*
 * Binds one form item row, which holds a radio button and two nested bindings, to a FormItemVO;
 * the nested labelLayout and footer bindings carry their own views.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;

public abstract class FormItemBinding9 extends ViewDataBinding {
  @NonNull
  public final FormItemFooterDisabledBinding labelLayout;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final FormItemTitleBinding footer;

  @Bindable
  protected FormItemVO mFormItem;

  /**
   * Arguments follow layout order: a guideline, the label binding, the radio button, the footer
   * binding, the radio group and a second guideline.
   */
  protected FormItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, FormItemFooterDisabledBinding labelLayout, AppCompatRadioButton radioButton,
      FormItemTitleBinding footer, RadioGroup radioGroup, Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.radioButton = radioButton;
    this.footer = footer;
  }
}
