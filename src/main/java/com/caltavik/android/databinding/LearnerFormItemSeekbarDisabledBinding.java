/*
 * Holds a learner form row built around an IndicatorSeekBar, with low and high label texts, a
 * not-applicable radio button and two included bindings. It declares bindable fields for the form
 * item value object and a LearnerFormItemObservable state, but only the state has an abstract
 * setter here.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class LearnerFormItemSeekbarDisabledBinding extends ViewDataBinding {
  public final LearnerFormBinding5 footerView;

  public final AppCompatTextView highTv;

  public final IndicatorSeekBar indicatorSeekBar;

  public final AppCompatTextView lowTv;

  public final AppCompatRadioButton naButton;

  public final LearnerFormFooterBinding headerView;

  @Bindable
  protected LearnerFormItemVO mLearnerFormItem;

  @Bindable
  protected LearnerFormItemObservable mState;

  /**
   * contentStart and contentEnd are not stored. The included bindings cross over: footerView takes
   * the headerView argument and headerView takes footerView. highTv takes titleText and lowTv
   * takes valueText.
   */
  protected LearnerFormItemSeekbarDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentStart, LearnerFormBinding5 headerView, AppCompatTextView titleText,
      IndicatorSeekBar seekBar, AppCompatTextView valueText, AppCompatRadioButton radioButton,
      LearnerFormFooterBinding footerView, Guideline contentEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = headerView;
    this.highTv = titleText;
    this.indicatorSeekBar = seekBar;
    this.lowTv = valueText;
    this.naButton = radioButton;
    this.headerView = footerView;
  }

  public abstract void setState(@Nullable LearnerFormItemObservable state);
}
