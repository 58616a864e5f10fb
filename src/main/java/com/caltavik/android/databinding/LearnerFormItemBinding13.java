/*
 * Abstract binding for a learner form item. It keeps a header and a footer, which are both nested
 * bindings, plus a radio button. It also holds a protected LearnerFormItemVO with no accessors
 * here.
 */
package com.caltavik.android.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;

public abstract class LearnerFormItemBinding13 extends ViewDataBinding {
  public final LearnerFormBinding5 header;

  public final LearnerFormFooterBinding footer;

  public final AppCompatRadioButton radioButton;

  protected LearnerFormItemVO learnerFormItem;

  /**
   * Of the six view arguments, the two Guidelines and the RadioGroup are not stored. Fields are
   * filled from the like-named arguments, so header, radioButton and footer each map one-to-one.
   */
  protected LearnerFormItemBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endDivider, LearnerFormBinding5 header, AppCompatRadioButton radioButton,
      LearnerFormFooterBinding footer, RadioGroup radioGroup, Guideline startDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.radioButton = radioButton;
    this.footer = footer;
  }
}
