/*
 * Wraps a popup layout built around a LinearLayout and is inflated through
 * inflate(LayoutInflater), which forwards with the default binding component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class PopupWindowViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupWindowView;
  public final LinearLayout rootLayout;

  protected PopupWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupWindowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupWindowView = popupWindowView;
    this.rootLayout = popupWindowView;
  }

  @NonNull
  public static PopupWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and
    // the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_window_view, null, false, component);
  }
}
