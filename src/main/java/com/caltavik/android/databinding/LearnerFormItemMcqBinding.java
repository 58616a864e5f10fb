/*
 * Base binding for a learner form item with radio options, pairing a RadioGroup and a radio button
 * with two nested layout bindings and a learnerFormItem model.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

/**
 * Radio-option learner form item. footerView and footer are nested layout bindings, and their
 * views are reached through them.
 */
public abstract class LearnerFormItemMcqBinding extends ViewDataBinding {
  @NonNull
  public final LearnerFormItemBinding9 footerView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final LearnerFormFooterBinding footer;

  @NonNull
  public final RadioGroup rgOptions;

  @Bindable
  protected LearnerFormItemVO learnerFormItem;

  /**
   * Arguments are positional. guideline and guideline2 are dropped, learnerFormItemBinding9
   * becomes footerView, appCompatRadioButton becomes radioButton and learnerFormFooterBinding
   * becomes footer.
   */
  protected LearnerFormItemMcqBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline,
      LearnerFormItemBinding9 learnerFormItemBinding9, AppCompatRadioButton appCompatRadioButton,
      LearnerFormFooterBinding learnerFormFooterBinding, RadioGroup rgOptions, Guideline guideline2) {
    super(bindingComponent, view, localFieldCount);
    this.footerView = learnerFormItemBinding9;
    this.radioButton = appCompatRadioButton;
    this.footer = learnerFormFooterBinding;
    this.rgOptions = rgOptions;
  }
}
