/*
 * Base binding for a disabled seekbar form item. It holds a header binding, a footer binding, two
 * text views, an IndicatorSeekBar and an N/A radio button, plus the form item value.
 */
package com.caltavik.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.coaching.FormItemVO;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class FormItemSeekbarDisabledBinding extends ViewDataBinding {
  /**
   * This field is a FormItemFooterDisabledBinding, while footer below is a FormItemTitleBinding,
   * so the field names do not follow the types.
   */
  public final FormItemFooterDisabledBinding header;

  public final FormItemTitleBinding footer;

  public final AppCompatTextView highTv;

  public final AppCompatTextView lowTv;

  public final IndicatorSeekBar indicatorSeekBar;

  public final AppCompatRadioButton naButton;

  protected FormItemVO formItem;

  /**
   * Arguments map by position. Title (highTv) and valueText (lowTv) are both AppCompatTextView, so passing them in
   * the wrong order compiles but swaps them.
   */
  protected FormItemSeekbarDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline right, FormItemFooterDisabledBinding header, AppCompatTextView title,
      IndicatorSeekBar seekBar, AppCompatTextView valueText, AppCompatRadioButton radioButton,
      FormItemTitleBinding footer, Guideline startDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.highTv = title;
    this.indicatorSeekBar = seekBar;
    this.lowTv = valueText;
    this.naButton = radioButton;
    // The footer argument comes last among the views, after the radio button and before
    // startDivider.
    this.footer = footer;
  }
}
