/*
 * Abstract base for a time picker binding that exposes the hour and minute NumberPickers, with
 * static factories that inflate R.layout.time_picker.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class TimePickerBinding extends ViewDataBinding {
  public final NumberPicker hourPicker;

  public final NumberPicker minutePicker;

  protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker hourPicker, NumberPicker minutePicker, AppCompatTextView separator,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Deprecated
  public static TimePickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed to the caller's expected class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.time_picker,root, attachToRoot, component);
  }

  public static TimePickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
