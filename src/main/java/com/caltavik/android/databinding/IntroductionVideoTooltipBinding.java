/*
 * Wraps the single text view of an introduction video tooltip and inflates it from the
 * introduction_video_tooltip_textview layout.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class IntroductionVideoTooltipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  protected IntroductionVideoTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Takes no parent: the view is inflated with a null root and is not attached, so it gets no
   * parent layout parameters and the caller must add it to a view or window itself.
   */
  @NonNull
  public static IntroductionVideoTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; it always passes a null root and false for
   * attachToRoot.
   */
  @NonNull
  @Deprecated
  public static IntroductionVideoTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroductionVideoTooltipBinding>inflateInternal(inflater, R.layout.introduction_video_tooltip_textview, null, false, component);
  }
}
