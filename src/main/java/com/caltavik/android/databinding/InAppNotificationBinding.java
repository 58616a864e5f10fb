/*
 * Binds the in_app_notification layout, exposing a close button image and a main image view.
 * Instances come from the static inflate methods. The three-argument form adds DataBindingUtil's
 * default component and delegates to the deprecated four-argument form, which inflates
 * R.layout.in_app_notification through inflateInternal.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class InAppNotificationBinding extends ViewDataBinding {
  public final AppCompatImageView closeButton;

  public final AppCompatImageView inAppIV;

  protected InAppNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, AppCompatImageView inAppIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.inAppIV = inAppIV;
  }

  public static InAppNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout parameters, and the caller adds getRoot() later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.in_app_notification, root, attachToRoot, component);
  }
}
