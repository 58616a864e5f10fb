/*
 * Abstract binding for the form_item_seekbar layout. It exposes a header and an option as nested
 * bindings, plus a label, an IndicatorSeekBar, a value text and a radio button, along with a
 * bindable FormItemVO. inflate supplies the default component to inflateWithComponent, which
 * inflates the layout through inflateInternal and casts the result to this type. After binding,
 * getFormItem reads back the model.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;
import com.splunk.android.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class FormItemSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final CoachingFormItemBinding header;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final FormItemTitleBinding option;

  @Bindable
  protected FormItemVO mFormItem;

  /**
   * Eight arguments arrive; both Guidelines are dropped, and the six in between fill header,
   * label, indicatorSeekBar, valueText, radioButton and option in that order.
   */
  protected FormItemSeekbarBinding(Object bindingComponent, View view, int localFieldCount, Guideline guideline,
      CoachingFormItemBinding coachingFormItemBinding, AppCompatTextView appCompatTextView,
      IndicatorSeekBar indicatorSeekBar, AppCompatTextView appCompatTextView2,
      AppCompatRadioButton appCompatRadioButton, FormItemTitleBinding formItemBinding2,
      Guideline guideline2) {
    super(bindingComponent, view, localFieldCount);
    this.header = coachingFormItemBinding;
    this.label = appCompatTextView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.valueText = appCompatTextView2;
    this.radioButton = appCompatRadioButton;
    this.option = formItemBinding2;
  }

  @NonNull
  public static FormItemSeekbarBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // viewGroup may be null, and LayoutInflater then ignores attachToParent; for example,
    // inflate(inflater, null, true) still returns an unattached view.
    return inflateWithComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormItemSeekbarBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast works only if form_item_seekbar generates a binding that extends this class;
    // otherwise it throws ClassCastException at run time.
    return (FormItemSeekbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_seekbar, viewGroup, attachToParent, bindingComponent);
  }

  /**
   * Returns the last model stored in mFormItem, or null before any is bound.
   */
  @Nullable
  public FormItemVO getFormItem() {
    return mFormItem;
  }
}
