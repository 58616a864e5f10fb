/*
 * Base binding for a multiple-choice form item. It holds a header binding, a radio button, an
 * option row binding and the radio group, plus a bindable form item value.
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

public abstract class FormItemMcqBinding extends ViewDataBinding {
  @NonNull
  public final CoachingFormItemBinding header;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final FormItemTitleBinding optionItem;

  @NonNull
  public final RadioGroup rgOptions;

  @Bindable
  protected FormItemVO formItem;

  /**
   * The guideline arguments are taken but kept in no field. The rest is mapped by position:
   * optionText goes to radioButton, radioButtonContainer to optionItem, and radioButtonGroup to
   * rgOptions.
   */
  protected FormItemMcqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, CoachingFormItemBinding header, AppCompatRadioButton optionText,
      FormItemTitleBinding radioButtonContainer, RadioGroup radioButtonGroup, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.radioButton = optionText;
    this.optionItem = radioButtonContainer;
    this.rgOptions = radioButtonGroup;
  }
}
