package com.caltavik.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.android.vos.notification.NotificationHeaderItem;

/**
 * Binding with no stored views; its only state is the NotificationHeaderItem in mHeader.
 */
public abstract class NotificationHeaderBinding extends ViewDataBinding {
  protected NotificationHeaderItem mHeader;

  protected NotificationHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
