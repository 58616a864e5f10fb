/*
 * Binds one option view, exposing its LinearLayout root and text view as root and optionTextView;
 * the image view passed to the constructor is not stored. inflate builds map_quiz_option_view with
 * the default component, optionally into a parent.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class MapQuizOptionViewBinding extends ViewDataBinding {
  /**
   * This field is the LinearLayout argument and is kept apart from the _root view handed to
   * ViewDataBinding, which is the view getRoot() returns.
   */
  public final LinearLayout root;

  public final AppCompatTextView optionTextView;

  protected MapQuizOptionViewBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout root, final AppCompatTextView text,
      final AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.optionTextView = text;
  }

  @NonNull
  public static MapQuizOptionViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() means any binding adapters in the installed
    // default component also apply to this view.
    return MapQuizOptionViewBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatible APIs.
   */
  @Deprecated
  @NonNull
  public static MapQuizOptionViewBinding inflateInternal(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (MapQuizOptionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_quiz_option_view, root, attachToRoot, bindingComponent);
  }
}
