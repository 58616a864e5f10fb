package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.coaching.learnerform.LearnerFormItemObservable;
import com.caltavik.android.vos.coaching.learnerform.LearnerFormItemVO;
import com.splunk.android.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class LearnerFormItemSeekbarBinding extends ViewDataBinding {
  public final LearnerFormItemBinding9 footerView;

  public final AppCompatTextView label;

  public final IndicatorSeekBar indicatorSeekBar;

  public final AppCompatTextView value;

  public final AppCompatRadioButton naButton;

  public final LearnerFormFooterBinding title;

  /**
   * Of the two bound variables, only selectedValue has a setter and getter declared here.
   */
  protected LearnerFormItemVO formItem;

  protected LearnerFormItemObservable selectedValue;

  protected LearnerFormItemSeekbarBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline startGuideline, final LearnerFormItemBinding9 header,
      final AppCompatTextView label, final IndicatorSeekBar seekBar, final AppCompatTextView value,
      final AppCompatRadioButton radioButton, final LearnerFormFooterBinding hintText,
      final Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = header;
    this.label = label;
    this.indicatorSeekBar = seekBar;
    this.value = value;
    this.naButton = radioButton;
    // title holds the hintText argument and naButton holds radioButton; both guidelines are
    // dropped.
    this.title = hintText;
  }

  /**
   * Inflates with the default binding component; with a null root the view is returned unattached
   * whatever attachToRoot says.
   */
  @NonNull
  public static LearnerFormItemSeekbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return LearnerFormItemSeekbarBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatible APIs.
   */
  @Deprecated
  @NonNull
  public static LearnerFormItemSeekbarBinding inflateInternal(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (LearnerFormItemSeekbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.learner_form_item_seekbar, root, attachToRoot, bindingComponent);
  }

  public abstract void setSelectedValue(@Nullable final LearnerFormItemObservable selectedValue);

  /**
   * Returns selectedValue as is; it is null until a value is set.
   */
  public @Nullable LearnerFormItemObservable getSelectedValue() {
    return selectedValue;
  }
}
