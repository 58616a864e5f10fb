/*
 * Binds the delete_saved_content_dialog layout and exposes its cancel, close and delete buttons as
 * final fields. The three-argument inflate adds the default binding component, and the
 * four-argument overload builds the binding through inflateInternal.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.splunk.android.R;

public abstract class DeleteSavedContentDialogBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton deleteButton;

  public final AppCompatImageButton closeButton;

  /**
   * Seven views arrive in argument order. The icon, divider, subtitle and title are not kept, so
   * code that needs them must find them from getRoot().
   */
  protected DeleteSavedContentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, AppCompatImageButton closeButton, MaterialButton deleteButton,
      AppCompatImageView iconIv, View divider, AppCompatTextView subtitleTv,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
  }

  public static DeleteSavedContentDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteSavedContentDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When root is null, attachToRoot has no effect and the returned view has no parent.
    return inflateInternal(inflater, R.layout.delete_saved_content_dialog, root, attachToRoot, component);
  }
}
