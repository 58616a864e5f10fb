/*
 * Binds the reopen_confirmation_popup layout and exposes its description text view. Both inflate
 * overloads build the view with no parent, so the caller must place it, for instance as a dialog's
 * content.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class ReopenConfirmationPopupBinding extends ViewDataBinding {
  public final AppCompatTextView descriptionTv;

  protected ReopenConfirmationPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView descriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
  }

  public static ReopenConfirmationPopupBinding inflate(LayoutInflater inflater) {
    // Adds the default binding component, which is null if none has been registered, and delegates
    // to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReopenConfirmationPopupBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the view is returned unattached and the
    // root element's layout_ attributes are not applied.
    return inflateInternal(inflater, R.layout.reopen_confirmation_popup, null, false, component);
  }
}
