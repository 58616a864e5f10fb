/*
 * Abstract binding base for a true/false answer view. It exposes a correct icon, a wrong icon and
 * a text view, and offers static inflate helpers that create it from the true_false_answer_view
 * layout with no parent.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class TrueFalseAnswerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCorrect;

  @NonNull
  public final AppCompatImageView ivWrong;

  @NonNull
  public final AppCompatTextView trueFalseText;

  protected TrueFalseAnswerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCorrect, AppCompatImageView ivWrong, AppCompatTextView trueFalseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrect = ivCorrect;
    this.ivWrong = ivWrong;
    this.trueFalseText = trueFalseText;
  }

  @NonNull
  public static TrueFalseAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the library's default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TrueFalseAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.true_false_answer_view, null, false, component);
  }
}
