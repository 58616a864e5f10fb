/*
 * Binds the permission dialog layout and keeps only the message text view. The constructor
 * receives titleText and actionText but does not store them, so they are reachable only through
 * the root view. Both inflate overloads end in one data binding call; the shorter overload
 * supplies the default component.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class LayoutPermissionDialogBinding extends ViewDataBinding {
  public final AppCompatTextView messageText;

  protected LayoutPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageText, AppCompatTextView titleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public static LayoutPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The generic inflateInternal takes its binding type from the method's return type, so no
    // explicit cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_permission_dialog, root, attachToRoot, component);
  }
}
