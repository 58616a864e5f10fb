package com.caltavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.splunk.android.R;

/**
 * Holds the views of the flow_text_view layout. Binding logic lives in subclasses.
 */
public abstract class ExpandableMessageBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatImageView icon;

  public final AppCompatImageView closeIcon;

  public final AppCompatTextView dateText;

  protected ExpandableMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatTextView titleText, AppCompatImageView icon,
      AppCompatImageView closeIcon, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.dateText = dateText;
  }

  /**
   * Uses the app-wide default binding component. With a null parent, the root view gets no layout
   * params from it and is never attached.
   */
  public static ExpandableMessageBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only for callers that pass their own binding component. The three-argument overload covers the
   * usual case.
   */
  @Deprecated
  public static ExpandableMessageBaseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.flow_text_view, parent, attachToParent, component);
  }
}
