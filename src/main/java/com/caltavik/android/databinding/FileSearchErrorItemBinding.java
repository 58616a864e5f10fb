/*
 * Binds an error item with a title, a message and a RelativeLayout container, and keeps a Boolean
 * visibility value in a protected field. The static inflate method inflates
 * file_search_error_item, optionally into a parent, and returns the binding cast to this class.
 */
package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

public abstract class FileSearchErrorItemBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final AppCompatTextView message;

  public final RelativeLayout container;

  public final RelativeLayout fileErrorMainLayout;

  protected Boolean mVisible;

  protected FileSearchErrorItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView title,
      final AppCompatTextView descriptionText, final RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.message = descriptionText;
    this.container = container;
    // container and fileErrorMainLayout refer to the same RelativeLayout, so a change made through
    // one field, such as visibility or padding, shows through the other.
    this.fileErrorMainLayout = container;
  }

  @NonNull
  public static FileSearchErrorItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to that parent at once; with
    // false, the parent only supplies layout params and the caller attaches the view later.
    return FileSearchErrorItemBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatible APIs.
   */
  @Deprecated
  @NonNull
  public static FileSearchErrorItemBinding inflateInternal(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (FileSearchErrorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_search_error_item, root, attachToRoot, bindingComponent);
  }
}
